/*
 * Exposes a settings screen's state: the app's version label, every feature flag with its current
 * setting, the theme color, flag toggling and logout. Flag reads and writes go through the shared
 * RuntimeBehavior, so a toggle shows up in the next getFeatureFlags call. Logout runs the profile
 * logout first, and only inside its completion does it reset the other repositories and then call
 * the caller's callback.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel
import com.fenrotra.equiemandroid.gallagher.repository.GallagherServiceRepository
import com.fenrotra.equiemandroid.hid.repository.HiDRepository
import com.fenrotra.equiemandroid.module.featureflag.Feature
import com.fenrotra.equiemandroid.module.featureflag.FeatureFlag
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.openpath.repository.OpenpathServiceRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.swiftconnect.repository.SwiftConnectRepository
import com.fenrotra.equiemandroid.beltelor.repository.BelteLorRepository

class FeatureSelectViewModel(
    private val runtimeBehavior: RuntimeBehavior,
    private val profileRepository: ProfileRepository,
    private val gallagherRepository: GallagherServiceRepository,
    private val hiDRepository: HiDRepository,
    private val openpathRepository: OpenpathServiceRepository,
    private val swiftConnectRepository: SwiftConnectRepository,
    private val belteLorRepository: BelteLorRepository
) : ViewModel() {

    /**
     * Returns a fixed literal rather than reading build metadata, so it must be edited by hand.
     */
    fun getCurrentVersion(): String {
        return "10.3.0 (11237)"
    }

    fun getFeatureFlags(): List<Pair<FeatureFlag, Boolean>> {
        return FeatureFlag.values().map { it to runtimeBehavior.isFeatureEnabled(it) }
    }

    fun getThemeColor(): Int {
        return profileRepository.getThemeColor()
    }

    fun logOut(callback: (() -> Unit)) {
        // The resets run in the profile logout's completion, so they happen only after logout
        // reports back: one repository's endpoint is refreshed, the other four are torn down, and
        // the caller is told last.
        profileRepository.logOut {
            hiDRepository.updateEndpoint()
            belteLorRepository.tearDown()
            gallagherRepository.tearDown()
            openpathRepository.tearDown()
            swiftConnectRepository.tearDown()
            callback.invoke()
        }
    }

    /**
     * Writes the new value even when nothing changes, and returns whether it differed from the old
     * one; for example, enabling a flag that is off returns true, and enabling one already on
     * returns false.
     */
    fun toggleFeature(feature: Feature, enabled: Boolean): Boolean {
        val flag = runtimeBehavior.isFeatureEnabled(feature) != enabled
        runtimeBehavior.setFeatureEnabled(feature, enabled)
        return flag
    }
}
