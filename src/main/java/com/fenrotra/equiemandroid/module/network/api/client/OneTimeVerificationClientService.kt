/*
 * Declares the two suspending one-time verification calls, each returning the Apollo Response of
 * one GraphQL mutation.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.EmailChallengeMutation
import com.fenrotra.equiemandroid.module.network.gateway.VerifyCodeMutation

interface OneTimeVerificationClientService {
    suspend fun sendEmailChallenge(): Response<EmailChallengeMutation.Data>
    suspend fun verifyCode(oobCode: String, bindingCode: String): Response<VerifyCodeMutation.Data>
}
