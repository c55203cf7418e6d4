/*
 * A WorkManager CoroutineWorker that removes one push token from the server, using a
 * ProfileClientService taken from Koin. It reads the app id and token from its input data, fails
 * at once if either is missing, and calls deregisterDevice with the build's application id. A
 * response with errors or any thrown exception ends as Result.failure, which WorkManager does not
 * retry.
 */
package com.fenrotra.equiemandroid.module.mapping.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenrotra.equiemandroid.BuildConfig
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Tells the server to stop sending pushes to the given token, e.g. after log out.
 */
class DeregisterMessagingWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    companion object {
        const val TAG = "DEREGISTER_MESSAGING_WORKER"
    }

    private val client: ProfileClientService by inject()

    override suspend fun doWork(): Result {
        val appId = inputData.getString(WorkerFactory.KEY_APP_ID) ?: return Result.failure()
        val token = inputData.getString(WorkerFactory.KEY_TOKEN) ?: return Result.failure()
        return try {
            if (client.deregisterDevice(appId, BuildConfig.APPLICATION_ID, token).hasErrors()) {
                Result.failure()
            } else {
                Result.success()
            }
        } catch (e: Exception) {
            // With an explicit this receiver, TAG resolves to the imported TAG extension rather
            // than the companion constant.
            Timber.tag(this.TAG).w(e, "Deregister Messaging Worker failed with: ${e.message ?: "unknown"}")
            Result.failure()
        }
    }
}
