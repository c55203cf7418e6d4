/*
 * Builds the settings view model for the lifecycle provider by handing over the seven dependencies
 * it was given. The factory holds no other state.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenrotra.equiemandroid.gallagher.repository.GallagherServiceRepository
import com.fenrotra.equiemandroid.hid.repository.HiDRepository
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.openpath.repository.OpenpathServiceRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.swiftconnect.repository.SwiftConnectRepository
import com.fenrotra.equiemandroid.beltelor.repository.BelteLorRepository

class FeatureSelectViewModelFactory(
    private val runtimeBehavior: RuntimeBehavior,
    private val profileRepository: ProfileRepository,
    private val gallagherRepository: GallagherServiceRepository,
    private val hiDRepository: HiDRepository,
    private val openpathRepository: OpenpathServiceRepository,
    private val swiftConnectRepository: SwiftConnectRepository,
    private val belteLorRepository: BelteLorRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeatureSelectViewModel(
            runtimeBehavior,
            profileRepository,
            gallagherRepository,
            hiDRepository,
            openpathRepository,
            swiftConnectRepository,
            belteLorRepository
        ) as T
    }
}
