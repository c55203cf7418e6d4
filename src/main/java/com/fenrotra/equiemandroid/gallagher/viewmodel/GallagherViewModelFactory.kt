/*
 * Builds GallagherViewModel instances for a ViewModelProvider from the three repositories the
 * factory was given.
 */
package com.fenrotra.equiemandroid.gallagher.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrotra.equiemandroid.gallagher.repository.GallagherServiceRepository
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class GallagherViewModelFactory(
    private val accessPassRepository: AccessPassRepository,
    private val gallagherServiceRepository: GallagherServiceRepository,
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always builds a GallagherViewModel, so the cast to T is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call makes a new view model sharing this factory's repository instances.
        return GallagherViewModel(
            accessPassRepository,
            gallagherServiceRepository,
            profileRepository
        ) as T
    }
}
