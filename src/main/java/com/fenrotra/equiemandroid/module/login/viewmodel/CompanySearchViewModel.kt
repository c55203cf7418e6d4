/*
 * Runs a paged company search for the chosen destination. A search term is posted to
 * onSearchCompanies after a short delay. For each posted term, switchMap calls the repository, and
 * switching to the newest request drops results from earlier ones. combineData then merges each
 * emitted page into companiesSearchResult and records the paging state. loadMore fetches the next
 * page using the stored cursor, while searchCompanies and initSearch reset paging first.
 * destination must be assigned before any search is posted.
 */
package com.fenrotra.equiemandroid.module.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.fenrotra.equiemandroid.module.login.repository.SignUpRepository
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult
import com.fenrotra.equiemandroid.module.storage.destination.model.Company
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompanySearchViewModel(
    private val repository: SignUpRepository
) : ViewModel() {

    companion object {
        /**
         * Milliseconds that search() waits before posting a term.
         */
        private const val SEARCH_DELAY = 300L
    }

    /**
     * Set from each successful page in combineData and cleared by resetSearch.
     */
    private var nextPageCursor: String? = null

    var hasNextPage: Boolean = false

    /**
     * When true, switchMap asks for the first page and combineData drops the list already shown.
     * loadMore sets it to false.
     */
    var isFirstPageLoad: Boolean = true

    var isInitialSearch:Boolean = true

    lateinit var destination: SearchDestinationResult

    private val onSearchCompanies = MutableLiveData<LiveEvent<String>>()

    private val _searchTerm = MutableLiveData<String>()
    val searchTerm: MutableLiveData<String> get() = _searchTerm

    private val searchCompanies: LiveData<LiveEvent<Resource<PagedListQueryResult<List<Company>>>>> = onSearchCompanies.switchMap { event ->
        val term = event.contentIfNotHandled ?: ""
        // Reads nextPageCursor when the event arrives, unless the first page is loading. A null
        // cursor requests the first page, and a cursor kept from the last success requests the
        // next page. destination must be assigned before any search is posted.
        return@switchMap repository.searchCompanies(
            destination.gatewayUrl ?: "",
            SiteId(destination.uuid),
            term,
            if (isFirstPageLoad) null else nextPageCursor
        ).map { data -> LiveEvent(data) }
    }

    val companiesSearchResult = MediatorLiveData<LiveEvent<Resource<List<Company>>>>()

    init {
        companiesSearchResult.addSource(searchCompanies) {
            // combineData is given the source LiveData rather than the emitted value, and reads
            // the current value from it.
            companiesSearchResult.value = combineData(searchCompanies)
        }
    }

    // Appends the latest page to the already loaded companies (unless this is the first page), dropping duplicates by uuid
    private fun combineData(data: LiveData<LiveEvent<Resource<PagedListQueryResult<List<Company>>>>>): LiveEvent<Resource<List<Company>>>? {
        val currentList = if (!isFirstPageLoad) {
            companiesSearchResult.value?.peekContent()?.data ?: listOf()
        } else listOf()

        val result = data.value?.contentIfNotHandled

        // If page one gave A,B and the next page gives B,C, the result is A,B,C, because
        // distinctBy keeps the first copy of each uuid.
        val newCompaniesList = (currentList + (result?.data?.data ?: listOf())).distinctBy { it.uuid }

        when (result?.status) {
            Status.LOADING -> return LiveEvent(Resource.loading(newCompaniesList))
            // An error result keeps the loaded list, so a retry appends to it.
            Status.ERROR -> return LiveEvent(Resource.error(result.exception!!, data = newCompaniesList))
            else -> {
                // Paging state changes only here, so a loading emission does not clear the cursor
                // before its page arrives.
                hasNextPage = result?.data?.hasNextPage ?: false
                nextPageCursor = result?.data?.nextPageCursor

                return LiveEvent(Resource.success(newCompaniesList))
            }
        }
    }

    fun loadMore() {
        isFirstPageLoad = false
        // Posts at once with the current term, without the delay, so switchMap reads the stored
        // cursor.
        onSearchCompanies.value = LiveEvent(searchTerm.value ?: "")
    }

    fun searchCompanies(term: String) {
        val trimmedTerm = term.trim()
        // A term that matches after trimming, such as "acme " after "acme", starts no reset and no
        // request.
        if (trimmedTerm == searchTerm.value) return
        _searchTerm.value = trimmedTerm
        resetSearch()
        search(trimmedTerm)
    }

    fun initSearch() {
        resetSearch()
        // Sets the term itself, so it searches even when the term was already empty.
        _searchTerm.value = ""
        search("")
    }

    private fun search(searchTerm: String) {
        viewModelScope.launch {
            delay(SEARCH_DELAY)
            onSearchCompanies.value = LiveEvent(searchTerm)
        }
    }

    /**
     * Runs before a term is posted, so the next request uses a null cursor and combineData starts
     * a fresh list.
     */
    private fun resetSearch() {
        isFirstPageLoad = true
        hasNextPage = false
        nextPageCursor = null
    }
}
