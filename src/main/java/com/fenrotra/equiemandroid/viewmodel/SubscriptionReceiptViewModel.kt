/*
 * Drives a subscription receipt screen. It loads the user's default card on request, retries a
 * failed subscription charge with that card, and republishes the charge list after a payment
 * outcome. Requests go in through two private MutableLiveData triggers: onLoadCreditCard feeds the
 * creditCard mediator, and onRetryPayment feeds the retryPayment switchMap, whose resource status
 * is mirrored into status. subscription must be assigned before retryPayment, paymentSuccessful or
 * paymentPending runs, and creditCard must already hold a card for a retry to be sent.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.mapping.model.RetrySubscriptionChargeResult
import com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionPaymentStatus
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.RetrySubscriptionPaymentInput
import com.fenrotra.equiemandroid.repository.SubscriptionRepository

class SubscriptionReceiptViewModel(
    private val subscriptionRepository: SubscriptionRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * screen must set it first.
     */
    lateinit var subscription: SubscribedProduct

    private val onRetryPayment = MutableLiveData<RetrySubscriptionPaymentInput>()
    private val onLoadCreditCard = MutableLiveData<Boolean>()

    val creditCard = MediatorLiveData<CreditCard>().apply {
        addSource(onLoadCreditCard) {
            // Cards are reloaded each time the trigger is set, on the thread that set it; the
            // value becomes null when no card is flagged default.
            value = paymentMethodRepository
                .loadCreditCards()
                .firstOrNull { it.isDefault }
        }
    }

    val onRetryChargesSucceed = MutableLiveData<List<ChargeLineItem>>()

    /**
     * Each new input swaps in a fresh repository LiveData, so only the latest retry's resource is
     * observed.
     */
    val retryPayment: LiveData<Resource<RetrySubscriptionChargeResult>> = onRetryPayment.switchMap {
        subscriptionRepository.retryPayment(it)
    }

    val status = MediatorLiveData<Status>().apply {
        addSource(retryPayment) {
            // Stays null until the retry resource has emitted.
            value = retryPayment.value?.status
        }
    }

    fun getThemeColor(): Int {
        return profileRepository.getThemeColor()
    }

    fun loadDefaultCreditCard() {
        onLoadCreditCard.value = true
    }

    fun retryPayment(charge: ChargeLineItem) {
        // The retry is ignored for an already successful charge or when the subscription is not in
        // FAILED state.
        if (charge.successfulCharge || subscription.paymenStatus != SubscriptionPaymentStatus.FAILED) return

        // The request carries only the subscription id and the card's gateway id; with no loaded
        // card or no gateway id nothing is sent.
        creditCard.value?.paymentGatewayCardId?.let {
            onRetryPayment.value = RetrySubscriptionPaymentInput(
                subscription.id,
                it
            )
        }
    }

    fun paymentSuccessful() {

        // The status is set before mapping so every rebuilt line item carries SUCCESSFUL, and each
        // one is forced to successfulCharge true.
        subscription.paymenStatus = SubscriptionPaymentStatus.SUCCESSFUL
        onRetryChargesSucceed.value = subscription.charges.map {
            ChargeLineItem(
                it.updated,
                it.incTaxTotal,
                it.currencyCode,
                true,
                subscription.paymenStatus,
                false
            )
        }
    }

    fun paymentPending() {

        subscription.paymenStatus = SubscriptionPaymentStatus.PAYMENT_PENDING

        // Unlike paymentSuccessful, each charge keeps its own successfulCharge flag and only takes
        // on PAYMENT_PENDING.
        onRetryChargesSucceed.value = subscription.charges.map {
            ChargeLineItem(
                it.updated,
                it.incTaxTotal,
                it.currencyCode,
                it.successfulCharge,
                subscription.paymenStatus,
                false
            )
        }
    }
}
