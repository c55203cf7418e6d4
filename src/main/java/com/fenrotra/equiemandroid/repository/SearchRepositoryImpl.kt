/*
 * Sends each term to SearchService through a NetworkBoundResource: processResponse keeps the body
 * in a field, saveCallResult does nothing, and loadFromDb wraps that field in a new
 * MutableLiveData.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.SearchResult
import com.fenrotra.equiemandroid.module.mapping.service.SearchService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber

/**
 * Every search goes to the server; results are not stored.
 */
class SearchRepositoryImpl(private val service: SearchService) : SearchRepository {

    override fun search(term: String): LiveData<Resource<List<SearchResult>>> {
        return object : NetworkBoundResource<List<SearchResult>, List<SearchResult>>() {
            /**
             * Belongs to one search's resource, so results for different terms never share it; it
             * stays null until a successful response arrives.
             */
            private var result: List<SearchResult>? = null

            override fun createCall(): LiveData<ApiResponse<List<SearchResult>>> = service.search(term)

            override fun processResponse(response: ApiSuccessResponse<List<SearchResult>>): List<SearchResult> {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: List<SearchResult>) = Unit

            /**
             * Always true, so an earlier answer for the same term is never reused.
             */
            override fun shouldFetch(data: List<SearchResult>?) = true

            override fun loadFromDb(): LiveData<List<SearchResult>> =
                MutableLiveData<List<SearchResult>>().apply { value = result }

            /**
             * Failures are only logged, with "unknown" when the cause carries no message.
             */
            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }
}
