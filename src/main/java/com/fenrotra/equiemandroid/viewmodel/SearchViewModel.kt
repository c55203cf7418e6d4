/*
 * Debounces search input and exposes the results. search trims the term, ignores a repeat of the
 * current term and stores it in searchTerm. After 300 ms it fires onSearch only if no newer term
 * arrived in the meantime. switchMap then turns each event into a SearchRepository.search call.
 * Token, site, currency and profile values are read from the profile repository.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.fenrotra.equiemandroid.module.mapping.model.SearchResult
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.SearchRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchViewModel(
        private val profileRepository: ProfileRepository,
        private val searchRepository: SearchRepository): ViewModel() {

    private val onSearch = MutableLiveData<LiveEvent<String>>()
    val searchResults: LiveData<Resource<List<SearchResult>>> = onSearch.switchMap {
        // If the event yields null, the repository is searched with an empty string.
        searchRepository.search(it.getContentIfNotHandled() ?: "")
    }

    /**
     * Read once on first access and then kept, whereas getIdToken asks the repository on every
     * call.
     */
    val accessToken: String by lazy { profileRepository.getAccessToken() }

    fun getIdToken(): String = profileRepository.getIdToken()
    fun getSiteId(): String = profileRepository.getCurrentDestination()?.uuid ?: ""

    private val _searchTerm = MutableLiveData<String>()
    val searchTerm: LiveData<String>
        get() = _searchTerm

    fun getCurrencyCode(): String = profileRepository.getCurrentDestination()?.currencyCode ?: ""
    fun getProfileImage(): String = profileRepository.getProfile()?.pictureURL ?: ""

    fun getThemeColor(): Int = profileRepository.getThemeColor()

    fun search(term: String) {
        val trimmedTerm = term.trim()

        // For example, "cat " after "cat" trims to the same value, so no new timer starts.
        if (trimmedTerm == _searchTerm.value) {
            return
        }

        _searchTerm.value = trimmedTerm

        // Only run the search if the term is unchanged after the delay
        viewModelScope.launch {
            delay(SEARCH_DELAY)
            // Each keystroke launches its own coroutine, and earlier ones exit here. Typing "c",
            // "ca", "cat" within 300 ms searches only "cat".
            if (trimmedTerm != _searchTerm.value) {
                return@launch
            }
            onSearch.value = LiveEvent(trimmedTerm)
        }
    }

    companion object {
        private const val SEARCH_DELAY = 300L
    }
}
