/*
 * Drives a building info article feed filtered by category. The refresh calls and updateCategoryId
 * push a RefreshState into refreshState, and switchMap turns each one into a repository load using
 * the category values held at that moment. feedIsLoading and feedErrors are derived from that same
 * feed. The category selection lives in SavedStateHandle, so it survives process recreation, while
 * the other getters read the current destination and profile afresh on each access.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.storage.destination.model.BuildingInfoCategory
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.BuildingInfoRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class BuildingInfoViewModel(
    private val repository: BuildingInfoRepository,
    private val profileRepository: ProfileRepository,
    private val state: SavedStateHandle
) : ViewModel() {

    var categoryId: String?
        get() = state.get<String>("categoryId")
        private set(value) = state.set("categoryId", value)

    var categoryShowAll: Boolean
        get() = state.get<Boolean>("categoryShowAll") ?: false
        private set(value) = state.set("categoryShowAll", value)

    var categorySelected: Boolean?
        get() = state.get<Boolean>("categorySelected")
        set(value) = state.set("categorySelected", value)


    private val refreshState = MutableLiveData<RefreshState>()

    /**
     * categoryId and categoryShowAll are read when the state arrives, which is why
     * updateCategoryId writes them before it sets refreshState.
     */
    val feed: LiveData<Resource<List<BuildingInfoArticle>>> = refreshState.switchMap {
        repository.loadArticlesFeed(categoryId, showAll = categoryShowAll, shouldRefresh = it.shouldRefresh)
    }

    val feedIsLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(feed) { resource ->
            value = resource.status == Status.LOADING
        }
    }

    val feedErrors: MediatorLiveData<LiveEvent<Throwable>> = MediatorLiveData<LiveEvent<Throwable>>().apply {
        // Only resources that carry an exception emit, so a later successful load leaves the last
        // error event in place.
        addSource(feed) { resource ->
            resource?.exception?.let { value = LiveEvent(it) }
        }
    }

    val categories: List<BuildingInfoCategory>
        get() = profileRepository.currentDestination?.features?.categories.orEmpty()

    val destination: Destination?
        get() = profileRepository.currentDestination

    val hasCategories: Boolean
        get() = categories.isNotEmpty()

    val isUserRefresh: Boolean
        get() = refreshState.value?.isManual ?: false

    val profileImage: String
        get() = profileRepository.profile?.pictureURL ?: ""

    val themeColor: Int
        get() = profileRepository.getThemeColor()

    /**
     * Skipped while a load is in progress; manualRefresh uses the same guard, and isUserRefresh
     * later reports whether the latest request was manual.
     */
    fun autoRefresh() {
        if (feedIsLoading.value == true) return
        refreshState.value = RefreshState(true)
    }

    fun manualRefresh() {
        if (feedIsLoading.value == true) return
        refreshState.value = RefreshState(isManual = true)
    }

    /**
     * Not guarded by feedIsLoading, so a category change always starts a new load. Called with no
     * arguments, it clears the category and turns showAll off.
     */
    fun updateCategoryId(categoryId: String? = null, showAll: Boolean = false) {
        this.categoryId = categoryId
        this.categoryShowAll = showAll
        refreshState.value = RefreshState(isAuto = true)
    }
}
