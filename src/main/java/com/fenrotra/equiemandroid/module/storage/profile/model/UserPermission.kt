package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * Defines permission settings for each user.
 *
 * @param writeComments Indicates whether the user has permission to write comments.
 * @param readComments Indicates whether the user has permission to read comments.
 * @param canSubscribeToEmails Indicates whether the user has permission to subscribe to email lists.
 * @param type Indicates the type of user (see [UserPermissionType]).
 */
data class UserPermission(
        val canSubscribeToEmails: Boolean = true,
        val canSubscribeToNotifications: Boolean = true,
        val readComments: Boolean = true,
        val writeComments: Boolean = true,
        val type: UserPermissionType = UserPermissionType.COMMERCIAL
) {
    /**
     * Needs both read and write permission; write alone gives false. Every flag defaults to true,
     * so a default instance can comment.
     */
    val canComment: Boolean
        get() = readComments && writeComments
}
