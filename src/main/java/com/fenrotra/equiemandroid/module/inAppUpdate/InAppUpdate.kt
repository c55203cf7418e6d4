/*
 * Contract a host uses to drive in-app updates and forward activity results and destruction.
 */
package com.fenrotra.equiemandroid.module.inAppUpdate

interface InAppUpdate {
    fun checkForUpdates()

    fun completeUpdate()

    fun onActivityResult(requestCode: Int, resultCode: Int)

    fun onDestroy()

    fun registerListener(listener: InAppUpdateListener)
}
