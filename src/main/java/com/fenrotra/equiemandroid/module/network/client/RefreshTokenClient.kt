/*
 * Refreshes the stored credentials synchronously when they are due for renewal, resolving its
 * collaborators through Koin on every call. A lock-guarded flag lets only one refresh run at a
 * time, and callers that arrive meanwhile get the current credentials back at once instead of
 * waiting. A successful refresh saves and returns the new credentials. The result is null when the
 * response has no login data, and the old credentials come back if the refresh throws.
 */
package com.fenrotra.equiemandroid.module.network.client

import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.logging.extensions.e
import com.fenrotra.equiemandroid.module.network.service.NetworkClientService
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class RefreshTokenClient : KoinComponent {
    @Volatile
    private var isRefreshing: Boolean = false

    private fun tryStartRefresh(): Boolean = synchronized(this) {
        if (isRefreshing) false else { isRefreshing = true; true }
    }

    fun refreshToken(): Credentials? {
        val credentialsManager: CredentialsManager = get()
        val destinationClient: NetworkClientService = get()
        val userDestinationManager: UserDestinationManager = get()

        val currentCreds: Credentials = credentialsManager.credentials()
        return when {
            // Missing token or expiry means nothing to refresh: the unchanged credentials are
            // returned, and the error is logged only when a Timber tree is planted.
            currentCreds.token.isEmpty() || currentCreds.expiryTimeStamp == null -> {
                if (Timber.treeCount != 0) {
                    Timber.tag(TAG).e("No Credentials were previously set.")
                }
                currentCreds
            }
            // Short-circuiting means tryStartRefresh runs only when a refresh is needed, so the
            // flag is never claimed for credentials that are still fresh.
            !currentCreds.needsTokenRefresh || !tryStartRefresh() -> {
                currentCreds
            }
            else -> {
                // runBlocking holds the calling thread until the refresh network call completes.
                runBlocking {
                    try {
                        val result = destinationClient.refreshToken(
                            refreshToken = currentCreds.refreshToken,
                            siteId = userDestinationManager.getCurrentDestination()?.uuid ?: ""
                        )
                        // Null when the response carries no login data
                        result.data?.refreshLogin?.fragments?.logInResponse?.let {
                            Credentials(
                                token = it.token,
                                refreshToken = it.refreshToken,
                                expiryTimeStamp = it.expiry,
                                idToken = it.idToken
                            )
                        }?.also {
                            credentialsManager.saveCredentials(credentials = it)
                        }
                    } catch (ex: Exception) {
                        e(TAG, ex)
                        currentCreds
                    } finally {
                        // The flag is cleared on success, on a null result and on an exception
                        // alike, so a later call can refresh again.
                        isRefreshing = false
                    }
                }
            }
        }
    }
}
