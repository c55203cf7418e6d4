package com.fenrotra.equiemandroid.module.network.interceptor

import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.client.RefreshTokenClient
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <access token>" to requests whose X-Fenrotra-Auth-Required header is
 * "true". An expired token is refreshed first through RefreshTokenClient; without a token the
 * request goes out unchanged.
 */
class AccessTokenInterceptor(
    private val credentialsManager: CredentialsManager,
    private val refreshTokenClient: RefreshTokenClient
) : Interceptor {
    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(NetworkClient.AUTH_REQUIRED_REQUEST_HEADER) != "true") {
            return chain.proceed(request)
        }
        val credentials = if (credentialsManager.credentials().needsTokenRefresh) refreshTokenClient.refreshToken() else credentialsManager.credentials()
        val token = credentials?.token.orEmpty()
        if (token.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(AUTHORIZATION_HEADER, "Bearer $token").build())
    }
}
