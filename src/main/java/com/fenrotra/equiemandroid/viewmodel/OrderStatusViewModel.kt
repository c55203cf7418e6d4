/*
 * Shows one order's status: the caller sets orderId and then calls load(), which pushes the id
 * into onLoad so switchMap swaps in the repository's fetch stream for that order; profile email
 * and theme color are passed straight through.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.repository.OrderRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class OrderStatusViewModel(
    private val orderRepository: OrderRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    lateinit var orderId: String

    private val onLoad = MutableLiveData<String?>()
    val order: LiveData<Resource<Order>> = onLoad.switchMap { orderRepository.fetchOrder(it!!) }

    fun load() {
        // Without this guard, reading an unset lateinit would throw, so load() does nothing until
        // orderId is assigned.
        if (::orderId.isInitialized)
            onLoad.value = orderId
    }

    /**
     * Falls back to an empty string when there is no profile or no email.
     */
    fun getEmail() = profileRepository.getProfile()?.email ?: ""

    fun getThemeColor() = profileRepository.getThemeColor()
}
