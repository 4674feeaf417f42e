package com.ralretia.b1_team.permission.custom

/** The names that Custom handles; PermissionRegistry reads them as its custom permissions. */
object CustomPermissionNames {
    const val PER_READ_PHOTO = "PER_READ_PHOTO"
    const val PER_READ_VIDEO = "PER_READ_VIDEO"
    const val PER_READ_AUDIO = "PER_READ_AUDIO"
    const val PER_WRITE_PUBLIC = "PER_WRITE_PUBLIC"
    const val PER_WRITE_ALL = "PER_WRITE_ALL"
    const val PER_AUTO_START = "PER_AUTO_START"
}
