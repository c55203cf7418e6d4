/*
 * Tracks the tick box for accepting updated terms and sends the acceptance on request. A tap on
 * accept goes through only while the box is ticked and no request is loading. Each new value of
 * onAccept starts a fresh call through switchMap, and the dialog observes that call as loading,
 * then success or error.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.ApiErrorResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.repository.ProfileRepository

/**
 * The updated terms of the current site: the box must be ticked before they are accepted.
 */
class AcceptTCsDialogViewModel(
    private val profileRepository: ProfileRepository,
    private val userProfileService: UserProfileService
) : ViewModel() {

    val hasAccepted = MutableLiveData(false)

    private val onAccept = MutableLiveData<Boolean>()
    /**
     * Each trigger builds a new mediator that starts at loading and then maps the service reply. A
     * success carries the body, an error carries the exception, and any other reply counts as
     * success with false.
     */
    val acceptTermsConditionsRequest: LiveData<Resource<Boolean>> = onAccept.switchMap {
        MediatorLiveData<Resource<Boolean>>().apply {
            value = Resource.loading(null)
            addSource(userProfileService.acceptTCs()) { response ->
                value = when (response) {
                    is ApiSuccessResponse -> Resource.success(response.body)
                    is ApiErrorResponse -> Resource.error(response.exception, false)
                    else -> Resource.success(false)
                }
            }
        }
    }

    val themeColor: Int
        get() = profileRepository.themeColor

    fun toggleTermsAccepted() {
        // A null value counts as not ticked, so it flips to true.
        hasAccepted.value = hasAccepted.value != true
    }

    fun acceptTermsConditions() {
        // Checking the request status stops a double tap from sending the acceptance twice while
        // the first call is still loading.
        if (hasAccepted.value != true || acceptTermsConditionsRequest.value?.status == Status.LOADING) return
        onAccept.value = true
    }
}
