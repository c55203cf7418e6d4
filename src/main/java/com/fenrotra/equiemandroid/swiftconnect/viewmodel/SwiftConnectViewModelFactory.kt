/*
 * Lets ViewModelProvider create the SwiftConnect view model, passing along the three repositories
 * this factory was constructed with.
 */
package com.fenrotra.equiemandroid.swiftconnect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.swiftconnect.repository.SwiftConnectRepository

class SwiftConnectViewModelFactory constructor(
    private val accessPassRepository: AccessPassRepository,
    private val swiftConnectRepository: SwiftConnectRepository,
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so every call returns a new SwiftConnectViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SwiftConnectViewModel(accessPassRepository, swiftConnectRepository, profileRepository) as T
    }
}
