package com.ralretia.b1_team.permission.custom

/**
 * The app's own permission names: each check and request stands for the runtime or settings
 * permission that the API level needs.
 */
interface PermissionHandler {
    fun hasReadMediaPermission(permission: String): Boolean

    fun hasWritePublicPermission(): Boolean

    fun isAutoStartSupported(): Boolean

    fun hasAllFilesAccess(): Boolean

    fun requestReadFileMediaPermission(permission: String)

    fun requestReadWriteAllFilePermission()

    fun requestWritePublicFilePermission()

    fun openAutoStartSettings()
}
