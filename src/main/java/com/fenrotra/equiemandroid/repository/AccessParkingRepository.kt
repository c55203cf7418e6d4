/*
 * Two of the three calls return LiveData of a Resource, so callers observe loading, success and
 * error.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.BeltelorOptInOutResult
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * App-based parking: opting in and paying on the way out.
 */
interface AccessParkingRepository {
    /**
     * Answers at once, unlike the other calls.
     */
    fun isOptIn(): Boolean
    fun exitCheckout(laneId: Int): LiveData<Resource<CheckoutResult>>
    /**
     * enabled chooses opting in or out.
     */
    fun beltelorOptInOut(enabled: Boolean): LiveData<Resource<BeltelorOptInOutResult>>
}
