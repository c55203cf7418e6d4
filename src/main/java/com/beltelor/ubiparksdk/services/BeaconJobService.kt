/*
 * Starts BeaconService from a scheduled job and logs the result the service reports back.
 */
package com.beltelor.ubiparksdk.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log

class BeaconJobService : JobService(){
    private val TAG = "BeaconJobService"


    override fun onStartJob(params: JobParameters): Boolean {
        Log.d(TAG, "onStartJob")
        BeaconService.startService(applicationContext){ result ->
            Log.v(TAG, "startService result:"+result)
        }
        return true
    }
    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d(TAG, "onStopJob")
        // Returning false tells the scheduler not to reschedule this job after it is stopped.
        return false
    }
}
