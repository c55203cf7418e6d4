/*
 * Builds an AccessControlViciniteeViewModel from the two repositories for whatever class is asked
 * for. The cast to T is unchecked, so a caller asking for another class is not caught here.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class AccessControlViciniteeViewModelFactory(
    private val profileRepository: ProfileRepository,
    private val accessPassRepository: AccessPassRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccessControlViciniteeViewModel(profileRepository, accessPassRepository) as T
    }
}
