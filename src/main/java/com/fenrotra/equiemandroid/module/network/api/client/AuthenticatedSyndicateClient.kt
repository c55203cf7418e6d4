/*
 * Implements the signed-in account calls by building one generated operation per call and handing
 * it to the shared NetworkClient. Changing a password and deleting the account go through mutate,
 * and reading the current destination goes through query. The class holds no state besides that
 * client.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.syndicate.ChangePasswordMutation
import com.fenrotra.equiemandroid.module.network.syndicate.CurrentDestinationQuery
import com.fenrotra.equiemandroid.module.network.syndicate.DeleteAccountMutation
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password

internal class AuthenticatedSyndicateClient(
    private val client: NetworkClient
) : AuthenticatedSyndicateClientService {

    override suspend fun changePassword(
        email: Email, 
        currentPassword: Password, 
        newPassword: Password
    ): Response<ChangePasswordMutation.Data> {
        // Each wrapper is unwrapped through value and passed by position, so the order must stay
        // email, current password, new password to match the mutation's constructor.
        val mutation = ChangePasswordMutation(email.value, currentPassword.value, newPassword.value)
        return client.mutate(mutation)
    }

    override suspend fun deleteAccount(): Response<DeleteAccountMutation.Data> {
        // The mutation takes no arguments, so the request carries no account identifier of its
        // own.
        val mutation = DeleteAccountMutation()
        return client.mutate(mutation)
    }

    /**
     * Read-only and argument-free, so it is sent as a query rather than a mutation.
     */
    override suspend fun fetchCurrentDestination(): Response<CurrentDestinationQuery.Data> {
        val query = CurrentDestinationQuery()
        return client.query(query)
    }
}
