package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * E-mail one-time codes: the challenge gives the code id that verifyCode sends back with the code.
 */
interface OneTimeVerificationRepository {
    fun sendEmailChallenge(): LiveData<Resource<String>>
    fun verifyCode(oobCode: String, bindingCode: String): LiveData<Resource<Boolean>>
}
