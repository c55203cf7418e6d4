/*
 * Sends an e-mail challenge and checks a code, wrapping each OneTimeVerificationService call in
 * its own NetworkBoundResource. No database is involved: processResponse keeps the response body
 * in a field of that resource, saveCallResult does nothing, and loadFromDb wraps the kept value in
 * a new MutableLiveData. Both shouldFetch overrides return true, so every call goes to the server.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.OneTimeVerificationService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber

/**
 * Nothing is stored: each answer is held by its own resource only.
 */
class OneTimeVerificationRepositoryImpl(
    private val service: OneTimeVerificationService
) : OneTimeVerificationRepository {

    override fun sendEmailChallenge(): LiveData<Resource<String>> {
        return object : NetworkBoundResource<String, String?>() {
            /**
             * Starts null and is set only by processResponse; loadFromDb hands back whatever it
             * holds when called, which is null if no successful response has come.
             */
            private var result: String? = null

            override fun createCall(): LiveData<ApiResponse<String?>> = service.emailChallenge()

            override fun processResponse(response: ApiSuccessResponse<String?>): String? {
                result = response.body
                return response.body
            }

            /**
             * Nothing to write, since the body is already kept in result.
             */
            override fun saveCallResult(item: String?) = Unit

            override fun shouldFetch(data: String?) = true

            override fun loadFromDb(): LiveData<String> = MutableLiveData<String>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }

    override fun verifyCode(oobCode: String, bindingCode: String): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean?>() {
            /**
             * Same pattern as the challenge: a null body, or no response yet, leaves loadFromDb
             * emitting null.
             */
            private var result: Boolean? = null

            override fun createCall(): LiveData<ApiResponse<Boolean?>> = service.verifyCode(oobCode, bindingCode)

            override fun processResponse(response: ApiSuccessResponse<Boolean?>): Boolean? {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: Boolean?) = Unit

            override fun shouldFetch(data: Boolean?) = true

            override fun loadFromDb(): LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = result }

            /**
             * Failures are only logged, with "unknown" when the cause carries no message.
             */
            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }
}
