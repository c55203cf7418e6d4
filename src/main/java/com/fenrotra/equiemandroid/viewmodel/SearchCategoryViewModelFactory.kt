/*
 * Gives ViewModelProvider a SearchCategoryViewModel built from the two repositories it holds.
 * create ignores modelClass and casts unchecked, so it returns that view model whatever type was
 * requested.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class SearchCategoryViewModelFactory(
    private val profileRepository: ProfileRepository,
    private val shopRepository: ShopRepository): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchCategoryViewModel(profileRepository, shopRepository) as T
    }
}
