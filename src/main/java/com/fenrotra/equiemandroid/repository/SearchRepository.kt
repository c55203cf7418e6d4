/*
 * Declares a search by term, answering with a list of results as LiveData of Resource.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.SearchResult
import com.fenrotra.equiemandroid.module.utils.Resource

interface SearchRepository {
    fun search(term: String): LiveData<Resource<List<SearchResult>>>
}
