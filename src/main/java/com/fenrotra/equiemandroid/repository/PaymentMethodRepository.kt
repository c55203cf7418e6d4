/*
 * Declares the card and payment-method operations; loadCreditCards and the two setting calls
 * answer at once, the rest through LiveData of Resource.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.settings.model.FenrotraPaymentMethod
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * The user's saved cards and the payment method chosen at checkout.
 */
interface PaymentMethodRepository {
    fun addCreditCard(input: AddCreditCartInput): LiveData<Resource<Boolean>>
    fun loadCreditCards(): MutableList<CreditCard>
    fun removePaymentMethod(methodId: String): LiveData<Resource<Boolean>>
    /**
     * Emits a list of cards as the result of the switch.
     */
    fun switchCreditCard(creditCardId: String): LiveData<Resource<MutableList<CreditCard>>>
    fun savePaymentMethodSetting(paymentMethod: FenrotraPaymentMethod)
    fun getPaymentMethodSetting(): FenrotraPaymentMethod?
}
