/*
 * Drives cancelling a subscription: cancelSubscription pushes a subscription id into a trigger,
 * cancel switches to the repository's result for that id, and status passes on only that result's
 * Status for the screen to observe.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.SubscriptionRepository

class ManageSubscriptionViewModel(
    private val profileRepository: ProfileRepository,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    // Initiation event
    private val onCancelSubscription = MutableLiveData<String>()

    // Observable fields
    val cancel: LiveData<Resource<Boolean>> =
        onCancelSubscription.switchMap {
            // Each new id replaces the previous repository source, so only the latest request's
            // results reach cancel.
            subscriptionRepository.cancelSubscription(it)
        }

    // Group the results from cancel it is easier to observe.
    val status = MediatorLiveData<Status>().apply {
        addSource(cancel) {
            value = cancel.value?.status
        }
    }

    // Getters
    fun getThemeColor(): Int {
        return profileRepository.themeColor
    }

    // Functions
    fun cancelSubscription(subscriptionUuid: String) {
        // Blocks a second request while the current one reports LOADING; a null value, before any
        // request, lets the call through.
        if (cancel.value?.status != Status.LOADING) {
            onCancelSubscription.value = subscriptionUuid
        }
    }

}
