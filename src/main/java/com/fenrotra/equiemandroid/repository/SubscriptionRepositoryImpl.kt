/*
 * Sends subscription cancellations and payment retries to SubscriptionService through
 * NetworkBoundResource objects that keep nothing on the device. Each resource always fetches and
 * keeps the server's answer in its result field from processResponse. loadFromDb wraps that field
 * in a new MutableLiveData, and saveCallResult does nothing. Failures are logged at warn level
 * under the class tag, with "unknown" standing in for a missing message.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.RetrySubscriptionChargeResult
import com.fenrotra.equiemandroid.module.mapping.service.SubscriptionService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber

/**
 * Subscription changes go to the server only; the subscription list is re-read with the activity
 * feed.
 */
class SubscriptionRepositoryImpl(
    private val service: SubscriptionService,
    private val userProfileService: UserProfileService
) : SubscriptionRepository {

    override fun cancelSubscription(subscriptionId: String): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean>() {
            /**
             * Null until processResponse runs on a successful response, so loadFromDb called
             * earlier yields a LiveData holding null.
             */
            private var result: Boolean? = null

            override fun createCall(): LiveData<ApiResponse<Boolean>> = service.cancelSubscription(subscriptionId)

            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: Boolean) = Unit

            override fun shouldFetch(data: Boolean?) = true

            /**
             * A new LiveData on each call, carrying whatever result holds at that moment.
             */
            override fun loadFromDb(): LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }

    /**
     * The charge is retried for the user's payment customer with the chosen card; a user with no
     * payment customer sends an empty id.
     */
    override fun retryPayment(input: RetrySubscriptionPaymentInput): LiveData<Resource<RetrySubscriptionChargeResult>> {
        return object : NetworkBoundResource<RetrySubscriptionChargeResult, RetrySubscriptionChargeResult>() {
            private var result: RetrySubscriptionChargeResult? = null

            override fun createCall(): LiveData<ApiResponse<RetrySubscriptionChargeResult>> =
                service.retrySubscriptionCharge(
                    input.subscriptionId,
                    userProfileService.paymentGatewayCustomerId.orEmpty(),
                    input.paymentGatewayCardId
                )

            override fun processResponse(response: ApiSuccessResponse<RetrySubscriptionChargeResult>): RetrySubscriptionChargeResult {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: RetrySubscriptionChargeResult) = Unit

            override fun shouldFetch(data: RetrySubscriptionChargeResult?) = true

            /**
             * Same as the cancellation: the last processed response, or null before one arrives.
             */
            override fun loadFromDb(): LiveData<RetrySubscriptionChargeResult> =
                MutableLiveData<RetrySubscriptionChargeResult>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }
}
