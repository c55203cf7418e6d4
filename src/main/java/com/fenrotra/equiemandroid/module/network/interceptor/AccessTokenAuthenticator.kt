/*
 * OkHttp calls authenticate after a 401. Returning a Request retries the call with that request,
 * and returning null hands the 401 back to the caller.
 */
package com.fenrotra.equiemandroid.module.network.interceptor

import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.client.RefreshTokenClient
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import java.util.Date
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401 to an authenticated request, treats the stored access token as expired, refreshes it
 * through RefreshTokenClient and retries the request once with the new token.
 */
class AccessTokenAuthenticator(
    private val credentialsManager: CredentialsManager,
    private val refreshTokenClient: RefreshTokenClient
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // A non-null priorResponse means this 401 answers a request that was already a retry, so
        // giving up here limits the retry to one.
        if (response.priorResponse != null || request.header(NetworkClient.AUTH_REQUIRED_REQUEST_HEADER) != "true") {
            return null
        }
        val refused = credentialsManager.credentials()
        if (refused.refreshToken.isEmpty()) {
            return null
        }
        credentialsManager.saveCredentials(refused.copy(expiryTimeStamp = Date(0)))
        val token = refreshTokenClient.refreshToken()?.token
        // A refresh that returns the token the server just refused would only earn another 401, so
        // it counts as a failure.
        if (token.isNullOrEmpty() || token == refused.token) {
            return null
        }
        return request.newBuilder().header(AccessTokenInterceptor.AUTHORIZATION_HEADER, "Bearer $token").build()
    }
}
