package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * Finds the buildings a new user can sign up to, by name.
 */
interface SearchPortalRepository {
    fun searchDestinations(term: String): LiveData<Resource<List<SearchDestinationResult>>>
}
