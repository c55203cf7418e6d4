/*
 * Places checkout and order-lookup requests through remote client services and delivers each
 * outcome through a new LiveData returned at once. Every method lazily injects its client from
 * Koin, runs the request as the first block of Coroutines.ioThenMain, and maps the response. A
 * success becomes an ApiResponse of transformed data, a checkout failure becomes an ApiResponse
 * holding a CartCheckoutException, and absent data becomes ApiEmptyResponse. Callers must observe
 * the returned LiveData, since its value is set only later by the ioThenMain callbacks.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.common.transformCartToOrderLineItems
import com.fenrotra.equiemandroid.module.mapping.common.transformOrder
import com.fenrotra.equiemandroid.module.mapping.common.transformSessionsToSessionLineItems
import com.fenrotra.equiemandroid.module.mapping.common.transformVendorModsToOrderModChoiceInput
import com.fenrotra.equiemandroid.module.mapping.exceptions.CartCheckoutException
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.mapping.model.PaymentIntentStatus
import com.fenrotra.equiemandroid.module.mapping.service.OrderService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.CheckoutClientService
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds no state: each call injects its own client and builds its own LiveData, so concurrent
 * calls do not share results.
 */
internal class OrderServiceProvider
    : OrderService,
    KoinComponent {

    override fun checkout(
        cart: List<Cart>,
        customerComments: String?,
        customerMobileNumber: String?,
        deliveryMethodId: String,
        deliveryMethodLocation: String?,
        discountCode: String?,
        paymentGatewayCardId: String?,
        paymentGatewayCustomerId: String?
    ): LiveData<ApiResponse<CheckoutResult>> {
        // Because inject is a lazy delegate, the client is resolved from Koin only on first read,
        // which happens inside the work block rather than here.
        val client by inject<CheckoutClientService>()
        val result = MutableLiveData<ApiResponse<CheckoutResult>>()
        Coroutines.ioThenMain({
            // Null optional arguments are sent as empty strings via orEmpty, while
            // deliveryMethodId is passed unchanged; the cart list is converted to order line items
            // before sending.
            client.cartCheckout(
                customerComments.orEmpty(),
                customerMobileNumber.orEmpty(),
                deliveryMethodId,
                deliveryMethodLocation.orEmpty(),
                discountCode.orEmpty(),
                paymentGatewayCardId.orEmpty(),
                paymentGatewayCustomerId.orEmpty(),
                transformCartToOrderLineItems(cart)
            ).data?.checkoutV2?.let {
                // Success is tested before failure. If data or checkoutV2 is null, the trailing
                // elvis yields ApiEmptyResponse. A response carrying neither variant is also
                // treated as empty rather than as an error.
                when {
                    it.asCheckoutSuccessV2 != null -> {
                        // A null paymentIntent leaves both clientSecret and status null. Otherwise
                        // status is matched by name with valueOf, which throws
                        // IllegalArgumentException for a rawValue that has no PaymentIntentStatus
                        // constant.
                        ApiResponse.create(
                            CheckoutResult(
                                transformOrder(it.asCheckoutSuccessV2!!.order.fragments.storeOrderData),
                                it.asCheckoutSuccessV2!!.paymentIntent?.clientSecret,
                                it.asCheckoutSuccessV2!!.paymentIntent?.status?.let { PaymentIntentStatus.valueOf(it.rawValue) }
                            )
                        )
                    }
                    it.asCheckoutFailureV2 != null -> {
                        // The server's failure message is wrapped as an exception inside the
                        // response rather than thrown, so observers see it as an ordinary value.
                        ApiResponse.create(CartCheckoutException(it.asCheckoutFailureV2!!.message))
                    }
                    else -> {
                        ApiEmptyResponse<CheckoutResult>()
                    }
                }
            } ?: ApiEmptyResponse<CheckoutResult>()
        }, {
            // This second callback publishes its argument after wrapping it with
            // ApiResponse.create, unlike the third, which stores the mapped response as is.
            result.value = ApiResponse.create(it)
        }, {
            result.value = it
        })

        // Returned before the request completes, so it holds no value until one of the callbacks
        // sets it.
        return result
    }

    override fun bookingCheckout(
        sessions: List<BookingSession>,
        customerComments: String?,
        customerMobileNumber: String?,
        discountCode: String?,
        paymentGatewayCardId: String?,
        paymentGatewayCustomerId: String?,
        acceptTermsAndConditions: Boolean,
        mods: List<VendorProductMod>
    ): LiveData<ApiResponse<CheckoutResult>> {
        val client by inject<CheckoutClientService>()
        val result = MutableLiveData<ApiResponse<CheckoutResult>>()
        Coroutines.ioThenMain({
            // Booking sends no delivery fields. Sessions become session line items and mods become
            // mod-choice inputs, with the same orEmpty handling for optional strings.
            client.bookingCheckout(
                customerComments.orEmpty(),
                customerMobileNumber.orEmpty(),
                discountCode.orEmpty(),
                paymentGatewayCardId.orEmpty(),
                paymentGatewayCustomerId.orEmpty(),
                transformSessionsToSessionLineItems(sessions),
                transformVendorModsToOrderModChoiceInput(mods)
            ).data?.bookingMutations?.book?.let {
                // The result is read from bookingMutations.book, and the same three-way mapping as
                // cart checkout applies.
                when {
                    it.asCheckoutSuccessV2 != null -> {
                        ApiResponse.create(
                            CheckoutResult(
                                transformOrder(it.asCheckoutSuccessV2!!.order.fragments.storeOrderData),
                                it.asCheckoutSuccessV2!!.paymentIntent?.clientSecret,
                                it.asCheckoutSuccessV2!!.paymentIntent?.status?.let { PaymentIntentStatus.valueOf(it.rawValue) }
                            )
                        )
                    }
                    it.asCheckoutFailureV2 != null -> {
                        ApiResponse.create(CartCheckoutException(it.asCheckoutFailureV2!!.message))
                    }
                    else -> {
                        ApiEmptyResponse<CheckoutResult>()
                    }
                }
            } ?: ApiEmptyResponse<CheckoutResult>()
        }, {
            result.value = ApiResponse.create(it)
        }, {
            result.value = it
        })

        return result
    }

    override fun fetchOrder(orderId: String): LiveData<ApiResponse<Order>> {
        val client by inject<ShopClientService>()
        val result = MutableLiveData<ApiResponse<Order>>()
        Coroutines.ioThenMain({
            // A null data or order yields ApiEmptyResponse, so an unknown orderId surfaces as
            // empty rather than as an error.
            client.fetchOrder(orderId).data?.order?.let {
                ApiResponse.create(transformOrder(it.fragments.storeOrderData))
            } ?: ApiEmptyResponse<Order>()
        }, {
            result.value = ApiResponse.create(it)
        }, {
            result.value = it
        })
        return result
    }
}
