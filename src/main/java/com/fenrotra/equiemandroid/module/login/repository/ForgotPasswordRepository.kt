/*
 * Declares the password-reset request for an email, whose LiveData carries a Resource with a
 * Boolean outcome.
 */
package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.Email

interface ForgotPasswordRepository {
    fun resetPassword(email: Email): LiveData<Resource<Boolean>>
}
