package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * Container for user permissions (see [UserPermission])
 */
@JvmInline
value class UserPermissions(val value: UserPermission)
