package com.fenrotra.equiemandroid.beltelor.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.beltelor.model.StatusModel
import com.fenrotra.equiemandroid.module.utils.Resource

interface BelteLorRepository {
    fun getStatus(): LiveData<Resource<StatusModel>>

    fun getBlePermissions(): List<String>

    fun getForegroundLocationPermissions(): List<String>

    fun getBackgroundLocationPermission(): String

    /**
     * Opens the entrance gate (or roller door) of a lane; the result carries the service's message.
     */
    fun openEntranceGate(laneId: Long): LiveData<Resource<String>>

    /**
     * Records that the user drove out through the exit lane they are at.
     */
    fun onExited(): LiveData<Resource<String>>

    fun startup()

    fun tearDown()

    fun setNotificationsEnabled(enabled: Boolean)
}
