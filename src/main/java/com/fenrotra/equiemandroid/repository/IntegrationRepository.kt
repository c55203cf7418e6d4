package com.fenrotra.equiemandroid.repository

interface IntegrationRepository {
    /**
     * Starts up the Integration
     */
    fun startup()

    /**
     * Stops the Integration
     */
    fun shutdown()

    /**
     * Forces a reload of the Integration
     */
    fun reload(stopServices: Boolean = false)

    /**
     * These hooks take their names from the host's lifecycle callbacks.
     */
    fun onResume()

    fun onPause()

    fun onDestroy()

    /**
     * Has the same arguments as the platform's permission-result callback, so a host can pass them
     * through unchanged.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                  grantResults: IntArray)
}
