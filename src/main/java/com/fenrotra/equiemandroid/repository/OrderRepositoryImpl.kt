/*
 * Places orders and reads them back through OrderService, with each call wrapped in a
 * NetworkBoundResource. The two checkouts share one shape. createCall builds the request, adding
 * the customer id read from UserProfileService at that moment. processResponse keeps the body in a
 * field of that resource, and saveCallResult writes the order inside it to OrderDao. loadFromDb
 * hands the kept result back in a new MutableLiveData instead of reading the table. fetchOrder
 * reads its order from OrderDao by id instead. Every shouldFetch here returns true, so each call
 * goes to the server.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.mapping.service.OrderService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.OrderDao
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber

class OrderRepositoryImpl(
    private val orderDao: OrderDao,
    private val orderService: OrderService,
    private val userProfileService: UserProfileService
) : OrderRepository {

    /**
     * Always sent; the placed order is saved, and the result (with any payment step still to do)
     * is handed back as it came.
     */
    override fun bookingCheckout(
        sessions: List<BookingSession>,
        customerComments: String?,
        customerMobileNumber: String?,
        discountCode: String?,
        paymentGatewayCardId: String?,
        acceptTermsAndConditions: Boolean,
        mods: List<VendorProductMod>
    ): LiveData<Resource<CheckoutResult>> {
        return object : NetworkBoundResource<CheckoutResult, CheckoutResult>() {
            /**
             * Null until processResponse runs, which takes only a success response; loadFromDb
             * emits whatever this holds at that point.
             */
            private var result: CheckoutResult? = null

            /**
             * paymentGatewayCustomerId is read inside createCall, so the value current when the
             * request is built is the one sent.
             */
            override fun createCall(): LiveData<ApiResponse<CheckoutResult>> =
                orderService.bookingCheckout(
                    sessions,
                    customerComments,
                    customerMobileNumber,
                    discountCode,
                    paymentGatewayCardId,
                    userProfileService.paymentGatewayCustomerId,
                    acceptTermsAndConditions,
                    mods
                )

            override fun processResponse(response: ApiSuccessResponse<CheckoutResult>): CheckoutResult {
                result = response.body
                return response.body
            }

            /**
             * Only the order inside the result is written; the rest of the result lives only in
             * the result field.
             */
            override fun saveCallResult(item: CheckoutResult) {
                orderDao.insert(item.order)
            }

            override fun shouldFetch(data: CheckoutResult?) = true

            /**
             * Built from the kept result, not from the table, so the value emitted is the whole
             * checkout result rather than the stored order alone.
             */
            override fun loadFromDb(): LiveData<CheckoutResult> =
                MutableLiveData<CheckoutResult>().apply { value = result }

            /**
             * Failures are only logged, with "unknown" when the cause carries no message.
             */
            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }

    override fun checkout(
        cart: List<Cart>,
        customerComments: String?,
        customerMobileNumber: String?,
        deliveryMethodId: String,
        deliveryMethodLocation: String?,
        discountCode: String?,
        paymentGatewayCardId: String?
    ): LiveData<Resource<CheckoutResult>> {
        // Same shape as bookingCheckout: the body is kept in result and only its order is saved.
        return object : NetworkBoundResource<CheckoutResult, CheckoutResult>() {
            private var result: CheckoutResult? = null

            /**
             * Unlike the booking call, this sends the delivery method with the cart and passes the
             * customer id last.
             */
            override fun createCall(): LiveData<ApiResponse<CheckoutResult>> =
                orderService.checkout(
                    cart,
                    customerComments,
                    customerMobileNumber,
                    deliveryMethodId,
                    deliveryMethodLocation,
                    discountCode,
                    paymentGatewayCardId,
                    userProfileService.paymentGatewayCustomerId
                )

            override fun processResponse(response: ApiSuccessResponse<CheckoutResult>): CheckoutResult {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: CheckoutResult) {
                orderDao.insert(item.order)
            }

            override fun shouldFetch(data: CheckoutResult?) = true

            override fun loadFromDb(): LiveData<CheckoutResult> =
                MutableLiveData<CheckoutResult>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }

    /**
     * The stored order shows at once, and the server's copy replaces it.
     */
    override fun fetchOrder(orderId: String): LiveData<Resource<Order>> {
        // Unlike the checkouts, this builds its result from the stored row for orderId, so orders
        // saved by either checkout are found here too.
        return object : NetworkBoundResource<Order, Order>() {
            override fun createCall(): LiveData<ApiResponse<Order>> = orderService.fetchOrder(orderId)

            /**
             * Writes the fetched order through the same insert the checkouts use.
             */
            override fun saveCallResult(item: Order) {
                orderDao.insert(item)
            }

            override fun shouldFetch(data: Order?) = true

            override fun loadFromDb(): LiveData<Order> = orderDao.loadByIdAsync(orderId)

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }
}
