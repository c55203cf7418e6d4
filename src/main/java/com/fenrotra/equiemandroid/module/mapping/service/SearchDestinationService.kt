/*
 * Contract for searching destinations by a free-text term, answered with a list of
 * SearchDestinationResult.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult
import com.fenrotra.equiemandroid.module.network.ApiResponse

interface SearchDestinationService {
    fun searchDestinations(term: String): LiveData<ApiResponse<List<SearchDestinationResult>>>
}
