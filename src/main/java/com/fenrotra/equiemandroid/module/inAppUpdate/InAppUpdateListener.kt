package com.fenrotra.equiemandroid.module.inAppUpdate

interface InAppUpdateListener {
    /**
     * An update has been downloaded; the user is asked to restart the app to install it.
     */
    fun requestForCompletedUpdate()
}
