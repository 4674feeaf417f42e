package com.ralretia.b1_team.permission

/** Which requester handles a share of a request. */
enum class PermissionType {
    Custom,
    Directly,
    Mediator,
    Xiaomi
}
