/*
 * Switches the user from the current building to the one picked. switchDestination sets onSwitch
 * to the pair (from, to), and switchResult follows the repository call for that pair. Two
 * mediators turn each result into a one-shot event: status for every value, errorState only for
 * values carrying an exception.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.ProfileRepository

/**
 * The user's buildings and the switch to the one picked. status and errorState carry each
 * switch's outcome once.
 */
class ProfileBuildingViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    private val onSwitch = MutableLiveData<Pair<String, String>>()

    /**
     * A snapshot of the repository's buildings taken when the view model is made; it does not
     * change after a switch.
     */
    val destinations: LiveData<List<Destination>> = MutableLiveData(profileRepository.destinations)

    var selectedDestination: Destination? = null

    val themeColor: Int
        get() = profileRepository.themeColor

    private val switchResult: LiveData<Resource<Credentials>> = onSwitch.switchMap {
        profileRepository.switchDestination(it.first, it.second)
    }

    val status: LiveData<LiveEvent<Status>> = MediatorLiveData<LiveEvent<Status>>().apply {
        addSource(switchResult) { value = LiveEvent(it.status) }
    }

    val errorState: LiveData<LiveEvent<Throwable>> = MediatorLiveData<LiveEvent<Throwable>>().apply {
        addSource(switchResult) { resource -> resource.exception?.let { value = LiveEvent(it) } }
    }

    /**
     * Nothing happens without a pick, for the building already current or while a switch runs.
     */
    fun switchDestination() {
        val from = profileRepository.currentDestination?.uuid ?: return
        val to = selectedDestination?.uuid ?: return
        if (to == from || switchResult.value?.status == Status.LOADING) return
        // from goes first and to second, as switchDestination(from, to) takes them; every
        // assignment starts a new call, even for a pair already sent.
        onSwitch.value = from to to
    }
}
