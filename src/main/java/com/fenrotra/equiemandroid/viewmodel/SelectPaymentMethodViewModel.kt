/*
 * Holds the state for choosing a payment method. It derives from the cart whether any item is a
 * subscription, and combines that with the saved payment-method setting to decide whether a Google
 * Pay not-available message is shown. Payment-method reads and writes go straight to the
 * repository on every call.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.storage.settings.model.FenrotraPaymentMethod
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class SelectPaymentMethodViewModel(
        private val repository: PaymentMethodRepository,
        shopRepository: ShopRepository
): ViewModel() {

    val cart: LiveData<List<Cart>> = shopRepository.loadCart()

    /**
     * True if any cart item is a subscription item, and false for an empty cart.
     */
    var isSubscriptionProduct: LiveData<Boolean> = cart.switchMap { cartList ->
        liveData { emit(cartList.any { it.isSubscriptionItem }) }
    }

    /**
     * Only the act of setting a value matters, since it triggers a re-check. The Boolean is never
     * read.
     */
    val reValidatePaymentMethod = MutableLiveData<Boolean>()

    // Re-evaluated whenever the cart's subscription state changes or a re-validation is requested
    val shouldShowGooglePayNotAvailableText: MediatorLiveData<Boolean> =
            MediatorLiveData<Boolean>().apply {
                addSource(isSubscriptionProduct) {
                    value = checkShouldShowGooglePayNotAvailableText(isSubscriptionProduct)
                }
                addSource(reValidatePaymentMethod) {
                    // Needed because the saved payment method is not observable, so changing it
                    // alone would not update this value.
                    value = checkShouldShowGooglePayNotAvailableText(isSubscriptionProduct)
                }
            }

    fun getNumOfCreditCards(): Int = repository.loadCreditCards().size

    fun savePaymentMethodSettings(paymentMethod: FenrotraPaymentMethod) =
            repository.savePaymentMethodSetting(paymentMethod)

    fun getPaymentMethod(): FenrotraPaymentMethod? = repository.getPaymentMethodSetting()

    /**
     * Queries the repository on each access, with no caching.
     */
    val shouldShowTitle: Boolean get() = getPaymentMethod() == FenrotraPaymentMethod.DEBIT_OR_CREDIT_CARD

    val shouldShowGooglePayIcon: Boolean get() = getPaymentMethod() == FenrotraPaymentMethod.GOOGLE_PAY

    internal fun checkShouldShowGooglePayNotAvailableText(data: LiveData<Boolean>): Boolean {
        // False until isSubscriptionProduct has emitted, because its value is null before then.
        return getPaymentMethod() == FenrotraPaymentMethod.GOOGLE_PAY && data.value == true
    }
}
