/*
 * Turns the parking exit checkout and the opt-in/opt-out mutations from the injected client into
 * ApiResponse values delivered through LiveData. Each method builds its response inside the first
 * block passed to Coroutines.ioThenMain, narrowing the returned union to one concrete variant. The
 * other two callbacks then publish an outcome into a MutableLiveData. That LiveData is returned at
 * once, before any value is set.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.mapping.common.transformOrder
import com.fenrotra.equiemandroid.module.mapping.exceptions.CartCheckoutException
import com.fenrotra.equiemandroid.module.mapping.exceptions.IntegrationException
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.mapping.model.PaymentIntentStatus
import com.fenrotra.equiemandroid.module.mapping.model.BeltelorOptInOutResult
import com.fenrotra.equiemandroid.module.mapping.service.AccessParkingService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.AccessParkingClientService
import com.fenrotra.equiemandroid.module.utils.Coroutines

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AccessParkingServiceProvider : AccessParkingService, KoinComponent {

    override fun exitCheckout(laneId: Int, paymentGatewayCardId: String): LiveData<ApiResponse<CheckoutResult>> {
        // Koin's inject delegate is lazy, so the client is looked up only when the first block
        // reads it, and again on every call because the property is local.
        val accessParkingClient: AccessParkingClientService by inject()

        // Returned empty; observers see a value only after one of the callbacks assigns it.
        val result: MutableLiveData<ApiResponse<CheckoutResult>> = MutableLiveData()
        Coroutines.ioThenMain(
            {
                // Plain let, not ?.let, so the lambda also runs when data or the field is null,
                // and the null branch below maps that case to ApiEmptyResponse.
                accessParkingClient.exitCheckout(laneId, paymentGatewayCardId).data?.beltelorCheckout.let { apolloResponse ->
                    val checkoutSuccess = apolloResponse?.asCheckoutSuccessV2
                    val checkoutFailure = apolloResponse?.asCheckoutFailureV2
                    // Branches are tried in order, so a value exposing both variants counts as a
                    // success, and one matching neither yields an empty response.
                    when {
                        apolloResponse == null ->
                            ApiEmptyResponse()

                        checkoutSuccess != null -> {
                            val paymentIntent = checkoutSuccess.paymentIntent
                            ApiResponse.create(CheckoutResult(
                                order = transformOrder(checkoutSuccess.order.fragments.storeOrderData),
                                clientSecret = paymentIntent?.clientSecret,
                                paymentIntentStatus = paymentIntent?.status?.let {
                                    // Maps the GraphQL enum by its raw text; valueOf throws
                                    // IllegalArgumentException when no PaymentIntentStatus
                                    // constant has that name, so an unknown server status aborts
                                    // the block.
                                    PaymentIntentStatus.valueOf(it.rawValue)
                                }
                            ))
                        }

                        // A failure is returned as a wrapped CartCheckoutException carrying the
                        // server message rather than being thrown.
                        checkoutFailure != null ->
                            ApiResponse.create(
                                CartCheckoutException(checkoutFailure.message)
                            )

                        else -> {
                            ApiEmptyResponse()
                        }
                    }
                }
            }, {
                // Wraps whatever this callback receives with ApiResponse.create before publishing
                // it.
                result.value = ApiResponse.create(it)
            }, {
                // Stores the response built by the first block unchanged.
                result.value = it
            }
        )

        return result
    }

    override fun beltelorOptInOut(enabled: Boolean): LiveData<ApiResponse<BeltelorOptInOutResult>> {
        val accessParkingClient: AccessParkingClientService by inject()

        val result: MutableLiveData<ApiResponse<BeltelorOptInOutResult>> = MutableLiveData()
        Coroutines.ioThenMain(
            {
                // Follows the same pattern as the checkout; the result is one of three union
                // variants, checked as activated, then deactivated, then failure.
                accessParkingClient.beltelorOptInOut(enabled).data?.setUserBeltelorEnabled.let { apolloResponse ->
                    val enabledSuccess = apolloResponse?.asBeltelorUserActivated
                    val disabledSuccess = apolloResponse?.asBeltelorUserDeactivated
                    val statusFailure = apolloResponse?.asBeltelorStatusChangeFailure
                    when {
                        apolloResponse == null ->
                            ApiEmptyResponse()

                        enabledSuccess != null ->
                            ApiResponse.create(BeltelorOptInOutResult(
                                enabledSuccess.credentials.id,
                                enabledSuccess.credentials.authenticationToken,
                                enabledSuccess.success
                            ))

                        // Deactivation carries no credentials, so only the success flag is passed
                        // and the other constructor parameters keep their defaults.
                        disabledSuccess != null ->
                            ApiResponse.create(BeltelorOptInOutResult(
                                success = disabledSuccess.success
                            ))

                        // The failure reason is wrapped in an IntegrationException and returned,
                        // not thrown.
                        statusFailure != null ->
                            ApiResponse.create(IntegrationException(statusFailure.reason))

                        else -> ApiEmptyResponse()
                    }
                }
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                result.value = it
            }
        )

        return result
    }
}
