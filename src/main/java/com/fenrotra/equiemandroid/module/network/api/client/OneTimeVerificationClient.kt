/*
 * Sends the two one-time verification GraphQL mutations through the injected NetworkClient. One
 * requests an email challenge and the other submits an oob code with a binding code. Each Apollo
 * Response comes back as is, so callers check for errors.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.EmailChallengeMutation
import com.fenrotra.equiemandroid.module.network.gateway.VerifyCodeMutation

class OneTimeVerificationClient(private val client: NetworkClient) : OneTimeVerificationClientService {
    override suspend fun sendEmailChallenge(): Response<EmailChallengeMutation.Data> {
        return client.mutate(EmailChallengeMutation())
    }

    override suspend fun verifyCode(oobCode: String, bindingCode: String): Response<VerifyCodeMutation.Data> {
        return client.mutate(VerifyCodeMutation(oobCode = oobCode, bindingCode = bindingCode))
    }
}
