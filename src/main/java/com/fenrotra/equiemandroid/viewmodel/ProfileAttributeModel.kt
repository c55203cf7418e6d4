package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.storage.destination.model.SiteAttribute
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.MobileNumber
import com.fenrotra.equiemandroid.module.utils.wrappers.Name
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.UpdateUserProfileInput

/**
 * The building's attributes (interests) and those the user picked. Saving sends the picked ones
 * with the rest of the profile as it is.
 */
class ProfileAttributeModel(private val profileRepository: ProfileRepository) : ViewModel() {

    private val onSave = MutableLiveData<UpdateUserProfileInput>()

    /**
     * The building's attributes, in the order the building gives them.
     */
    val siteAttributes: List<SiteAttribute>
        get() = profileRepository.currentDestination?.attributes.orEmpty()

    /**
     * The uuids of the attributes picked, starting from the saved profile's.
     */
    val selected = MutableLiveData<Set<String>>(
        profileRepository.profile?.siteAttributes.orEmpty().map { it.uuid }.toSet()
    )

    val update: LiveData<LiveEvent<Resource<UserProfile>>> = onSave.switchMap {
        profileRepository.updateUserProfile(it).map { LiveEvent(it) }
    }

    fun getThemeColor(): Int = profileRepository.themeColor

    fun toggle(attribute: SiteAttribute) {
        val current = selected.value.orEmpty()
        selected.value = if (attribute.uuid in current) current - attribute.uuid else current + attribute.uuid
    }

    /**
     * Nothing is sent without a saved profile or while a save runs.
     */
    fun save() {
        val profile = profileRepository.profile ?: return
        if (update.value?.peekContent()?.status == Status.LOADING) return
        val picked = selected.value.orEmpty()
        onSave.value = UpdateUserProfileInput(
            Name(profile.firstName),
            Name(profile.lastName),
            Email(profile.email),
            MobileNumber(profile.mobileNumber),
            profile.subscribedToEmails,
            profile.subscribedToNotifications,
            profile.fields.filter { it.value != null }.associate { it.key to it.value!! },
            false,
            siteAttributes.map { it.uuid }.filter { it in picked }
        )
    }
}
