/*
 * Loads the Vicinitee profile once when first observed and again on each manualRefresh, with
 * onRefresh driving switchMap. When a load leaves the loading state, the shimmer is turned off and
 * the empty view is shown if there are no passes. Site and profile ids are read from the
 * repository on every get.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteeProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

/**
 * The user's Vicinitee passes at the current site, shared by the list and the pass screens of
 * vicinitee_graph. The first load shimmers; a pull to refresh keeps the list shown meanwhile.
 */
class AccessControlViciniteeViewModel(
    private val profileRepository: ProfileRepository,
    private val accessPassRepository: AccessPassRepository
) : ViewModel() {

    /**
     * Starting with Unit makes the first load run as soon as viciniteeProfile is observed.
     */
    private val onRefresh = MutableLiveData(Unit)

    val shouldShowShimmering = MutableLiveData(true)

    val viciniteeProfile: LiveData<Resource<ViciniteeProfile>> = onRefresh.switchMap { accessPassRepository.loadViciniteeProfile() }

    val shouldShowAccessPassEmptyView = MediatorLiveData<Boolean>().apply {
        addSource(viciniteeProfile) {
            // Loading results are skipped so the earlier list or empty state stays during a
            // refresh. Shimmering is never set back to true, so only the first load shimmers.
            if (it.status != Status.LOADING) {
                shouldShowShimmering.value = false
                // A failed load with no data also counts as empty.
                value = it.data?.viciniteePasses.isNullOrEmpty()
            }
        }
    }

    val themeColor: Int
        get() = profileRepository.getThemeColor()

    /**
     * True only for exactly one entry. With no destination the size is null, which is not 1, so
     * the result is false.
     */
    val hasOneAccessControlEnabled: Boolean
        get() = profileRepository.getCurrentDestination()?.accessControl?.size == 1

    /**
     * An empty string when there is no current destination; profileId does the same when there is
     * no profile.
     */
    val siteId: String
        get() = profileRepository.getCurrentDestination()?.uuid.orEmpty()

    val profileId: String
        get() = profileRepository.getProfile()?.uuid.orEmpty()

    fun manualRefresh() {
        onRefresh.value = Unit
    }
}
