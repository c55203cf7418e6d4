/*
 * Keeps SwiftConnect credentials refreshed. enqueueSwiftConnectDailyWork schedules one
 * network-constrained run at the next 5:00, and SwiftConnectUpdateWorker carries it out by asking
 * the repository to update. Each run is a one-time request under a single unique name, so
 * scheduling again replaces the pending run rather than adding another.
 */
package com.fenrotra.equiemandroid.swiftconnect.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.fenrotra.equiemandroid.swiftconnect.repository.SwiftConnectRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.concurrent.TimeUnit

private const val SWIFTCONNECT_STATUS_UPDATE_WORKER = "SWIFTCONNECT_STATUS_UPDATE_WORKER"

/**
 * Schedules the next SwiftConnect refresh for 5:00, today or tomorrow, replacing a pending one.
 */
fun Context.enqueueSwiftConnectDailyWork() {
    val now = Calendar.getInstance()
    val next5 = (now.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 5)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        // Example: at 07:30 today's 05:00 has passed, so the target moves to tomorrow's 05:00 and
        // the delay is 21.5 hours; at 03:00 the delay is 2 hours. Milliseconds are not cleared and
        // stay those of now.
        if (before(now)) add(Calendar.HOUR_OF_DAY, 24)
    }
    // The CONNECTED constraint can hold the run past 5:00 until a network is available.
    val request = OneTimeWorkRequest.Builder(SwiftConnectUpdateWorker::class.java)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .setInitialDelay(next5.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
        .addTag(SWIFTCONNECT_STATUS_UPDATE_WORKER)
        .build()
    WorkManager.getInstance(this)
        .enqueueUniqueWork(SWIFTCONNECT_STATUS_UPDATE_WORKER, ExistingWorkPolicy.REPLACE, request)
}

/**
 * The daily refresh: reloads the SwiftConnect credentials; the repository schedules the next run
 * while it holds keys.
 */
class SwiftConnectUpdateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    private val swiftConnectRepository: SwiftConnectRepository by inject()

    override suspend fun doWork(): Result {
        // updateEndpoint is called on the main dispatcher, and success is reported once it
        // returns, whatever the update achieved.
        withContext(Dispatchers.Main) { swiftConnectRepository.updateEndpoint() }
        return Result.success()
    }
}
