/*
 * Combines the access-pass, profile and SwiftConnect repositories into LiveData flags for an
 * access-control screen. The repository status stream feeds the loading, access and NFC flags. A
 * request-access trigger runs the access-pass request, and a successful result is kept as a token
 * that provision later passes to the repository. Several mediators read each other's current
 * values, and provision dereferences the token with !!, so requestAccess must succeed before
 * provision is called.
 */
package com.fenrotra.equiemandroid.swiftconnect.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.hid.model.withoutNFCSupport
import com.fenrotra.equiemandroid.hid.model.isBleDisabled
import com.fenrotra.equiemandroid.hid.model.isBluetoothPermissionRequired
import com.fenrotra.equiemandroid.hid.model.isForegroundLocationPermissionRequired
import com.fenrotra.equiemandroid.hid.model.isLocationDisabled
import com.fenrotra.equiemandroid.hid.model.isNfcDisabled
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.swiftconnect.repository.SwiftConnectRepository

class SwiftConnectViewModel(
    private val accessPassRepository: AccessPassRepository,
    private val swiftConnectRepository: SwiftConnectRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    val backgroundLocationPermission: String = swiftConnectRepository.backgroundLocationPermission
    val foregroundLocationPermissions: List<String> = swiftConnectRepository.foregroundLocationPermissions
    val blePermissions: List<String> = swiftConnectRepository.blePermissions
    private var token: String? = null

    /**
     * Seeded from the stored profile flag at construction; completeOnboard persists the flag first
     * and then sets this value to true.
     */
    val isAccessControlOnboardCompleted = MutableLiveData<Boolean>().apply {
        value = profileRepository.isAccessControlOnboardCompleted()
    }

    var permissionRationalShown = false

    fun completeOnboard() {
        profileRepository.saveAccessOnboardCompleted()
        isAccessControlOnboardCompleted.value = true
    }

    fun refresh() {
        swiftConnectRepository.updateEndpoint()
    }

    val status = swiftConnectRepository.status

    private val hasVerifiedEmail = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Both sources apply the same rule: the result is true only when the status does not report
     * access and the email is verified. For example, a verified email with hasAccess null still
     * yields true.
     */
    val canRequestAccess = MediatorLiveData<Boolean>().apply {
        addSource(status) {
            value = it.data?.hasAccess != true && hasVerifiedEmail.value == true
        }
        addSource(hasVerifiedEmail) {
            value = it == true && status.value?.data?.hasAccess != true
        }
    }

    /**
     * Each status emission is mapped to true only while its Status is LOADING.
     */
    val isLoading: LiveData<Boolean> = status.switchMap {
        liveData { emit(it.status == Status.LOADING) }
    }

    val isProvisioning = MutableLiveData<Boolean>().apply {
        value = false
    }

    val withoutNFCSupport = MediatorLiveData<Boolean>().apply {
        addSource(status) {
            value = it.data?.status?.withoutNFCSupport ?: false
        }
    }

    fun getThemeColor() = profileRepository.themeColor

    private val _requestAccess = MutableLiveData<Boolean>()

    /**
     * Every value set on _requestAccess starts a new repository request, and each result is
     * wrapped in a LiveEvent so consumers can handle it once.
     */
    private val requestAccess = _requestAccess.switchMap {
        accessPassRepository.requestSwiftConnectAccess()
            .map { LiveEvent(it) }
    }

    /**
     * An error or a success clears the in-progress flag so requestAccess can run again. A success
     * also stores its data as the token used by provision. Loading results pass through unchanged.
     */
    val requestAccessStatus = MediatorLiveData<LiveEvent<Resource<String>>>().apply {
        addSource(requestAccess) {
            val resource = it.peekContent()
            if (resource.status == Status.ERROR) {
                isGatherActionInProgress.value = false
            }

            if (resource.status == Status.SUCCESS) {
                isGatherActionInProgress.value = false
                token = resource.data
            }

            value = it
        }
    }

    val hasAccess = MediatorLiveData<Boolean>().apply {
        addSource(status) {
            value = it.data?.hasAccess == true
        }
    }

    /**
     * True once a request returned non-empty data or access is already granted. The hasAccess
     * source falls back to the stored token, so the flag stays true across later status updates.
     */
    val hasGathered = MediatorLiveData<Boolean>().apply {
        addSource(requestAccessStatus) {
            value = !it.peekContent().data.isNullOrEmpty() || hasAccess.value == true
        }
        addSource(hasAccess) {
            value = hasAccess.value == true || !token.isNullOrEmpty()
        }
    }

    val isGatherActionInProgress = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun requestAccess() {
        // Returns while a request is running, so repeated taps do not start duplicate requests.
        if (isGatherActionInProgress.value == true) return

        isGatherActionInProgress.value = true
        _requestAccess.value = true
    }

    /**
     * False when there is no current destination or its access-control list is null; true only for
     * exactly one entry.
     */
    val hasOneAccessControlEnabled: Boolean
        get() = profileRepository.getCurrentDestination()?.accessControl?.size == 1

    val hasUnsetRequiredPermissions: Boolean
        get() {
            // Without status data, no permission is reported as unset.
            val status = status.value?.data?.status ?: return false

            val permissions = listOf(
                status.isBluetoothPermissionRequired,
                status.isBleDisabled,
                status.isForegroundLocationPermissionRequired,
                status.isLocationDisabled,
                status.isNfcDisabled
            )
            return permissions.any { it }
        }

    /**
     * Needs a token from a successful access request; with none, the !! throws. The callback sets
     * isProvisioning to the success value and publishes the success flag together with any error.
     */
    fun provision() {
        isProvisioning.value = true
        swiftConnectRepository.provision(token!!) { success, error ->
            isProvisioning.value = success
            provisionStatus.value = success to error
        }
    }

    val provisionStatus = MutableLiveData<Pair<Boolean, RuntimeException?>>()

    /**
     * True only when gathered, the email is unverified and hasAccess is explicitly false. Because
     * the checks use == false, a null hasAccess, as before any status arrives, keeps the result
     * false.
     */
    val requiresVerificaton = MediatorLiveData<Boolean>().apply {
        addSource(hasGathered) {
            value = it == true && hasVerifiedEmail.value == false && hasAccess.value == false
        }
        addSource(hasVerifiedEmail) {
            value = it == false && hasGathered.value == true && hasAccess.value == false
        }
        addSource(hasAccess) {
            value = it == false && hasVerifiedEmail.value == false && hasGathered.value == true
        }
    }

    fun emailVerified() {
        hasVerifiedEmail.value = true
    }
}
