/*
 * Backs a profile preferences screen: it keeps a biometric on/off flag, runs account deletion as a
 * trigger-driven LiveData stream and derives a loading flag from that stream, and reads theme
 * colour, default payment method and destination details straight from the repositories. Setting
 * onDeleteAccount makes switchMap start a new deletion call, and isLoading follows the status of
 * each result it emits.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class ProfilePreferenceViewModel(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Only a trigger, so its value is ignored. Each assignment from deleteAccount makes switchMap
     * start a new deleteAccount call and drop the previous call's source.
     */
    private val onDeleteAccount = MutableLiveData<Boolean>()

    /**
     * Read from the repository once, when the view model is built. After that it changes only
     * through toggleBiometric or unsetBiometricEnabled.
     */
    val isBiometricEnabled = MutableLiveData<Boolean>().apply {
        value = profileRepository.isBiometricEnabled
    }

    val deleteAccountResult: LiveData<LiveEvent<Resource<Boolean>>> =
        onDeleteAccount.switchMap {
            profileRepository.deleteAccount().map { LiveEvent(it) }
        }

    /**
     * Starts false and is recomputed on every delete result, so it is true while the status is
     * LOADING and false on success or error. The source feeds it only while isLoading itself has
     * an active observer.
     */
    var isLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(deleteAccountResult) {
            value = handleDeleteAccount(deleteAccountResult)
        }
        value = false
    }

    // Loading while the latest delete-account result is still in progress
    private fun handleDeleteAccount(data: LiveData<LiveEvent<Resource<Boolean>>>): Boolean {
        return data.value?.peekContent()?.status == Status.LOADING
    }

    fun toggleBiometric() {
        // If the value is null, not() also gives null, and false is saved.
        isBiometricEnabled.value = isBiometricEnabled.value?.not()
        profileRepository.saveBiometricEnabled(isBiometricEnabled.value ?: false)
    }

    fun unsetBiometricEnabled() {
        // Changes only the LiveData; the flag stored in the repository keeps its old value.
        isBiometricEnabled.value = false
    }

    fun deleteAccount() {
        onDeleteAccount.value = true
    }

    fun getThemeColor(): Int = profileRepository.getThemeColor()

    /**
     * Uses the first card marked default, or an empty string when no card is default.
     */
    fun getPaymentMethodName(): String =
        paymentMethodRepository.loadCreditCards().firstOrNull {
            it.isDefault
        }?.description ?: ""

    fun getCurrentDestinationName(): String? =
        profileRepository.getCurrentDestination()?.name

    /**
     * True only with at least two destinations: a size of 2 gives true, and a size of 1 gives
     * false.
     */
    internal val canSwitchDestination: Boolean
        get() = profileRepository.destinations.size > 1
}
