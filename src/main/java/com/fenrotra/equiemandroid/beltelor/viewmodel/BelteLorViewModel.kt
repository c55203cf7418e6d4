/*
 * Exposes parking gate, opt-in and service state to the UI as LiveData, derived from the profile,
 * payment-method, parking and BelteLor repositories. Mediators combine the wrapped service status
 * with hasPaymentMethod, so button and hint flags are recomputed whenever either changes. User
 * actions set private trigger LiveData, which switchMap turns into repository calls whose results
 * come back as LiveEvent streams. isActionInProgress keeps openGate and toggleOptInOut from
 * overlapping. Mediators and switchMap chains only run while observed, so the UI must observe the
 * output streams for requests to be sent.
 */
package com.fenrotra.equiemandroid.beltelor.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.mapping.model.BeltelorOptInOutResult
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.AccessParkingRepository
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.beltelor.model.LaneType
import com.fenrotra.equiemandroid.beltelor.model.isAtGate
import com.fenrotra.equiemandroid.beltelor.model.withoutHardwareSupport
import com.fenrotra.equiemandroid.beltelor.repository.BelteLorRepository

class BelteLorViewModel(
    private val parkingRepository: AccessParkingRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository,
    private val belteLorRepository: BelteLorRepository
) : ViewModel() {
    /**
     * These getters query the repository on every access rather than caching, and orEmpty turns a
     * missing destination or profile into an empty string.
     */
    val siteName: String get() = profileRepository.getCurrentDestination()?.name.orEmpty()
    val userFirstname: String get() = profileRepository.getProfile()?.firstName.orEmpty()
    val themeColor: Int get() = profileRepository.getThemeColor()
    val backgroundLocationPermission = belteLorRepository.getBackgroundLocationPermission()
    val blePermissions = belteLorRepository.getBlePermissions()
    val foregroundLocationPermissions = belteLorRepository.getForegroundLocationPermissions()
    val hasPaymentMethod = MutableLiveData<Boolean>()
    val isOptIn = MutableLiveData<Boolean>()
    val isActionInProgress = MutableLiveData<Boolean>()
    /**
     * Every repository status emission is wrapped in a LiveEvent, and the mediators below read it
     * through peekContent.
     */
    val serviceStatus = belteLorRepository.getStatus().map { LiveEvent(it) }
    val canOptInOut = MediatorLiveData<Boolean>()
    val currentLaneType = MediatorLiveData<LaneType>()

    /**
     * Setting a value always dispatches, even a repeated null, so each onExited() call re-runs the
     * switchMap and calls belteLorRepository.onExited() again.
     */
    private val onExited = MutableLiveData<Void?>()
    val onExitedStatus = onExited.switchMap { belteLorRepository.onExited() }

    /**
     * Holds the lane id that openGate takes from the current status, and the switchMap below
     * forces it non-null.
     */
    private val onOpenEntranceGate = MutableLiveData<Long?>()
    val openCarParkEntranceGate = onOpenEntranceGate.switchMap { entranceId ->
        belteLorRepository.openEntranceGate(entranceId!!).map { LiveEvent(it) }
    }

    /**
     * Exit lanes go through the parking repository checkout, with the Long lane id narrowed to
     * Int.
     */
    private val onOpenExitGate = MutableLiveData<Long?>()
    val openCarParkExitGate = onOpenExitGate.switchMap { entranceId ->
        parkingRepository.exitCheckout(entranceId!!.toInt()).map { LiveEvent(it) }
    }

    private val onOpenRollerDoorGate = MutableLiveData<Long?>()
    // Roller doors are opened through the entrance gate call
    val openCarParkRollerDoorGate = onOpenRollerDoorGate.switchMap { entranceId ->
        belteLorRepository.openEntranceGate(entranceId!!).map { LiveEvent(it) }
    }

    val canOpenGate = MediatorLiveData<Boolean>()
    val showAdditionalInfo = MediatorLiveData<Boolean>()
    val showDisableAccessHint = MediatorLiveData<Boolean>()
    val showStoreLink = MediatorLiveData<Boolean>()

    /**
     * Holds the requested new opt-in state, which is the inverse of isOptIn at the time of the
     * tap.
     */
    private val onToggleOptInOut = MutableLiveData<Boolean?>()
    private val toggleOptInOut = onToggleOptInOut.switchMap { isOptIn ->
        parkingRepository.beltelorOptInOut(isOptIn!!).map { LiveEvent(it) }
    }
    val toggleOptInOutStatus = MediatorLiveData<LiveEvent<Resource<BeltelorOptInOutResult>>>()

    init {
        // True only if at least one loaded card is marked default, so an empty card list gives
        // false.
        hasPaymentMethod.value = paymentMethodRepository.loadCreditCards().any { it.isDefault }
        isOptIn.value = parkingRepository.isOptIn()
        isActionInProgress.value = false

        // Opt-in or opt-out is allowed only with a default card and when the status is neither
        // without hardware support, nor at a gate, nor inside the car park. With a card but no
        // status yet, every branch compares null to true, so the result is true. Both sources
        // apply the same rule, so the flag reflects the latest of both.
        canOptInOut.addSource(hasPaymentMethod) {
            canOptInOut.value = if (it == true) {
                when {
                    serviceStatus.value?.peekContent()?.data?.status?.withoutHardwareSupport == true -> false
                    serviceStatus.value?.peekContent()?.data?.status?.let { status -> isAtGate(status) } == true -> false
                    serviceStatus.value?.peekContent()?.data?.inCarPark == true -> false
                    else -> true
                }
            } else {
                false
            }
        }
        canOptInOut.addSource(serviceStatus) {
            canOptInOut.value = if (hasPaymentMethod.value == true) {
                when {
                    it.peekContent().data?.status?.withoutHardwareSupport == true -> false
                    it.peekContent().data?.status?.let { status -> isAtGate(status) } == true -> false
                    it.peekContent().data?.inCarPark == true -> false
                    else -> true
                }
            } else {
                false
            }
        }

        // Falls back to NONE when the status has no data or no lane type.
        currentLaneType.addSource(serviceStatus) {
            currentLaneType.value = it.peekContent().data?.laneType ?: LaneType.NONE
        }

        // Entry and roller door lanes need the user at the gate and outside the car park, while
        // exit lanes need them at the gate and inside. Both need a default card. When the status
        // is missing, return@addSource keeps the previous value instead of setting false.
        canOpenGate.addSource(hasPaymentMethod) {
            canOpenGate.value = when (serviceStatus.value?.peekContent()?.data?.laneType) {
                LaneType.ENTRY,
                LaneType.ROLLER_DOOR -> {
                    isAtGate(serviceStatus.value?.peekContent()?.data?.status ?: return@addSource) &&
                        serviceStatus.value?.peekContent()?.data?.inCarPark == false &&
                        it == true
                }
                LaneType.EXIT -> {
                    isAtGate(serviceStatus.value?.peekContent()?.data?.status ?: return@addSource) &&
                        serviceStatus.value?.peekContent()?.data?.inCarPark == true &&
                        it == true
                }
                else -> false
            }
        }
        canOpenGate.addSource(serviceStatus) {
            canOpenGate.value = when (it.peekContent().data?.laneType) {
                LaneType.ENTRY,
                LaneType.ROLLER_DOOR -> {
                    isAtGate(it.peekContent().data?.status ?: return@addSource) &&
                        it.peekContent().data?.inCarPark == false &&
                        hasPaymentMethod.value == true
                }
                LaneType.EXIT -> {
                    isAtGate(it.peekContent().data?.status ?: return@addSource) &&
                        it.peekContent().data?.inCarPark == true &&
                        hasPaymentMethod.value == true
                }
                else -> false
            }
        }

        // Recomputed only on status changes, so adding a card later does not update it. The entry
        // branch needs hasPaymentMethod to equal false exactly, so a null value does not count.
        showAdditionalInfo.addSource(serviceStatus) {
            showAdditionalInfo.value = when (it.peekContent().data?.laneType) {
                LaneType.ENTRY -> {
                    isAtGate(it.peekContent().data?.status ?: return@addSource) &&
                        it.peekContent().data?.inCarPark == true &&
                        hasPaymentMethod.value == false
                }
                LaneType.EXIT -> {
                    isAtGate(it.peekContent().data?.status ?: return@addSource) &&
                        it.peekContent().data?.inCarPark == false
                }
                else -> false
            }
        }

        // Opt-in is read straight from the parking repository, not from isOptIn, so an opt-in
        // change shows up only on the next payment or status emission.
        showDisableAccessHint.addSource(hasPaymentMethod) {
            showDisableAccessHint.value = it == true &&
                parkingRepository.isOptIn() &&
                serviceStatus.value?.peekContent()?.data?.status?.let { status -> !isAtGate(status) } == true &&
                serviceStatus.value?.peekContent()?.data?.inCarPark == false
        }
        showDisableAccessHint.addSource(serviceStatus) {
            showDisableAccessHint.value = hasPaymentMethod.value == true &&
                parkingRepository.isOptIn() &&
                it.peekContent().data?.status?.let { status -> !isAtGate(status) } == true &&
                it.peekContent().data?.inCarPark == false
        }

        // True only for an entry lane while the user is at the gate and already inside the car
        // park.
        showStoreLink.addSource(serviceStatus) {
            showStoreLink.value = when (it.peekContent().data?.laneType) {
                LaneType.ENTRY -> {
                    isAtGate(it.peekContent().data?.status ?: return@addSource) &&
                        it.peekContent().data?.inCarPark == true
                }
                else -> false
            }
        }

        toggleOptInOutStatus.addSource(toggleOptInOut) {
            // Any non-loading result, success or error, releases the action lock. isOptIn is then
            // re-read from the repository, so it follows the stored state rather than the
            // requested one.
            if (it.peekContent().status != Status.LOADING) isActionInProgress.value = false
            isOptIn.value = parkingRepository.isOptIn()
            toggleOptInOutStatus.value = it
        }
    }

    fun onExited() {
        // Marks an action as running before triggering the exit request.
        isActionInProgress.value = true
        onExited.value = null
    }

    fun openGate() {
        // Drops the tap while a gate or opt-in action is still running.
        if (isActionInProgress.value == true) return

        isActionInProgress.value = true
        val laneId = serviceStatus.value?.peekContent()?.data?.laneId
        // The lane type picks the trigger. For example, an EXIT lane with id 7 sets onOpenExitGate
        // to 7, which calls exitCheckout(7). Other lane types trigger nothing.
        when (serviceStatus.value?.peekContent()?.data?.laneType) {
            LaneType.ENTRY -> onOpenEntranceGate.value = laneId
            LaneType.EXIT -> onOpenExitGate.value = laneId
            LaneType.ROLLER_DOOR -> onOpenRollerDoorGate.value = laneId
            else -> {
            }
        }
    }

    fun toggleOptInOut() {
        if (isActionInProgress.value == true) return

        isActionInProgress.value = true
        // Requests the opposite state, so when isOptIn is true, false is passed to
        // beltelorOptInOut.
        onToggleOptInOut.value = isOptIn.value?.not()
    }

    fun startup() = belteLorRepository.startup()
    fun toggleService() {
        // Starts the service when opted in and tears it down otherwise, using the isOptIn value
        // that each toggle result refreshes.
        if (isOptIn.value == true) belteLorRepository.startup() else belteLorRepository.tearDown()
    }
    fun disableNotifications() = belteLorRepository.setNotificationsEnabled(false)
    fun enableNotifications() = belteLorRepository.setNotificationsEnabled(true)

    fun refreshPaymentMethod() {
        // Setting the value re-runs the canOptInOut, canOpenGate and showDisableAccessHint
        // mediators with the current status.
        hasPaymentMethod.value = paymentMethodRepository.loadCreditCards().any { it.isDefault }
    }
}
