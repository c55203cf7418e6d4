/*
 * Builds a ProfileBuildingViewModel around the given repository, whatever class is asked for, so
 * this factory suits only that view model.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenrotra.equiemandroid.repository.ProfileRepository

class ProfileBuildingViewModelFactory(
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfileBuildingViewModel(profileRepository) as T
    }
}
