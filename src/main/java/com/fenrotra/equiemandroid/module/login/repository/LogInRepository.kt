/*
 * Declares log-in by email and password with a biometric flag; the LiveData carries a Resource
 * holding Credentials. LogInViewModel always passes false for the flag.
 */
package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password

interface LogInRepository {
    fun logIn(email: Email, password: Password, isBiometric: Boolean): LiveData<Resource<Credentials>>
}
