/*
 * Supplies ViewModelProvider with a SubscriptionReceiptViewModel built from the three repositories
 * it holds.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.SubscriptionRepository

class SubscriptionReceiptViewModelFactory(
    private val subscriptionRepository: SubscriptionRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted. Every call builds a new SubscriptionReceiptViewModel, and the
     * unchecked cast lets it be returned as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SubscriptionReceiptViewModel(
            subscriptionRepository,
            paymentMethodRepository,
            profileRepository
        ) as T
    }
}
