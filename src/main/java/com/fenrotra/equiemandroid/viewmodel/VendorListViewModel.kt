/*
 * Loads the vendors of a chosen category, turns load exceptions into LiveEvent values, and keeps
 * the list's scroll state in the SavedStateHandle. viewVendors records the category and triggers
 * the switchMap load. trackView has no effect until viewVendors has run.
 */
package com.fenrotra.equiemandroid.viewmodel

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class VendorListViewModel(
    private val profileRepository: ProfileRepository,
    private val shopRepository: ShopRepository,
    private val state: SavedStateHandle
) : ViewModel() {

    lateinit var category: Category
        private set

    /**
     * Read once on first access and then cached for the ViewModel's lifetime.
     */
    val accessToken: String by lazy {
        profileRepository.getAccessToken()
    }

    private val onLoadVendors = MutableLiveData<String>()
    val vendors: LiveData<Resource<List<Vendor>>> = onLoadVendors.switchMap { shopRepository.loadVendors(it) }

    val vendorsErrors = MediatorLiveData<LiveEvent<Throwable>>().apply {
        addSource(vendors) {
            // Only a resource carrying an exception emits; successful loads leave the last error
            // event in place.
            vendors.value?.exception?.let {
                value = LiveEvent(it)
            }
        }
    }

    /**
     * Backed by the SavedStateHandle key, so the scroll position is restored along with the saved
     * state.
     */
    var recyclerViewState: Parcelable?
        get() = state.get("recyclerViewState")
        set(value) {
            state.set("recyclerViewState", value)
        }

    fun getThemeColor(): Int {
        return profileRepository.getThemeColor()
    }

    fun viewVendors(category: Category) {
        this.category = category
        // Setting the same id again still calls loadVendors again.
        onLoadVendors.value = category.id
    }

    fun trackView() {
        if (::category.isInitialized) {
            shopRepository.trackVendorCategoryView(category.id)
        }
    }
}
