package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.login.model.SignUpInput
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.model.Apartment
import com.fenrotra.equiemandroid.module.storage.destination.model.Company
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId

/**
 * Registering a new account, and the chosen building's apartments and companies to register with,
 * searched page by page on that building's gateway.
 */
interface SignUpRepository {
    fun signUp(input: SignUpInput): LiveData<Resource<Credentials>>
    fun searchApartments(gatewayUrl: String, siteId: SiteId, term: String, after: String?, maxItems: Int = 20): LiveData<Resource<PagedListQueryResult<List<Apartment>>>>
    fun searchCompanies(gatewayUrl: String, siteId: SiteId, term: String, after: String?, maxItems: Int = 20): LiveData<Resource<PagedListQueryResult<List<Company>>>>
}
