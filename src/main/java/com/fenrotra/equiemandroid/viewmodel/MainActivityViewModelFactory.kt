/*
 * Factory that builds MainActivityViewModel from the nine dependencies it holds. create ignores
 * modelClass and returns that view model for any requested class, through an unchecked cast to T.
 * A provider that uses this factory therefore gets a MainActivityViewModel, whichever class it
 * asks for.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.storage.Storage
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.repository.IntegrationRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class MainActivityViewModelFactory constructor(
    private val destinationService: UserDestinationService,
    private val fenrotraTracker: FenrotraTracker,
    private val firebaseTracker: FirebaseTracker,
    private val integrationRepository: IntegrationRepository,
    private val profileRepository: ProfileRepository,
    private val profileService: UserProfileService,
    private val runtimeBehavior: RuntimeBehavior,
    private val shopRepository: ShopRepository,
    private val storage: Storage
) : ViewModelProvider.Factory {
    /**
     * The cast is not checked at runtime here. A mismatched T fails only where the caller uses the
     * result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainActivityViewModel(
            destinationService,
            fenrotraTracker,
            firebaseTracker,
            integrationRepository,
            profileRepository,
            profileService,
            runtimeBehavior,
            shopRepository,
            storage
        ) as T
    }
}
