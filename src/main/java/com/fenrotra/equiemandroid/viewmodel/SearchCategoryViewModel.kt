/*
 * Loads shop categories for a screen and reports load failures as one-off error events. Each
 * RefreshState set on refreshState makes switchMap call the shop repository's loadCategories
 * again. The mediator turns any result carrying an exception into a LiveEvent. Construction starts
 * the first load. Currency code and theme colour come straight from the profile repository.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class SearchCategoryViewModel(
        private val profileRepository: ProfileRepository,
        private val shopRepository: ShopRepository): ViewModel() {

    private val refreshState = MutableLiveData<RefreshState>()

    /**
     * switchMap stops following the previous repository LiveData once a new refresh state arrives,
     * so only the latest load feeds categoryResults.
     */
    val categoryResults: LiveData<Resource<List<Category>>> = refreshState.switchMap {
        shopRepository.loadCategories(it.shouldRefresh)
    }

    val categoryResultErrors: MediatorLiveData<LiveEvent<Throwable>> = MediatorLiveData()

    init {
        // A MediatorLiveData only observes its sources while it has an active observer, so error
        // events appear only once a screen observes this.
        categoryResultErrors.addSource(categoryResults) {
            categoryResults.value?.exception?.let {
                categoryResultErrors.value = LiveEvent(it)
            }
        }

        // Without this call, categoryResults stays empty until autoRefresh is called.
        autoRefresh()
    }

    fun getCurrencyCode(): String = profileRepository.getCurrentDestination()?.currencyCode ?: ""

    fun getThemeColor(): Int = profileRepository.getThemeColor()

    fun autoRefresh() {
        refreshState.value = RefreshState(true)
    }
}
