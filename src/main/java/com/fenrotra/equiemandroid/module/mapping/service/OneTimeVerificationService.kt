/*
 * Contract for an email challenge that answers with a nullable string, and a check of an oob code
 * with a binding code that answers with a nullable boolean.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse

interface OneTimeVerificationService {
    fun emailChallenge(): LiveData<ApiResponse<String?>>
    fun verifyCode(oobCode: String, bindingCode: String): LiveData<ApiResponse<Boolean?>>
}

