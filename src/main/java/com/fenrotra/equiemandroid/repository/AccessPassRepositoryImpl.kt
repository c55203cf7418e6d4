/*
 * Turns each access-pass service call into a network-only NetworkBoundResource whose LiveData goes
 * to the caller. All four resources share one shape: shouldFetch returns true, saveCallResult does
 * nothing, processResponse keeps the body in a private result field, and loadFromDb wraps that
 * field in a new MutableLiveData. Nothing is read from or written to local storage, so each value
 * lives only as long as its resource. Failures are logged through Timber under the class tag.
 * requestOpenpathAccess is the only request that sends an argument, a device description.
 */
package com.fenrotra.equiemandroid.repository

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteeProfile
import com.fenrotra.equiemandroid.module.mapping.service.AccessPassService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.utils.Resource

import timber.log.Timber

class AccessPassRepositoryImpl constructor(
    private val accessPassService: AccessPassService
) : AccessPassRepository {

    override fun loadViciniteeProfile(): LiveData<Resource<ViciniteeProfile>> {
        return object : NetworkBoundResource<ViciniteeProfile, ViciniteeProfile>() {

            /**
             * Last profile body set by processResponse; it is null before one arrives, and
             * loadFromDb returns it rather than a stored copy.
             */
            private var result: ViciniteeProfile? = null

            override fun loadFromDb(): LiveData<ViciniteeProfile> {
                return MutableLiveData<ViciniteeProfile>().apply {
                    value = result
                }
            }

            /**
             * Nothing persists; the profile exists only in result for this resource's lifetime.
             */
            override fun saveCallResult(item: ViciniteeProfile) = Unit

            /**
             * Fetches on every request, whatever loadFromDb returned.
             */
            override fun shouldFetch(data: ViciniteeProfile?) = true

            override fun processResponse(response: ApiSuccessResponse<ViciniteeProfile>): ViciniteeProfile {
                result = response.body
                return response.body
            }

            /**
             * Logging is skipped when no Timber tree is planted; a cause with a null message is
             * logged as unknown.
             */
            override fun onFetchFailed(cause: Throwable) {
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun createCall(): LiveData<ApiResponse<ViciniteeProfile>> {
                return accessPassService.fetchViciniteeProfile()
            }
        }.asLiveData()
    }

    override fun requestGallagherAccess(): LiveData<Resource<String>> {
        return object : NetworkBoundResource<String, String>() {

            /**
             * Each call to requestGallagherAccess creates its own resource, so a returned String
             * never carries over to a later call.
             */
            private var result: String? = null

            override fun loadFromDb(): LiveData<String> {
                return MutableLiveData<String>().apply {
                    value = result
                }
            }

            override fun saveCallResult(item: String) = Unit

            override fun shouldFetch(data: String?) = true

            /**
             * The body is both cached in result for loadFromDb and returned for the caller's
             * Resource.
             */
            override fun processResponse(response: ApiSuccessResponse<String>): String {
                result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun createCall(): LiveData<ApiResponse<String>> {
                return accessPassService.requestGallagherAccess()
            }
        }.asLiveData()
    }

    override fun requestSwiftConnectAccess(): LiveData<Resource<String>> {
        return object : NetworkBoundResource<String, String>() {

            private var result: String? = null

            override fun loadFromDb(): LiveData<String> {
                return MutableLiveData<String>().apply {
                    value = result
                }
            }

            override fun saveCallResult(item: String) = Unit

            override fun shouldFetch(data: String?) = true

            override fun processResponse(response: ApiSuccessResponse<String>): String {
                result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun createCall(): LiveData<ApiResponse<String>> {
                return accessPassService.requestSwiftConnectAccess()
            }
        }.asLiveData()
    }

    override fun requestOpenpathAccess(): LiveData<Resource<String>> {
        // Follows the same network-only pattern as the two requests above; only the argument
        // passed in createCall differs.
        return object : NetworkBoundResource<String, String>() {

            private var result: String? = null

            override fun loadFromDb(): LiveData<String> {
                return MutableLiveData<String>().apply {
                    value = result
                }
            }

            override fun saveCallResult(item: String) = Unit

            override fun shouldFetch(data: String?) = true

            override fun processResponse(response: ApiSuccessResponse<String>): String {
                result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun createCall(): LiveData<ApiResponse<String>> {
                // Device description read from android.os.Build at call time: brand and model
                // joined by one space.
                return accessPassService.requestOpenpathAccess("${Build.BRAND} ${Build.MODEL}")
            }
        }.asLiveData()
    }
}
