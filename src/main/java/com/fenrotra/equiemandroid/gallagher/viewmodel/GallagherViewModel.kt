package com.fenrotra.equiemandroid.gallagher.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.gallagher.exception.GallagherException
import com.fenrotra.equiemandroid.gallagher.model.GallagherSecondFactorAuthenticationType
import com.fenrotra.equiemandroid.gallagher.model.StatusModel
import com.fenrotra.equiemandroid.gallagher.model.withoutNFCSupport
import com.fenrotra.equiemandroid.gallagher.model.isBleDisabled
import com.fenrotra.equiemandroid.gallagher.model.isBluetoothPermissionRequired
import com.fenrotra.equiemandroid.gallagher.model.isForegroundLocationPermissionRequired
import com.fenrotra.equiemandroid.gallagher.model.isLocationDisabled
import com.fenrotra.equiemandroid.gallagher.model.isNfcDisabled
import com.fenrotra.equiemandroid.gallagher.model.isScanning
import com.fenrotra.equiemandroid.gallagher.repository.GallagherServiceRepository
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class GallagherViewModel(
    private val accessPassRepository: AccessPassRepository,
    private val gallagherServiceRepository: GallagherServiceRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Only the act of setting a value matters, since it triggers the requestAccess switchMap.
     */
    private val onRequestAccess = MutableLiveData<Boolean>()

    /**
     * Each status is wrapped once, and the same LiveEvent is shared by every mediator below, so
     * they only peek at it.
     */
    private val _serviceStatus = gallagherServiceRepository.getStatus().map {
        LiveEvent(it)
    }

    /**
     * Calls the API request access for gallagher which will
     * return an invite token which then needs to be used with
     * [provision]
     */
    private val requestAccess = onRequestAccess.switchMap {
        accessPassRepository.requestGallagherAccess().map {
            LiveEvent(it)
        }
    }

    /**
     * [isActionInProgress] is set to false if the result contains an error.
     *
     * [requestAccessStatus] is updated with the result of the api call to
     * [AccessPassRepository.requestGallagherAccess].
     */
    val requestAccessStatus = MediatorLiveData<LiveEvent<Resource<String>>>().apply {
        addSource(requestAccess) {
            // peekContent reads without marking the event handled, so observers of
            // requestAccessStatus still receive it as new.
            if (it.peekContent().status == Status.ERROR) {
                isActionInProgress.value = false
            }
            value = it
        }
    }

    /**
     * Will be true if the user has completed the gallagher onboard screen.
     */
    val isAccessControlOnboardCompleted = MutableLiveData(profileRepository.isAccessControlOnboardCompleted())

    /**
     * The background location permission provided by [gallagherServiceRepository]
     */
    val backgroundLocationPermission = gallagherServiceRepository.getBackgroundLocationPermission()

    /**
     * The BLE permissions provided by [gallagherServiceRepository]
     */
    val blePermissions = gallagherServiceRepository.getBlePermissions()

    /**
     * The foreground location permissions provided by [gallagherServiceRepository]
     */
    val foregroundLocationPermissions = gallagherServiceRepository.getForegroundLocationPermissions()

    /**
     * Set to true if any async call to the [gallagherServiceRepository] or
     * [accessPassRepository] has not yet completed.
     */
    val isActionInProgress = MutableLiveData(false)

    /**
     * Whether or not the rational dialog for [blePermissions],
     * [foregroundLocationPermissions] or [backgroundLocationPermission] has been shown
     */
    var permissionRationalShown = false

    /**
     * [Pair.first] will be true if the service is provisioning
     * [Pair.second] will be any exception that occurs during provisioning
     */
    val provisionStatus = MutableLiveData<Pair<Boolean, GallagherException?>>()

    /**
     * The status of the Gallagher service
     */
    val serviceStatus = MediatorLiveData<LiveEvent<Resource<StatusModel>>>().apply {
        addSource(_serviceStatus) {
            value = it
        }
    }

    /**
     * True if the user has access, the service is scanning and no action is in progress
     */
    val hasAccess = MediatorLiveData<Boolean>().apply {
        val update = {
            // Recomputed when a new service status arrives or isActionInProgress changes.
            val data = _serviceStatus.value?.peekContent()?.data
            value = (data?.hasAccess == true && data?.status?.isScanning == true && isActionInProgress.value == false)
        }
        addSource(_serviceStatus) { update() }
        addSource(isActionInProgress) { update() }
    }

    /**
     * True if the service status reports that NFC is not supported on the device
     */
    val withoutNFCSupport = MediatorLiveData<Boolean>().apply {
        addSource(_serviceStatus) {
            // A missing status or data counts as NFC being supported.
            value = (it.peekContent().data?.status?.withoutNFCSupport == true)
        }
    }

    fun getThemeColor() = profileRepository.getThemeColor()

    /**
     * Will set [isAccessControlOnboardCompleted] to true
     */
    fun completeOnboard() {
        profileRepository.saveAccessOnboardCompleted()
        // Persists the flag first so a new ViewModel reading the profile starts with it completed.
        isAccessControlOnboardCompleted.value = true
    }

    /**
     * Provisions the user with the given invite URL, updating
     * [isActionInProgress] and [provisionStatus] with the progress
     */
    fun provision(inviteUrl: String) {
        gallagherServiceRepository.provision(inviteUrl) { isLoading, exception ->
            isActionInProgress.value = isLoading
            // first mirrors isLoading, so observers see true while provisioning and false once it
            // ends, paired with the exception or null.
            provisionStatus.value = isLoading to exception
        }
    }

    fun getHasUnsetRequiredPermissions(): Boolean {
        // Reads the mapped value, which is kept current only while serviceStatus, hasAccess or
        // withoutNFCSupport is observed. Before any status arrives this returns false.
        return _serviceStatus.value?.peekContent()?.data?.status?.let {
            it.isBluetoothPermissionRequired || it.isBleDisabled || it.isForegroundLocationPermissionRequired || it.isLocationDisabled || it.isNfcDisabled
        } ?: false
    }

    /**
     * Requests access from [accessPassRepository] unless an action is
     * already in progress. If the API call fails, [isActionInProgress]
     * will return to false.
     *
     * [requestAccessStatus] is updated with the result of the API call
     * once it completes.
     */
    fun requestAccess() {
        // Blocks a second request while one is pending. The flag is cleared only on an ERROR
        // result above or later by the provision callback.
        if (isActionInProgress.value == true) return
        isActionInProgress.value = true
        // switchMap starts a new API call on every set, even with the same value, and drops the
        // previous call's source.
        onRequestAccess.value = true
    }

    /**
     * Requests a second factor authentication of the given type
     */
    fun requestSecondFactorAuthentication(authenticationType: GallagherSecondFactorAuthenticationType?) {
        gallagherServiceRepository.requestSecondFactorAuthentication(
            authenticationType
        )
    }

    /**
     * Starts the service up
     */
    fun startup() {
        gallagherServiceRepository.startup()
    }

    /**
     * Updates the user's Gallagher credentials
     */
    fun updateCredentials() {
        gallagherServiceRepository.updateCredentials()
    }
}
