/*
 * Checks Google Play for a newer app version and, based on the update's priority and how many days
 * the installed version has been stale, starts a flexible or immediate update flow from the given
 * activity. checkForUpdates must run first, because it creates the AppUpdateManager that the other
 * methods use. Before a flow starts, this object registers for install-state changes. When a
 * download finishes, it asks the InAppUpdateListener to prompt the user, after which the host
 * calls completeUpdate.
 */
package com.fenrotra.equiemandroid.module.inAppUpdate.internal

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import com.fenrotra.equiemandroid.module.inAppUpdate.InAppUpdate
import com.fenrotra.equiemandroid.module.inAppUpdate.InAppUpdateListener
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import timber.log.Timber

internal class InAppUpdateImpl(private val activity: Activity) : InAppUpdate, InstallStateUpdatedListener {

    /**
     * Created only in checkForUpdates; other uses either check isInitialized or run from that
     * method's success callback.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Set by registerListener and cleared in onDestroy; with no listener set, a finished download
     * triggers no prompt.
     */
    private var listener: InAppUpdateListener? = null

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            // A failure ends the flow, so the registration made in startUpdate is dropped.
            InstallStatus.UNKNOWN,
            InstallStatus.FAILED -> {
                Timber.tag(TAG).d("Update failed")
                if (::appUpdateManager.isInitialized) {
                    appUpdateManager.unregisterListener(this)
                }
            }

            // A flexible download is ready but not applied yet; the listener should ask the user
            // and then call completeUpdate.
            InstallStatus.DOWNLOADED -> {
                Timber.tag(TAG).d("Update downloaded, show a notification request user confirmation to restart the app.")
                listener?.requestForCompletedUpdate()
            }

            InstallStatus.DOWNLOADING -> Unit // NoOp.

            InstallStatus.INSTALLED -> {
                Timber.tag(TAG).d("Update installed")
                if (::appUpdateManager.isInitialized) {
                    appUpdateManager.unregisterListener(this)
                }
            }

            InstallStatus.INSTALLING -> Timber.tag(TAG).d("Installing update")

            InstallStatus.PENDING -> Unit // NoOp.

            InstallStatus.CANCELED -> Timber.tag(TAG).d("Update cancelled")

            else -> Timber.tag(TAG).e("Unknown update state!")
        }
    }

    override fun checkForUpdates() {
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UPDATE_AVAILABLE || info.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                Timber.tag(TAG).d("Update available with priority ${info.updatePriority()}")
                // Play priorities run from 0 to 5. The default 0 starts nothing, 1 starts a
                // flexible flow at once, and 5 starts an immediate one if that type is allowed.
                // Priorities 2 to 4 wait for staleness thresholds that shrink as priority rises.
                when (info.updatePriority()) {
                    1 -> startUpdate(info, FLEXIBLE)
                    2 -> handleUpdatePriority(info, flexibleStalenessDays = 9, immediateStalenessDays = 11)
                    3 -> handleUpdatePriority(info, flexibleStalenessDays = 5, immediateStalenessDays = 7)
                    4 -> handleUpdatePriority(info, flexibleStalenessDays = 3, immediateStalenessDays = 5)
                    5 -> {
                        if (info.isUpdateTypeAllowed(IMMEDIATE)) {
                            startUpdate(info, IMMEDIATE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts the app to apply a downloaded flexible update; does nothing before checkForUpdates
     * has run.
     */
    override fun completeUpdate() {
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.completeUpdate()
        }
    }

    /**
     * Only logs the outcome; results with other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == START_UPDATE_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> Timber.tag(TAG).d("User has accepted the app update")
                RESULT_CANCELED -> Timber.tag(TAG).d("User has denied or canceled the update")
                RESULT_IN_APP_UPDATE_FAILED -> Timber.tag(TAG).w("Some other error prevented either the user from providing consent or the update from proceeding.")
                else -> Timber.tag(TAG).e("Update flow failed! Result code: $resultCode")
            }
        }
    }

    override fun onDestroy() {
        listener = null
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(this)
        }
    }

    private fun handleUpdatePriority(info: AppUpdateInfo, flexibleStalenessDays: Int, immediateStalenessDays: Int) {
        Timber.tag(TAG).d(
            "Handle update priority ${info.updatePriority()}, flexible staleness days $flexibleStalenessDays, " +
                    "immediate staleness days $immediateStalenessDays"
        )
        // A null staleness means Play has no age for the update, so no flow starts.
        val stalenessDays = info.clientVersionStalenessDays() ?: return
        // Immediate is tried first. For priority 3 (thresholds 5 and 7), staleness 6 fails 6 >= 7
        // but passes 6 >= 5, so a flexible flow starts if allowed. Staleness 8 starts an immediate
        // flow, or a flexible one if immediate is not allowed.
        when {
            stalenessDays >= immediateStalenessDays && info.isUpdateTypeAllowed(IMMEDIATE) -> startUpdate(info, IMMEDIATE)
            stalenessDays >= flexibleStalenessDays && info.isUpdateTypeAllowed(FLEXIBLE) -> startUpdate(info, FLEXIBLE)
        }
    }

    private fun startUpdate(info: AppUpdateInfo, type: Int) {
        val typeStr = when (type) {
            FLEXIBLE -> "Flexible"
            else -> "Immediate"
        }
        Timber.tag(TAG).i("Start $typeStr In-App Update with priority ${info.updatePriority()}")
        // Registering before the flow starts lets DOWNLOADED reach onStateUpdate.
        appUpdateManager.registerListener(this)
        // The request code passed here is the one onActivityResult matches.
        appUpdateManager.startUpdateFlowForResult(
            info,
            activity,
            AppUpdateOptions.newBuilder(type)
                .setAllowAssetPackDeletion(false)
                .build(),
            START_UPDATE_REQUEST_CODE
        )
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    override fun registerListener(listener: InAppUpdateListener) {
        this.listener = listener
    }

    companion object {
        private const val START_UPDATE_REQUEST_CODE = 500
    }
}
