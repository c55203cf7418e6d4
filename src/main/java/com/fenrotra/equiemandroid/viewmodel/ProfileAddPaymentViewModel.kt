/*
 * Drives an add-card form: the description is checked against a 30-character limit, and save()
 * pushes an input into onAddCreditCard only when the checks pass. switchMap turns each input into
 * a repository add-card call, whose results are wrapped as LiveEvent values, and status mirrors
 * the state of that call for the UI.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.login.R
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.validation.rules.validateLengthNoLongerThan
import com.fenrotra.equiemandroid.repository.AddCreditCartInput
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.stripe.android.model.CardParams

class ProfileAddPaymentViewModel(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {
    companion object {
        const val CREDIT_CARD_DESCRIPTION_MAX_LENGTH = 30
    }

    private val onAddCreditCard = MutableLiveData<AddCreditCartInput?>()

    /**
     * Each new input replaces the previous repository stream, and wrapping results in LiveEvent
     * lets an observer take each result once.
     */
    val addCreditCard: LiveData<LiveEvent<Resource<Boolean>>> = onAddCreditCard.switchMap { input ->
        paymentMethodRepository.addCreditCard(input!!).map { LiveEvent(it) }
    }

    val creditCardDescription = MutableLiveData<String?>()
    val creditCardDescriptionErrorResId = MutableLiveData<Int>()

    /**
     * Recomputed on every description change; it stays null until the description first emits, so
     * save() does nothing before then.
     */
    val isFormValid = MediatorLiveData<Boolean>().apply {
        addSource(creditCardDescription) { value = validateForm() }
    }

    private val paymentGatewayPublicKey: String?
        get() = profileRepository.getCurrentDestination()?.paymentGatewayPublicKey

    val currentDestination: Destination?
        get() = profileRepository.getCurrentDestination()

    val status = MediatorLiveData<Status?>().apply {
        // peekContent reads the state without consuming the event, so other observers still
        // receive it.
        addSource(addCreditCard) { value = addCreditCard.value?.peekContent()?.status }
    }

    fun getThemeColor() = profileRepository.getThemeColor()

    fun save(cardParams: CardParams?) {
        validateShortDescription()
        // The LOADING check blocks a second submit while one is running; a missing gateway key or
        // card makes save() do nothing, without any error.
        if (isFormValid.value == true &&
            addCreditCard.value?.peekContent()?.status != Status.LOADING &&
            paymentGatewayPublicKey != null && cardParams != null) {
            onAddCreditCard.value = AddCreditCartInput(cardParams, creditCardDescription.value!!)
        }
    }

    fun validateShortDescription(): Boolean {
        val result = validateLengthNoLongerThan(creditCardDescription.value, CREDIT_CARD_DESCRIPTION_MAX_LENGTH)
        // Zero means there is no error message to show.
        if (result.isValid()) creditCardDescriptionErrorResId.value = 0
        else creditCardDescriptionErrorResId.value = R.string.error_required_creditcard_description
        return result.isValid()
    }

    /**
     * Applies the same rule as validateShortDescription but leaves the error state alone, so
     * typing does not show an error until save() runs.
     */
    private fun validateForm() = validateLengthNoLongerThan(creditCardDescription.value, CREDIT_CARD_DESCRIPTION_MAX_LENGTH).isValid()

}
