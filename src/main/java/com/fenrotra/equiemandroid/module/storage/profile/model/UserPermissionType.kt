package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * The user's registration type at a destination; NONE before one is chosen.
 */
enum class UserPermissionType {
    COMMERCIAL,
    RESIDENTIAL,
    VISITOR,
    NONE
}
