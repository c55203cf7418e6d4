/*
 * Declares the internal contract for calls that act on the signed-in account: changing the
 * password, deleting the account, and reading the current destination.
 * AuthenticatedSyndicateClient implements it over NetworkClient.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.syndicate.ChangePasswordMutation
import com.fenrotra.equiemandroid.module.network.syndicate.CurrentDestinationQuery
import com.fenrotra.equiemandroid.module.network.syndicate.DeleteAccountMutation
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password

internal interface AuthenticatedSyndicateClientService {

    /**
     * Takes Email and Password wrappers rather than the raw strings the anonymous logIn accepts.
     */
    suspend fun changePassword(
        email: Email,
        currentPassword: Password,
        newPassword: Password
    ): Response<ChangePasswordMutation.Data>

    /**
     * Takes no parameters, so callers cannot name another account.
     */
    suspend fun deleteAccount(): Response<DeleteAccountMutation.Data>

    suspend fun fetchCurrentDestination(): Response<CurrentDestinationQuery.Data>
}
