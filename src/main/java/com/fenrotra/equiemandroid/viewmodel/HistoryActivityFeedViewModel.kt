/*
 * Exposes an order-history activity feed, reorder-to-cart and order validation, each started by
 * writing a private trigger LiveData. A switchMap on each trigger runs the matching repository
 * call. Nothing loads until refresh() or manualRefresh() sets the refresh state. A validation
 * result that is loading but already carries data sets a new refresh state, which reloads the
 * feed.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.persistence.model.activity.ActivityFeed
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.AddToCartInput
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class HistoryActivityFeedViewModel(
    private val profileRepository: ProfileRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    private val refreshState = MutableLiveData<RefreshState>()
    /**
     * Holds the cart inputs built from an order, paired with the reset flag for
     * ShopRepository.addToCart.
     */
    private val onAddToCart = MutableLiveData<Pair<List<AddToCartInput>, Boolean>>()
    private val onValidateOrder = MutableLiveData<String>()

    val themeColor: Int
        get() = profileRepository.themeColor

    /**
     * The non-null assertion holds because validateProduct only assigns non-null order ids. Each
     * result is wrapped in LiveEvent so the UI can handle it once.
     */
    val validateOrder: LiveData<LiveEvent<Resource<Order>>> = onValidateOrder.switchMap {
        shopRepository.validateOrder(it!!).map {
            LiveEvent(it)
        }
    }

    // Mirrors validation results; a loading result that already carries data resets the feed's refresh state.
    val validateOrderMediator: MediatorLiveData<Resource<Order>> = MediatorLiveData<Resource<Order>>().also {
        it.addSource(validateOrder) { event: LiveEvent<Resource<Order>>? ->
            if (event != null) {
                val resource = event.peekContent()
                if (resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                            if (resource.data != null) {
                                // Setting refreshState re-runs the feed switchMap, so the history
                                // reloads with a default RefreshState.
                                refreshState.value = RefreshState()
                            }
                        }
                        else -> {}
                    }
                    it.value = resource
                }
            }
        }
    }

    /**
     * Drops a request while the latest validation result is still LOADING. The check passes when
     * nothing has been emitted yet.
     */
    fun validateProduct(orderId: String) {
        if (validateOrder.value?.peekContent()?.status != Status.LOADING) {
            onValidateOrder.value = orderId
        }
    }

    /**
     * Every assignment to refreshState, even an equal value, calls loadHistoryActivityFeed again
     * with that state.
     */
    val feed: LiveData<Resource<List<ActivityFeed>>> = refreshState.switchMap {
        profileRepository.loadHistoryActivityFeed(it!!)
    }

    val addToCart = onAddToCart.switchMap {
        shopRepository.addToCart(it.first, it.second).map { LiveEvent(it) }
    }

    fun refresh() {
        refreshState.value = RefreshState(isAuto = true)
    }

    fun manualRefresh() {
        refreshState.value = RefreshState(
            isManual = true
        )
    }

    fun addToCart(order: Order, reset: Boolean) {
        val addToCartInputList = addToCartInput(order)
        onAddToCart.value = addToCartInputList to reset
    }

    /**
     * Adjustment lines are skipped. Each remaining item keeps its quantity and mods, uses its
     * subTotal as the price and always gets billing cycle NONE.
     */
    private fun addToCartInput(order: Order): List<AddToCartInput> {
        return order.items.filter { !it.isAdjustment }.map {
            AddToCartInput(
                productId = it.productId,
                vendorId = order.vendorId,
                name = it.productName,
                mods = it.mods.map { mod -> CartProductMod(mod) },
                price = it.subTotal,
                quantity = it.quantity,
                billingCycle = VendorProductBillingCycle.NONE
            )
        }
    }

}
