package com.fenrotra.equiemandroid.hid.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.fenrotra.equiemandroid.hid.repository.HiDRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.concurrent.TimeUnit

// Schedules the next status update for 5:00, today or tomorrow, replacing any pending one
fun enqueueDailyWork(context: Context) {
        // Any milliseconds in now are kept on next5, because only hour, minute and second are
        // reset.
        val now: Calendar = Calendar.getInstance()
        val next5: Calendar = Calendar.getInstance()
        next5.set(Calendar.HOUR_OF_DAY, 5)
        next5.set(Calendar.MINUTE, 0)
        next5.set(Calendar.SECOND, 0)
        // If 5:00 has already passed today, move to tomorrow. For example, at 06:30 the delay
        // becomes 22h30m.
        if (next5.before(now)) {
            next5.add(Calendar.HOUR_OF_DAY, 24)
        }
        val delay: Long = (next5.timeInMillis - now.timeInMillis)
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val oneTimeWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(HiDUpdateWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("HID_STATUS_UPDATE_WORKER")
                .build()
        // REPLACE cancels any pending request under this name, so repeated calls leave exactly one
        // scheduled run.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("HID_STATUS_UPDATE_WORKER", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
    }

/**
 * The daily refresh: updates the HiD endpoint, so keys issued or revoked since show up. The
 * repository schedules the next run once it holds keys.
 */
class HiDUpdateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    private val hiDRepository: HiDRepository by inject()

    override suspend fun doWork(): Result {
        // The repository writes its LiveData and talks to the SDK on the main thread.
        withContext(Dispatchers.Main) { hiDRepository.updateEndpoint() }
        return Result.success()
    }
}
