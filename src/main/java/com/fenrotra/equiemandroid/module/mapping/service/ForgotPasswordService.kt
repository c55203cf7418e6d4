/*
 * Contract for a single call that requests a password reset for an Email and answers with a
 * boolean.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.utils.wrappers.Email

interface ForgotPasswordService {
    fun resetPassword(email: Email): LiveData<ApiResponse<Boolean>>
}
