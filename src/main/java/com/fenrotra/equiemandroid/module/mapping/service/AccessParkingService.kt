/*
 * Contract for parking actions: checking out of an exit lane with a payment gateway card id, and
 * switching an opt-in on or off. Each answers through a LiveData of ApiResponse.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.BeltelorOptInOutResult
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.network.ApiResponse

interface AccessParkingService {
    fun exitCheckout(laneId: Int, paymentGatewayCardId: String): LiveData<ApiResponse<CheckoutResult>>
    fun beltelorOptInOut(enabled: Boolean): LiveData<ApiResponse<BeltelorOptInOutResult>>
}

