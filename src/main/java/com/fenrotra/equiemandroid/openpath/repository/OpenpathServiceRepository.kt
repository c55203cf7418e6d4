/*
 * Declares the Openpath core's contract: status as LiveData, the BLE permission list, provisioning
 * by setup token, and start-up, teardown and lifecycle hooks.
 */
package com.fenrotra.equiemandroid.openpath.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.openpath.model.StatusModel

interface OpenpathServiceRepository {
    val status: LiveData<Resource<StatusModel>>

    val blePermissions: List<String>

    fun provision(setupMobileToken: String)

    fun startup()

    fun tearDown()

    fun onResume()

    fun onDestroy()

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
