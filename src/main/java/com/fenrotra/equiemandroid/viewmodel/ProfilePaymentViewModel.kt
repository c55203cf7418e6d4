/*
 * Backs a payment-method screen by turning calls to autoRefresh, removePaymentMethod and save into
 * repository requests via switchMap, then exposing the results as LiveData. Each profile emission
 * reloads the card list, and a successful removal calls autoRefresh, which reloads the profile and
 * then the cards. The status and errorState values merge all three request streams into one screen
 * state and one error channel.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class ProfilePaymentViewModel(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    fun getThemeColor(): Int {
        return profileRepository.getThemeColor()
    }

    private val refreshState = MutableLiveData<RefreshState>()

    private val onRemovePaymentMethod = MutableLiveData<String>()

    private val onSwitch = MutableLiveData<String>()

    /**
     * Nothing loads until refreshState gets its first value, for example from autoRefresh. Each
     * new RefreshState replaces the previous load source.
     */
    val profile: LiveData<Resource<UserProfile>> = refreshState.switchMap {
        profileRepository.loadProfile(it.shouldRefresh)
    }

    /**
     * The cards are read synchronously on every profile emission, including LOADING and ERROR
     * ones, and are always wrapped as success.
     */
    val profileCreditCards = MediatorLiveData<Resource<List<CreditCard>?>>().apply {
        this.addSource(profile) {
            value = Resource.success(paymentMethodRepository.loadCreditCards())
        }
    }

    private val _removePaymentMethod: LiveData<Resource<Boolean?>> =
        onRemovePaymentMethod.switchMap {
            @Suppress("UNCHECKED_CAST")
            return@switchMap paymentMethodRepository.removePaymentMethod(it) as LiveData<Resource<Boolean?>>
        }

    val removePaymentMethod = MediatorLiveData<Resource<Boolean?>>().apply {
        addSource(_removePaymentMethod) {
            // A successful removal reloads the profile, and through profileCreditCards the card
            // list too.
            if (it.status == Status.SUCCESS) {
                autoRefresh()
            }
            value = it
        }
    }

    val switchDefaultCreditCard: LiveData<Resource<List<CreditCard>?>> = onSwitch.switchMap {
        @Suppress("UNCHECKED_CAST")
        return@switchMap paymentMethodRepository.switchCreditCard(it) as LiveData<Resource<List<CreditCard>?>>
    }

    /**
     * Every update from any of the three sources rereads the current values of all three, so the
     * result never depends on which source fired.
     */
    val status = MediatorLiveData<Status>().apply {
        this.addSource(profile) { value = combineState(profile, switchDefaultCreditCard, removePaymentMethod) }
        this.addSource(switchDefaultCreditCard) { value = combineState(profile, switchDefaultCreditCard, removePaymentMethod) }
        this.addSource(removePaymentMethod) { value = combineState(profile, switchDefaultCreditCard, removePaymentMethod) }
    }

    /**
     * Only emissions that carry a non-null exception produce a new LiveEvent. Emissions without
     * one leave the previous value in place.
     */
    val errorState = MediatorLiveData<LiveEvent<Throwable>>().apply {
        this.addSource(profile) {
            profile.value?.exception?.let {
                value = LiveEvent(it)
            }
        }
        this.addSource(switchDefaultCreditCard) {
            switchDefaultCreditCard.value?.exception?.let {
                value = LiveEvent(it)
            }
        }
        this.addSource(removePaymentMethod) {
            removePaymentMethod.value?.exception?.let {
                value = LiveEvent(it)
            }
        }
    }


    fun autoRefresh() {
        refreshState.value = RefreshState(isAuto = true)
    }

    fun removePaymentMethod(methodId: String) {
        onRemovePaymentMethod.value = methodId
    }

    /**
     * The switch request runs only while switchDefaultCreditCard or status has an active observer,
     * because switchMap sources are inactive otherwise.
     */
    fun save(paymentMethodId: String) {
        onSwitch.value = paymentMethodId
    }

    // Any loading source makes the whole screen loading; otherwise any error makes it an error.
    private fun combineState(
        profileResult: LiveData<Resource<UserProfile>>,
        switchPaymentResult: LiveData<Resource<List<CreditCard>?>>,
        removePaymentResult: LiveData<Resource<Boolean?>>
    ): Status {
        val profile = profileResult.value
        val switchPayment = switchPaymentResult.value
        val removePayment = removePaymentResult.value
        return when {
            // A null value means that request has not started, and it matches no branch. Before
            // any request the result is SUCCESS. With the profile at SUCCESS, switch at ERROR and
            // remove at LOADING, the result is LOADING.
            profile?.status == Status.LOADING
                    || switchPayment?.status == Status.LOADING
                    || removePayment?.status == Status.LOADING -> Status.LOADING
            profile?.status == Status.ERROR
                    || switchPayment?.status == Status.ERROR
                    || removePayment?.status == Status.ERROR -> Status.ERROR
            else -> Status.SUCCESS
        }
    }
}
