/*
 * Runs as a WorkManager CoroutineWorker with the client and profile service taken from Koin. The
 * app id and new token must be in the input data, or the work fails before any request; the old
 * token is optional. Deregistering comes before registering, and fcmToken is written only after
 * registerDevice reports no errors, so a failed run leaves the stored token unchanged. Any
 * exception is logged under the extension TAG and fails the work.
 */
package com.fenrotra.equiemandroid.module.mapping.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenrotra.equiemandroid.BuildConfig
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Registers the device's new push token, drops the token it replaces, and keeps the new one as the
 * profile's token once the server has it.
 */
class RegisterMessagingWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    companion object {
        const val TAG = "REGISTER_MESSAGING_WORKER"
    }

    private val client: ProfileClientService by inject()
    private val profileService: UserProfileService by inject()

    override suspend fun doWork(): Result {
        val appId = inputData.getString(WorkerFactory.KEY_APP_ID) ?: return Result.failure()
        val token = inputData.getString(WorkerFactory.KEY_TOKEN) ?: return Result.failure()
        val oldToken = inputData.getString(WorkerFactory.KEY_OLD_TOKEN)
        return try {
            // Example: an old token equal to the new one skips deregistration, so re-running with
            // the same token only registers again.
            if (oldToken != null && oldToken != token) {
                // The deregister response is not checked, so a refused removal of the old token
                // does not stop registration; only an exception thrown here does.
                client.deregisterDevice(appId, BuildConfig.APPLICATION_ID, oldToken)
            }
            val response = client.registerDevice(appId, BuildConfig.APPLICATION_ID, token)
            if (response.hasErrors()) {
                Result.failure()
            } else {
                profileService.fcmToken = token
                Result.success()
            }
        } catch (e: Exception) {
            Timber.tag(this.TAG).w(e, "Register Messaging Worker failed with: ${e.message ?: "unknown"}")
            Result.failure()
        }
    }
}
