/*
 * Searches destinations by term through SearchDestinationService, wrapping each search in its own
 * NetworkBoundResource that always fetches and persists nothing. The anonymous resource keeps the
 * last response body in result, and loadFromDb wraps whatever result holds when it is called.
 * Failures are only logged.
 */
package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult
import com.fenrotra.equiemandroid.module.mapping.service.SearchDestinationService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber

class SearchPortalRepositoryImpl(
    private val service: SearchDestinationService
) : SearchPortalRepository {

    override fun searchDestinations(term: String): LiveData<Resource<List<SearchDestinationResult>>> {
        return object : NetworkBoundResource<List<SearchDestinationResult>, List<SearchDestinationResult>>() {
            /**
             * Null until processResponse runs. Each searchDestinations call builds a new object,
             * so the lists for different terms never share this field.
             */
            private var result: List<SearchDestinationResult>? = null

            override fun createCall(): LiveData<ApiResponse<List<SearchDestinationResult>>> =
                service.searchDestinations(term)

            override fun processResponse(response: ApiSuccessResponse<List<SearchDestinationResult>>): List<SearchDestinationResult> {
                result = response.body
                return response.body
            }

            /**
             * Nothing is stored, so the list lives only in result.
             */
            override fun saveCallResult(item: List<SearchDestinationResult>) = Unit

            /**
             * True for any data, including null, so every search goes to the server.
             */
            override fun shouldFetch(data: List<SearchDestinationResult>?) = true

            /**
             * Builds a new LiveData each time, holding the value result has at that moment; that
             * value is null before any response.
             */
            override fun loadFromDb(): LiveData<List<SearchDestinationResult>> =
                MutableLiveData<List<SearchDestinationResult>>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) {
                // Logs "unknown" when the cause carries no message.
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }
}
