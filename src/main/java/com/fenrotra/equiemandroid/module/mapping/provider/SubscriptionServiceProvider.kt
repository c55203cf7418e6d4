/*
 * Implements SubscriptionService on top of the constructor-given SubscriptionClientService. Each
 * method creates a MutableLiveData, passes the client call to Coroutines.ioThenMain, and maps the
 * server's data into an ApiResponse, or into ApiEmptyResponse when no data comes back. Values are
 * published with setValue, which LiveData accepts only on the main thread. The LiveData is
 * returned without a value and gets one once one of the callbacks runs.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.model.PaymentIntentStatus
import com.fenrotra.equiemandroid.module.mapping.model.RetrySubscriptionChargeResult
import com.fenrotra.equiemandroid.module.mapping.service.SubscriptionService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.SubscriptionClientService
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionPaymentStatus
import com.fenrotra.equiemandroid.module.utils.Coroutines

class SubscriptionServiceProvider(
    private val client: SubscriptionClientService
) : SubscriptionService {

    override fun cancelSubscription(subscriptionId: String): LiveData<ApiResponse<Boolean>> {
        val result = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                // A missing data field gives ApiEmptyResponse, not a false result; otherwise the
                // server's own success flag is passed through unchanged.
                client.cancelSubscription(subscriptionId).data?.let {
                    ApiResponse.create(it.cancelSubscription.success)
                } ?: ApiEmptyResponse()
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )
        return result
    }

    /**
     * A refused retry is a result carrying the server's message, not an error; a status with no
     * matching constant makes valueOf throw, which becomes an error response.
     */
    override fun retrySubscriptionCharge(
        subscriptionId: String,
        paymentGatewayCustomerId: String,
        paymentGatewayPaymentMethodId: String
    ): LiveData<ApiResponse<RetrySubscriptionChargeResult>> {
        val result = MutableLiveData<ApiResponse<RetrySubscriptionChargeResult>>()
        Coroutines.ioThenMain(
            {
                client.retrySubscriptionCharge(subscriptionId, paymentGatewayCustomerId, paymentGatewayPaymentMethodId)
                    .data?.retrySubscriptionCharge?.let { charge ->
                        val success = charge.asRetrySubscriptionChargeSuccess
                        val failure = charge.asRetrySubscriptionChargeFailure
                        // Success is tested first, and when neither cast yields a value the result
                        // is ApiEmptyResponse, the same as when the whole charge is absent.
                        when {
                            // Example: a success with no paymentIntent maps paymentIntentStatus
                            // and clientSecret to null. paymentStatus is not nullable here and is
                            // always matched by its raw value name.
                            success != null -> ApiResponse.create(
                                RetrySubscriptionChargeResult(
                                    isPaymentSuccessful = success.success,
                                    paymentIntentStatus = success.paymentIntent?.status?.let { PaymentIntentStatus.valueOf(it.rawValue) },
                                    clientSecret = success.paymentIntent?.clientSecret,
                                    subscriptionPaymentStatus = SubscriptionPaymentStatus.valueOf(success.paymentStatus.rawValue)
                                )
                            )
                            // A refused charge sets only failureMessage; the named argument lets
                            // every other field keep the constructor's default.
                            failure != null -> ApiResponse.create(RetrySubscriptionChargeResult(failureMessage = failure.message))
                            else -> ApiEmptyResponse()
                        }
                    } ?: ApiEmptyResponse()
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )
        return result
    }
}
