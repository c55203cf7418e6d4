/*
 * Holds the current and new Password values for one password change.
 */
package com.fenrotra.equiemandroid.repository

import com.fenrotra.equiemandroid.module.utils.wrappers.Password

data class ChangePasswordInput(
    val currentPassword: Password,
    val newPassword: Password
)
