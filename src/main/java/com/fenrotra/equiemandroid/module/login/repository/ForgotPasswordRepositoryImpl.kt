package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.ForgotPasswordService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import timber.log.Timber

class ForgotPasswordRepositoryImpl(
    private val service: ForgotPasswordService
) : ForgotPasswordRepository {

    override fun resetPassword(email: Email): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean>() {
            /**
             * Starts as false, so a loadFromDb that runs before any response reports false. After
             * a success response it holds the server's boolean.
             */
            private var result: Boolean = false

            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                result = response.body

                return response.body
            }

            override fun processEmptyResponse() {
                result = false
            }

            override fun createCall(): LiveData<ApiResponse<Boolean>> {
                return service.resetPassword(email = email)
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG())
                    .w(cause, cause.message ?: "unknown")
            }

            /**
             * Nothing is stored here; the value lives only in result.
             */
            override fun saveCallResult(item: Boolean) {
            }

            override fun shouldFetch(data: Boolean?): Boolean {
                return true
            }

            override fun loadFromDb(): MutableLiveData<Boolean> {
                return MutableLiveData<Boolean>().apply {
                    value = result
                }
            }
        }.asLiveData()
    }
}
