/*
 * Registers a new account through AuthService and searches a site's apartments or companies page
 * by page through SearchService, each as a NetworkBoundResource. signUp always fetches. On success
 * it records a log-in with FirebaseTracker in processResponse, and its saveCallResult hands the
 * credentials to CredentialsManager; its loadFromDb reads credentials back from
 * CredentialsManager. Both searches go through one generic helper that always fetches and keeps
 * the latest page inside its resource. Every failure is logged, and only sign-up failures also
 * clear credentials.
 */
package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.login.model.SignUpInput
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.mapping.service.AuthService
import com.fenrotra.equiemandroid.module.mapping.service.SearchService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.model.Apartment
import com.fenrotra.equiemandroid.module.storage.destination.model.Company
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId
import timber.log.Timber

class SignUpRepositoryImpl(
    private val authService: AuthService,
    private val searchService: SearchService,
    private val credentialsManager: CredentialsManager,
    private val firebaseTracker: FirebaseTracker
) : SignUpRepository {

    /**
     * A new account comes back signed in: its credentials are stored and the sign-in is recorded,
     * as for a log-in. A refused sign-up clears any stored credentials.
     */
    override fun signUp(input: SignUpInput): LiveData<Resource<Credentials>> {
        return object : NetworkBoundResource<Credentials, Credentials>() {
            /**
             * The ten fields of input are passed by position, so their order must match the
             * SignUpParams constructor.
             */
            override fun createCall(): LiveData<ApiResponse<Credentials>> = authService.signUp(
                AuthService.SignUpParams(
                    input.email,
                    input.password,
                    input.firstname,
                    input.lastname,
                    input.siteId,
                    input.apartmentId,
                    input.companyId,
                    input.permissionType,
                    input.acceptTermsAndConditions,
                    input.subscribedToEmailUpdates
                )
            )

            override fun processResponse(response: ApiSuccessResponse<Credentials>): Credentials {
                // The username is the raw email value, and isBiometric is always false here. This
                // runs for every successful response before its body is returned.
                firebaseTracker.recordLogIn(username = input.email.value, isBiometric = false, isSuccessful = true)
                return response.body
            }

            override fun saveCallResult(item: Credentials) {
                // These stored credentials are what loadFromDb reads.
                credentialsManager.saveCredentials(item)
            }

            /**
             * Always true whatever credentials are stored, so signing up never reuses them.
             */
            override fun shouldFetch(data: Credentials?) = true

            /**
             * Reads the stored credentials once, when loadFromDb is called; later changes to them
             * do not reach this LiveData.
             */
            override fun loadFromDb(): LiveData<Credentials> =
                MutableLiveData<Credentials>().apply { value = credentialsManager.credentials() }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                // Runs after the warning is logged, for any failure cause.
                credentialsManager.clearCredentials()
            }
        }.asLiveData()
    }

    /**
     * maxItems has no default here: Kotlin overrides inherit the interface's default of 20, so
     * callers omitting it through either type get 20. siteId is unwrapped to its value before the
     * call.
     */
    override fun searchApartments(gatewayUrl: String, siteId: SiteId, term: String, after: String?, maxItems: Int) =
        search { searchService.searchDestinationApartmentsBy(gatewayUrl, siteId.value, term, after, maxItems) }

    override fun searchCompanies(gatewayUrl: String, siteId: SiteId, term: String, after: String?, maxItems: Int) =
        search { searchService.searchDestinationCompaniesBy(gatewayUrl, siteId.value, term, after, maxItems) }

    /**
     * Each page comes from the server and is held by its resource only.
     */
    private fun <T> search(call: () -> LiveData<ApiResponse<PagedListQueryResult<List<T>>>>): LiveData<Resource<PagedListQueryResult<List<T>>>> {
        return object : NetworkBoundResource<PagedListQueryResult<List<T>>, PagedListQueryResult<List<T>>>() {
            /**
             * Null until the first page arrives; each search call builds a new resource, so pages
             * of different searches never share it.
             */
            private var result: PagedListQueryResult<List<T>>? = null

            /**
             * Invokes the lambda on every createCall, so each fetch issues a new request with the
             * arguments captured at call time.
             */
            override fun createCall() = call()

            override fun processResponse(response: ApiSuccessResponse<PagedListQueryResult<List<T>>>): PagedListQueryResult<List<T>> {
                result = response.body
                return response.body
            }

            /**
             * Pages are not persisted anywhere.
             */
            override fun saveCallResult(item: PagedListQueryResult<List<T>>) = Unit

            /**
             * Always true, so no page is ever served without a request.
             */
            override fun shouldFetch(data: PagedListQueryResult<List<T>>?) = true

            /**
             * A new LiveData holding the value result has at that moment, null before the first
             * page.
             */
            override fun loadFromDb(): LiveData<PagedListQueryResult<List<T>>> =
                MutableLiveData<PagedListQueryResult<List<T>>>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) {
                // Search failures only log; stored credentials are left as they are.
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }
}
