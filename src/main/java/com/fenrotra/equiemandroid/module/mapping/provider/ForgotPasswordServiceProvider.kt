/*
 * Asks the anonymous client to send a reset-password email for the raw email value, and returns a
 * LiveData for the outcome. The reply's data, possibly null, goes through ApiResponse.create into
 * result. The third slot of ioThenMain is a ResetPasswordCallback built around that same result.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.service.ForgotPasswordService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClientService
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.wrappers.Email

internal class ForgotPasswordServiceProvider(
    private val client: AnonymousSyndicateClientService
) : ForgotPasswordService {

    override fun resetPassword(email: Email): LiveData<ApiResponse<Boolean>> {
        val result = MutableLiveData<ApiResponse<Boolean>>()
        // Unlike the other providers, missing data is passed on to ApiResponse.create rather than
        // turned into an ApiEmptyResponse here.
        Coroutines.ioThenMain(
            { client.sendResetPasswordEmail(email.value).data },
            { result.value = ApiResponse.create(it) },
            ResetPasswordCallback(result)
        )
        return result
    }
}
