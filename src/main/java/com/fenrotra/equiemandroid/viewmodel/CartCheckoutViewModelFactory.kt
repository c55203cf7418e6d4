/*
 * Gives ViewModelProvider a CartCheckoutViewModel built from the four repositories passed in at
 * construction. modelClass is not inspected, so each request yields a new instance that shares
 * those same repositories.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrotra.equiemandroid.repository.OrderRepository
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class CartCheckoutViewModelFactory(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository,
    private val orderRepository: OrderRepository,
    private val shopRepository: ShopRepository,
) : ViewModelProvider.Factory {
    /**
     * Erasure makes the cast to T unchecked, so a wrong requested class fails only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CartCheckoutViewModel(
            paymentMethodRepository,
            profileRepository,
            orderRepository,
            shopRepository,
        )
            as T
}
