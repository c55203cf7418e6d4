/*
 * Declares the calls a client can make before anyone is signed in: log in, request a password
 * reset email, register, and search destinations. Each is a suspend function returning an Apollo
 * Response over the matching generated operation's Data. Registration fields come as one
 * SignUpParams value of wrapper types, while logIn and sendResetPasswordEmail take plain strings.
 * Unlike the other services in this package, the interface is public.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.syndicate.LogInMutation
import com.fenrotra.equiemandroid.module.network.syndicate.RegisterUserMutation
import com.fenrotra.equiemandroid.module.network.syndicate.SearchDestinationsQuery
import com.fenrotra.equiemandroid.module.network.syndicate.SendResetPasswordEmailMutation
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissionType
import com.fenrotra.equiemandroid.module.utils.wrappers.ApartmentId
import com.fenrotra.equiemandroid.module.utils.wrappers.CompanyId
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Name
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId

interface AnonymousSyndicateClientService {

    /**
     * apartmentId and companyId are the only nullable fields. Being a data class, two params with
     * equal field values compare equal.
     */
    data class SignUpParams(
        val email: Email,
        val password: Password,
        val firstname: Name,
        val lastname: Name,
        val siteId: SiteId,
        val apartmentId: ApartmentId?,
        val companyId: CompanyId?,
        val permissionType: UserPermissionType,
        val acceptTermsAndConditions: Boolean,
        val subscribedToEmailUpdates: Boolean,
    )
    
    /**
     * Takes raw strings, whereas SignUpParams and the authenticated changePassword take Email and
     * Password wrappers.
     */
    suspend fun logIn(
        email: String, 
        password: String
    ): Response<LogInMutation.Data>

    suspend fun sendResetPasswordEmail(
        email: String
    ): Response<SendResetPasswordEmailMutation.Data>
    
    suspend fun signUp(
        params: SignUpParams
    ): Response<RegisterUserMutation.Data>

    /**
     * term is passed as a plain string with no other filter arguments.
     */
    suspend fun searchDestinations(
        term: String
    ): Response<SearchDestinationsQuery.Data>
}
