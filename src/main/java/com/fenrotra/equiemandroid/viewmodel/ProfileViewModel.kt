/*
 * Drives a profile screen: it loads the user profile on each refresh and runs an avatar change as
 * three steps, each a LiveData trigger that feeds a repository call through switchMap. The
 * expected order is: set currentPhotoUri, currentPhotoName and currentPhotoMimeType; call
 * createAvatarUploadUrl; call uploadAvatar with the URLs that result returns; then call
 * saveAvatar, which sends the imgixUrl kept in avatarUrl. isAvatarUploadInProgress is only set
 * true here, and because it is public, observers can clear it.
 */
package com.fenrotra.equiemandroid.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.mapping.model.CreateAvatarResult
import com.fenrotra.equiemandroid.module.mapping.model.UploadAvatarRequestInput
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.ProfileRepository

class ProfileViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    /**
     * Each assignment starts a new loadProfile call with the state's isAuto flag. autoRefresh
     * passes true, and refresh uses RefreshState's default.
     */
    private val refreshState = MutableLiveData<RefreshState>()

    private val uploadAvatarInput = MutableLiveData<UploadAvatarRequestInput>()

    private val saveAvatarInput = MutableLiveData<String>()

    private val createAvatarUploadUrlInput = MutableLiveData<Pair<String, String>>()

    /**
     * createAvatarUploadUrl reads currentPhotoName without an isInitialized check, so all three
     * photo fields must be set before the avatar steps run.
     */
    lateinit var currentPhotoUri: Uri

    lateinit var currentPhotoName: String

    lateinit var currentPhotoMimeType: String

    /**
     * Empty until uploadAvatar stores the imgixUrl, and saveAvatar does nothing while it is empty.
     */
    private var avatarUrl = ""

    var isAvatarUploadInProgress = MutableLiveData<Boolean>().apply {
        value = false
    }

    val profile: LiveData<Resource<UserProfile>> =
        refreshState.switchMap {
            profileRepository.loadProfile(it.isAuto)
        }

    val avatarUploadResult: LiveData<LiveEvent<Resource<Boolean>>> =
        uploadAvatarInput.switchMap {
            profileRepository.uploadAvatar(
                it.urlToUpload,
                it.mimeType,
                it.fileUri
            ).map { LiveEvent(it) }
        }

    val saveAvatarResult: LiveData<LiveEvent<Resource<Boolean>>> =
        saveAvatarInput.switchMap {
            profileRepository.saveOwnAvatar(it!!).map { LiveEvent(it) }
        }

    val createAvatarUploadUrlResult: LiveData<LiveEvent<Resource<CreateAvatarResult>>> =
        createAvatarUploadUrlInput.switchMap {
            profileRepository.createAvatarUploadUrl(
                it.first,
                it.second
            ).map { LiveEvent(it) }
        }

    fun autoRefresh() {
        refreshState.value = RefreshState(true)
    }

    fun refresh() {
        refreshState.value = RefreshState()
    }

    fun getThemeColor(): Int {
        return profileRepository.getThemeColor()
    }

    fun getCurrencyCode(): String {
        // Returns an empty string when there is no current destination.
        return profileRepository.getCurrentDestination()?.currencyCode ?: ""
    }

    fun createAvatarUploadUrl() {
        if (this::currentPhotoUri.isInitialized && this::currentPhotoMimeType.isInitialized
            && (currentPhotoMimeType.isNotEmpty())
        ) {
            // Set only when the guard passes, so a missing uri or an empty mime type leaves the
            // flag and the request unchanged.
            isAvatarUploadInProgress.value = true
            createAvatarUploadUrlInput.value = Pair(currentPhotoName, currentPhotoMimeType)
        }
    }

    fun saveAvatar() {
        if (avatarUrl.isNotEmpty()) {
            saveAvatarInput.value = avatarUrl
        }
    }

    fun uploadAvatar(imgixUrl: String, uploadUrl: String) {
        // Ignore if Uri or mime type is empty
        if (this::currentPhotoUri.isInitialized && this::currentPhotoMimeType.isInitialized
            && (currentPhotoMimeType.isNotEmpty())
        ) {
            // Kept for the later saveAvatar call to pass to saveOwnAvatar. Only uploadUrl goes
            // into the upload request itself.
            avatarUrl = imgixUrl
            uploadAvatarInput.value = UploadAvatarRequestInput(
                uploadUrl,
                currentPhotoMimeType,
                currentPhotoUri
            )
        }
    }
}
