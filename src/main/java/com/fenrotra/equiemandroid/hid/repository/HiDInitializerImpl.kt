/*
 * Sets up the mobile-keys SDK once per instance. initializeOrigo builds a scan configuration and
 * an API configuration, initialises the SDK singleton if it is not initialised yet, and only then
 * stores it in mobileKeysFactory. isInitialized reports whether that property has been assigned.
 * Callers must run initializeOrigo before reading mobileKeysFactory.
 */
package com.fenrotra.equiemandroid.hid.repository

import android.content.Context
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.selbevia.origo.api.OrigoApiConfiguration
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.ble.OrigoBluetoothMode
import com.selbevia.origo.api.ble.OrigoOpeningTrigger
import com.selbevia.origo.api.ble.OrigoRssiSensitivity
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import com.selbevia.origo.api.ble.OrigoSeamlessOpeningTrigger
import com.selbevia.origo.api.ble.OrigoTapOpeningTrigger
import com.selbevia.origo.api.ble.OrigoTwistAndGoOpeningTrigger
import com.selbevia.origo.api.hce.OrigoNfcConfiguration
import timber.log.Timber

class HiDInitializerImpl(
    private val context: Context
) : HiDInitializer {
    /**
     * Stays unassigned until initializeOrigo succeeds, and because it is lateinit, reading it
     * earlier throws.
     */
    override lateinit var mobileKeysFactory: OrigoMobileKeysApi

    override fun initializeOrigo() {
        // Repeat calls return here, so after one success neither configuration is built again and
        // the SDK is not touched again.
        if (isInitialized()) {
            Timber.tag(getTAG()).i("HiD - Mobile access provider already initialised")
            return
        }

        Timber.tag(getTAG()).i("HiD - Initialise mobile access provider")

        // Build scan configuration
        val origoScanConfig =
            OrigoScanConfiguration.Builder(
                arrayOf<OrigoOpeningTrigger>(
                    OrigoTapOpeningTrigger(context),
                    OrigoTwistAndGoOpeningTrigger(context),
                    OrigoSeamlessOpeningTrigger()
                ),
                LOCK_SERVICE_CODE
            )
                .setAllowBackgroundScanning(true)
                .setBluetoothModeIfSupported(OrigoBluetoothMode.DUAL)
                .setRssiSensitivity(OrigoRssiSensitivity.HIGH)
                .build()

        // Build API Configuration
        val origoApiConfiguration =
            OrigoApiConfiguration.Builder()
                .setApplicationId("HID-APPLICATION-ID")
                .setApplicationDescription("HID-APPLICATION-ID")
                .setNfcParameters(
                    OrigoNfcConfiguration.Builder()
                        .unsafeSetAttemptNfcWithScreenOff(true)
                        .build()
                )
                .build()

        // Assigned only after initialize and check succeed, so a failed attempt can be
        // retried.
        val mobileKeysApi = OrigoMobileKeysApi.getInstance()
        // If the singleton is already initialised, for example by another instance of this class,
        // neither configuration built above is applied and the singleton is stored as it is.
        if(!mobileKeysApi.isInitialized) {
            mobileKeysApi.initialize(context, origoApiConfiguration, origoScanConfig, "HID-APPLICATION-ID")
            // check throws IllegalStateException out of initializeOrigo when the SDK still reports
            // that it is not initialised.
            check(mobileKeysApi.isInitialized)
        }
        mobileKeysFactory = mobileKeysApi
    }

    /**
     * Tests the lateinit backing field, not the SDK's own initialised flag.
     */
    override fun isInitialized(): Boolean = ::mobileKeysFactory.isInitialized

    companion object {
        private const val LOCK_SERVICE_CODE = 2
    }

}
