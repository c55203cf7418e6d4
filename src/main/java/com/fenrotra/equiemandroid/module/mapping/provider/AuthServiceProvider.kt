/*
 * Implements AuthService's token refresh, log-in and sign-up by running each network call through
 * Coroutines.ioThenMain and publishing the outcome into a new MutableLiveData that is returned at
 * once to the caller. Each method walks the nullable response data down to a LogInResponse
 * fragment and maps it into Credentials. A null anywhere along that path becomes ApiEmptyResponse
 * rather than an error. Sign-up also separates inactive-account and failed registrations into
 * SignUpNotActiveAccountException and SignUpException responses. The returned LiveData holds no
 * value until one of the callbacks assigns it.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.service.AuthService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClientService
import com.fenrotra.equiemandroid.module.network.service.NetworkClientService
import com.fenrotra.equiemandroid.module.network.syndicate.fragment.LogInResponse
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.exceptions.SignUpException
import com.fenrotra.equiemandroid.module.utils.exceptions.SignUpNotActiveAccountException
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId

/**
 * client serves logIn and signUp, while networkClient is used only by refreshToken.
 */
class AuthServiceProvider(private val client: AnonymousSyndicateClientService,
                          private val networkClient: NetworkClientService) : AuthService {

    /**
     * The wrapped siteId is unwrapped to its raw value before it is passed to the network client.
     */
    override fun refreshToken(refreshToken: String, siteId: SiteId): LiveData<ApiResponse<Credentials>> {
        return MutableLiveData<ApiResponse<Credentials>>().apply {
            // ioThenMain takes the work block, then a lambda that wraps its argument with
            // ApiResponse.create, then a lambda that receives the work block's return value.
            Coroutines.ioThenMain({
                // refreshToken
                val response = networkClient.refreshToken(refreshToken, siteId.value)
                val refreshData = response.data
                val refreshLogin = refreshData?.refreshLogin
                var fragments = refreshLogin?.fragments
                // If data, refreshLogin, fragments or logInResponse is null, the elvis operator
                // yields ApiEmptyResponse, so the block always returns an ApiResponse and the last
                // lambda can assign it directly.
                fragments?.logInResponse?.let {
                    val responseData = Credentials(
                            token = it.token,
                            refreshToken = it.refreshToken,
                            expiryTimeStamp = it.expiry,
                            idToken = it.idToken
                    )
                    ApiResponse.create<Credentials>(responseData)
                } ?: ApiEmptyResponse()
            },
                    { this.value = ApiResponse.create<Credentials>(it) },
                    { this.value = it })
        }

    }

    override fun logIn(email: Email, password: Password): LiveData<ApiResponse<Credentials>> {
        return MutableLiveData<ApiResponse<Credentials>>().apply {
            Coroutines.ioThenMain({
                // login
                val response = client.logIn(email.value, password.value)
                val logInData = response.data
                val login = logInData?.login
                var fragments = login?.fragments
                // Unlike refreshToken, this block returns the nullable fragment itself, and the
                // conversion to Credentials happens in the last lambda.
                fragments?.logInResponse
            },
                    { this.value = ApiResponse.create<Credentials>(it) },
                    {
                        // A null fragment gives ApiEmptyResponse, and a present one is mapped by
                        // transformResponse.
                        this.value = it?.let{
                            ApiResponse.create<Credentials>(transformResponse(it))
                        }?:kotlin.run {
                            ApiEmptyResponse<Credentials>()
                        }
                    })
        }
    }

    override fun signUp(params: AuthService.SignUpParams): LiveData<ApiResponse<Credentials>> {
        return MutableLiveData<ApiResponse<Credentials>>().apply {
            Coroutines.ioThenMain({
                // registerUserV2
                val serviceParams = AnonymousSyndicateClientService.SignUpParams(
                        params.email,
                        params.password,
                        params.firstname,
                        params.lastname,
                        params.siteId,
                        params.apartmentId,
                        params.companyId,
                        params.permissionType,
                        params.acceptTermsAndConditions,
                        params.subscribedToEmailUpdates
                )
                // Only the nullable data is returned here, and the outcome is classified in the
                // last lambda.
                client.signUp(serviceParams).data
            },
                    { this.value = ApiResponse.create<Credentials>(it) },
                    {
                        // There are four outcomes: a success response, a failure response, neither
                        // of these (empty), or null data or registerUserV2 (also empty).
                        this.value = it?.registerUserV2?.let { registerUserV2 ->
                            // registerUserV2 is some object, now let's check types of this
                            if (registerUserV2.asSuccessfulRegistrationV2Response != null) {
                                val successResponse = registerUserV2.asSuccessfulRegistrationV2Response!!
                                // An active user yields login credentials. An inactive one yields
                                // SignUpNotActiveAccountException carrying the registered
                                // destination's status message, or an empty message when that is
                                // null. The active branch asserts that login is non-null.
                                if (successResponse.user.active) {
                                    // everything is ok, so return success response with login credentials
                                    ApiResponse.create<Credentials>(transformResponse(successResponse.login!!.fragments.logInResponse))
                                } else {
                                    // registered destination is not active, return custom error
                                    ApiResponse.create<Credentials>(SignUpNotActiveAccountException(successResponse.registeredDestination.status.message
                                            ?: ""))
                                }
                            } else if (registerUserV2.asFailedRegistrationV2Response != null) {
                                // it's not success response, return the failure reason
                                ApiResponse.create<Credentials>(SignUpException(registerUserV2.asFailedRegistrationV2Response!!.reason))
                            } else {
                                // it's neither success nor failure, just return an empty response
                                ApiEmptyResponse<Credentials>()
                            }
                        } ?: ApiEmptyResponse<Credentials>()
                    })
        }
    }

    /**
     * Copies the four token fields one to one, renaming expiry to expiryTimeStamp. It is the same
     * mapping refreshToken writes out inline.
     */
    internal fun transformResponse(response: LogInResponse): Credentials = Credentials(
            token = response.token,
            refreshToken = response.refreshToken,
            expiryTimeStamp = response.expiry,
            idToken = response.idToken
    )
}
