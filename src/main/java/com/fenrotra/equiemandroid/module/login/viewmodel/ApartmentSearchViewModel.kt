/*
 * Turns typed search terms into paged apartment queries for the chosen destination and merges the
 * pages into one deduplicated list. Each term is trimmed, then emitted as an event after a 300 ms
 * delay, and switchMap turns it into a repository query. combineData folds each answer into
 * apartmentsSearchResult and, on success, stores the cursor and hasNextPage used by the next
 * loadMore. destination must be set before any search event fires.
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
import com.fenrotra.equiemandroid.module.storage.destination.model.Apartment
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApartmentSearchViewModel(
    private val repository: SignUpRepository
) : ViewModel() {

    companion object {
        private const val SEARCH_DELAY = 300L
    }

    private val _searchTerm = MutableLiveData<String>()

    val searchTerm: MutableLiveData<String>
        get() = _searchTerm

    private val onSearchApartments = MutableLiveData<LiveEvent<String>>()

    /**
     * Read inside the switchMap on every search event, so an unset value throws there.
     */
    lateinit var destination: SearchDestinationResult

    /**
     * nextPageCursor is read when each search event arrives, unless the first page is loading, so
     * a late answer to an earlier term can't move a new search past its first page. A
     * re-delivered, already-handled event searches with an empty term.
     */
    private val searchApartments = onSearchApartments.switchMap {
        val searchTerm = it.contentIfNotHandled ?: ""

        repository
            .searchApartments(
                destination.gatewayUrl.orEmpty(),
                SiteId(destination.uuid),
                searchTerm,
                if (isFirstPageLoad) null else nextPageCursor
            )
            .map { result -> LiveEvent(result) }
    }

    private var nextPageCursor: String? = null

    var hasNextPage = false

    /**
     * Keep track of the first load of apartments so we can know whether
     * to retain old entries on the results LiveData
     * */
    var isFirstPageLoad = true

    var isInitialSearch = true

    val apartmentsSearchResult = MediatorLiveData<LiveEvent<Resource<List<Apartment>>>>().also {
        it.addSource(searchApartments) { data ->
            it.value = combineData(searchApartments)
        }
    }

    fun loadMore() {
        // Skips the delay and reuses the current term; with the flag cleared, the query sends
        // nextPageCursor and combineData keeps the earlier pages.
        isFirstPageLoad = false
        onSearchApartments.value = LiveEvent(_searchTerm.value ?: "")
    }

    fun searchApartments(term: String) {
        val trimmedTerm = term.trim()
        // Identical trimmed terms are ignored, so "  abc " after "abc" starts no search, and
        // neither does "" right after initSearch.
        if (trimmedTerm == _searchTerm.value) return
        _searchTerm.value = trimmedTerm
        resetSearch()
        search(trimmedTerm)
    }

    fun initSearch() {
        // Setting the term to "" lets a later searchApartments("") or blank input be skipped as a
        // duplicate.
        resetSearch()
        _searchTerm.value = ""
        search("")
    }

    private fun combineData(
        data: LiveData<LiveEvent<Resource<PagedListQueryResult<List<Apartment>>>>>
    ): LiveEvent<Resource<List<Apartment>>> {
        // Example: page one returns A and B, then loadMore returns B and C; the merged list is A,
        // B, C because distinctBy keeps the first entry per uuid.
        val oldDestinations = if (isFirstPageLoad) {
            listOf()
        } else {
            apartmentsSearchResult.value?.peekContent()?.data ?: listOf()
        }

        // This consumes the event; if it was already handled, the status is null and the else
        // branch returns the old list as success, clearing hasNextPage and the cursor.
        val newDataEvent = data.value?.contentIfNotHandled
        val newDestinations = newDataEvent?.data?.data ?: listOf()

        val apartments = (oldDestinations + newDestinations).distinctBy { it.uuid }

        return when (newDataEvent?.status) {
            Status.LOADING -> LiveEvent(Resource.loading(apartments))
            // Errors and loading keep the merged list so shown results stay visible.
            Status.ERROR -> LiveEvent(Resource.error(newDataEvent.exception!!, apartments))
            else -> {
                hasNextPage = newDataEvent?.data?.hasNextPage ?: false
                nextPageCursor = newDataEvent?.data?.nextPageCursor
                LiveEvent(
                    Resource.success(
                        data = apartments
                    )
                )
            }
        }
    }

    private fun search(searchTerm: String) {
        // Each call starts its own coroutine, and none are cancelled.
        viewModelScope.launch {
            // Add some delay for debounce search
            delay(SEARCH_DELAY)

            onSearchApartments.value = LiveEvent(searchTerm)
        }
    }

    private fun resetSearch() {
        isFirstPageLoad = true
        hasNextPage = false
        nextPageCursor = null
    }
}
