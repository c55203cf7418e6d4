/*
 * Builds VendorListViewModel instances with both repositories and the SavedStateHandle that
 * AbstractSavedStateViewModelFactory supplies, so the model can keep state tied to the given
 * SavedStateRegistryOwner.
 */
package com.fenrotra.equiemandroid.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class VendorListViewModelFactory(
        private val profileRepository: ProfileRepository,
        private val shopRepository: ShopRepository,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Ignores key and modelClass and returns a VendorListViewModel for every request, cast to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return VendorListViewModel(
                profileRepository,
                shopRepository,
                handle
        ) as T
    }
}
