/*
 * Refreshes the stored login credentials in the background under WorkManager. It checks for valid
 * credentials and a current destination, sends the refresh token with that destination's uuid
 * through the network client, and saves the returned login as new credentials. A missing
 * precondition, an empty response or any thrown exception ends as Result.failure(), which
 * WorkManager does not retry.
 */
package com.fenrotra.equiemandroid.module.mapping.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.network.service.NetworkClientService
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Background worker used to refresh token.
 */
class RefreshTokenWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams),
    KoinComponent {
    companion object {
        /**
         * The catch block's log tag comes from the imported TAG extension on the coroutine scope,
         * not from this constant.
         */
        const val TAG = "REFRESH_TOKEN_WORKER"
    }

    /**
     * Koin resolves these lazily on first access, which here happens inside doWork.
     */
    private val client: NetworkClientService by inject()
    private val credentialsManager: CredentialsManager by inject()
    private val destinationManager: UserDestinationManager by inject()

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            try {
                val hasValidCredentials = credentialsManager.hasValidCredentials()
                val currentDestination = destinationManager.currentDestination
                // Both checks must pass before the network call, because a null destination leaves
                // no uuid to send.
                if (!hasValidCredentials || currentDestination == null) {
                    return@withContext Result.failure()
                }
                val token = credentialsManager.credentials().refreshToken
                val response =
                    client.refreshToken(
                        token,
                        currentDestination.uuid,
                    )
                // Safe calls turn any missing level of the response into null, which leads to
                // failure.
                val login = response.data?.refreshLogin?.fragments?.logInResponse
                if (login != null) {
                    val credentials = Credentials(login.token, login.refreshToken, login.expiry, login.idToken)
                    credentialsManager.saveCredentials(credentials, false)
                    return@withContext Result.success()
                } else {
                    Result.failure()
                }
            } catch (e: Exception) {
                // Tag is derived from the coroutine scope running the work
                val tag = this@withContext.TAG
                // Logs only when at least one Timber tree is planted.
                if (Timber.treeCount != 0) {
                    Timber.tag(tag).w(e, "Refresh Token Worker failed with: ${e.message ?: "unknown"}")
                }
                Result.failure()
            }
        }
}
