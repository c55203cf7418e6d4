/*
 * Supplies ViewModelProvider with a VendorProfileViewModel built from the two repositories given
 * to the factory; the requested modelClass is not consulted, so every create call returns that
 * type.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class VendorProfileViewModelFactory(
    private val profileRepository: ProfileRepository,
    private val shopRepository: ShopRepository
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VendorProfileViewModel(profileRepository, shopRepository) as T
    }

}
