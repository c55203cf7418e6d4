/*
 * Runs the calls a user needs before signing in: log in, the reset-password email, destination
 * search and registration. Every call passes isAuthRequest = false to NetworkClient. Each one
 * returns the Apollo response as it is.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.ClientScope
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.syndicate.LogInMutation
import com.fenrotra.equiemandroid.module.network.syndicate.RegisterUserMutation
import com.fenrotra.equiemandroid.module.network.syndicate.SearchDestinationsQuery
import com.fenrotra.equiemandroid.module.network.syndicate.SendResetPasswordEmailMutation
import com.fenrotra.equiemandroid.module.network.syndicate.type.RegistrationType

class AnonymousSyndicateClient(
    private val client: NetworkClient,
) : AnonymousSyndicateClientService {



    override suspend fun logIn(
        email: String,
        password: String,
    ): Response<LogInMutation.Data> {
        val mutation = LogInMutation(
            email = email,
            password = password,
            scopes = Input.optional(ClientScope.default)
        )
        // Sent without the access token: the user is not signed in yet.
        return client.mutate(mutation, isAuthRequest = false)
    }

    override suspend fun sendResetPasswordEmail(email: String): Response<SendResetPasswordEmailMutation.Data> {
        val mutation = SendResetPasswordEmailMutation(email)
        return client.mutate(mutation, isAuthRequest = false)
    }

    override suspend fun searchDestinations(term: String): Response<SearchDestinationsQuery.Data> {
        val query = SearchDestinationsQuery(term = term)
        return client.query(query, isAuthRequest = false)
    }

    override suspend fun signUp(params: AnonymousSyndicateClientService.SignUpParams): Response<RegisterUserMutation.Data> {
        // Form fields map onto the mutation's own names, so lastname goes to surname and siteId
        // goes to site.
        val mutation = RegisterUserMutation(
            email = params.email.value,
            password = params.password.value,
            firstname = params.firstname.value,
            surname = params.lastname.value,
            site = params.siteId.value,
            site_apartment_id = Input.optional(params.apartmentId?.value),
            site_company_id = Input.optional(params.companyId?.value),
            registration_type = RegistrationType.valueOf(params.permissionType.name),
            agree_to_terms = params.acceptTermsAndConditions,
            profile_listing = params.subscribedToEmailUpdates,
        )
        return client.mutate(mutation, isAuthRequest = false)
    }
}
