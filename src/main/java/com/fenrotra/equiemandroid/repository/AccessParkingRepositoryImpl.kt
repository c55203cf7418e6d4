/*
 * Wraps the access-parking service calls in NetworkBoundResource objects and reads opt-in state
 * from the user profile service. Each request builds an anonymous resource: processResponse stores
 * the body in a private result field, and loadFromDb hands that field back in a new
 * MutableLiveData, so no database read backs the returned LiveData. Exit checkout persists the
 * returned order through OrderDao. The opt-in toggle passes the returned id and token to the
 * profile service. shouldFetch returns true in both resources, so every call goes to the network.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.mapping.model.BeltelorOptInOutResult
import com.fenrotra.equiemandroid.module.mapping.service.AccessParkingService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.OrderDao
import com.fenrotra.equiemandroid.module.storage.profile.model.IntegrationType
import com.fenrotra.equiemandroid.module.utils.Resource

import timber.log.Timber

class AccessParkingRepositoryImpl constructor(
    private val accessParkingService: AccessParkingService,
    private val orderDao: OrderDao,
    private val userProfileManager: UserProfileService
) : AccessParkingRepository {

    override fun isOptIn(): Boolean {
        // True when at least one integration has type BELTELOR; an empty integration list gives
        // false.
        return userProfileManager.integrations.indexOfFirst { it.type == IntegrationType.BELTELOR } != -1
    }

    override fun exitCheckout(laneId: Int): LiveData<Resource<CheckoutResult>> {
        return object : NetworkBoundResource<CheckoutResult, CheckoutResult>() {

            /**
             * Last checkout body set by processResponse; it stays null until a response arrives,
             * and that null is what loadFromDb wraps before then.
             */
            private var result: CheckoutResult? = null

            /**
             * Builds a fresh LiveData holding the current result instead of querying orderDao, so
             * the value is a snapshot taken when this is called.
             */
            override fun loadFromDb(): LiveData<CheckoutResult> {
                return MutableLiveData<CheckoutResult>().apply {
                    value = result
                }
            }

            override fun saveCallResult(item: CheckoutResult) {
                // Only the order part of the checkout result is persisted; the rest lives only in
                // result.
                orderDao.insert(item.order)
            }

            /**
             * Data already present never skips the request.
             */
            override fun shouldFetch(data: CheckoutResult?) = true

            override fun processResponse(response: ApiSuccessResponse<CheckoutResult>): CheckoutResult {
                result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                // Logs only when at least one Timber tree is planted; a cause with a null message
                // is logged as unknown.
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun createCall(): LiveData<ApiResponse<CheckoutResult>> {
                // Takes the first card flagged default; when none is, the elvis branch returns
                // early and calls exitCheckout with an empty card id instead.
                val cardMatchFromCloud = userProfileManager.creditCards.find { it.isDefault }
                val paymentGatewayCardId =
                    cardMatchFromCloud?.paymentGatewayCardId ?: return accessParkingService.exitCheckout(
                        laneId, ""
                    )
                return accessParkingService.exitCheckout(laneId, paymentGatewayCardId)
            }

        }.asLiveData()
    }

    override fun beltelorOptInOut(enabled: Boolean): LiveData<Resource<BeltelorOptInOutResult>> {
        return object : NetworkBoundResource<BeltelorOptInOutResult, BeltelorOptInOutResult>() {

            /**
             * Same snapshot pattern as exit checkout: holds the last opt-in response for
             * loadFromDb.
             */
            private var result: BeltelorOptInOutResult? = null

            override fun loadFromDb(): LiveData<BeltelorOptInOutResult> {
                return MutableLiveData<BeltelorOptInOutResult>().apply {
                    value = result
                }
            }

            override fun saveCallResult(item: BeltelorOptInOutResult) {
                // Nothing goes to a DAO here; the returned id and token are handed to the profile
                // service.
                userProfileManager.updateBeltelorIntegration(item.id, item.token)
            }

            override fun shouldFetch(data: BeltelorOptInOutResult?) = true

            override fun processResponse(response: ApiSuccessResponse<BeltelorOptInOutResult>): BeltelorOptInOutResult {
                result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun createCall(): LiveData<ApiResponse<BeltelorOptInOutResult>> {
                // The enabled flag is passed as given, so one call serves both opting in and
                // opting out.
                return accessParkingService.beltelorOptInOut(enabled)
            }

        }.asLiveData()
    }
}
