package com.fenrotra.equiemandroid.module.mapping.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

/**
 * Queues the background workers. Each kind runs once at a time: a new request replaces a pending one
 * of the same kind. All of them need a network connection.
 */
object WorkerFactory {

    internal const val KEY_APP_ID = "appId"
    internal const val KEY_TOKEN = "token"
    internal const val KEY_OLD_TOKEN = "oldToken"

    fun enqueueRegisterMessagingWorker(context: Context, appId: String, newToken: String, oldToken: String?) {
        enqueue(
            context, RegisterMessagingWorker.TAG, RegisterMessagingWorker::class.java,
            workDataOf(KEY_APP_ID to appId, KEY_TOKEN to newToken, KEY_OLD_TOKEN to oldToken)
        )
    }

    /**
     * Without a token there is no device to deregister, so nothing is queued.
     */
    fun enqueueDeregisterMessagingWorker(context: Context, appId: String, fcmToken: String?) {
        fcmToken ?: return
        enqueue(
            context, DeregisterMessagingWorker.TAG, DeregisterMessagingWorker::class.java,
            workDataOf(KEY_APP_ID to appId, KEY_TOKEN to fcmToken)
        )
    }

    fun enqueueFetchProfileWorker(context: Context) {
        enqueue(context, FetchProfileWorker.TAG, FetchProfileWorker::class.java)
    }

    fun enqueueRefreshTokenWorker(context: Context) {
        enqueue(context, RefreshTokenWorker.TAG, RefreshTokenWorker::class.java)
    }

    private fun enqueue(
        context: Context,
        name: String,
        worker: Class<out ListenableWorker>,
        data: androidx.work.Data = androidx.work.Data.EMPTY
    ) {
        val request = OneTimeWorkRequest.Builder(worker)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(data)
            .addTag(name)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
    }
}
