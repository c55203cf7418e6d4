/*
 * Drives a change-email form. Input in newEmail is validated, then save() feeds onChangeEmail,
 * whose switchMap calls the repository, and a successful change starts a forced profile reload
 * through onProfile. updateStatus and errorState both watch the two request streams, turning them
 * into one-shot status and exception events. Resending the verification email is a separate
 * trigger-driven chain.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.login.R
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.validation.rules.validateEmail
import com.fenrotra.equiemandroid.repository.ProfileRepository

class ChangeEmailViewModel(private val profileRepository: ProfileRepository) : ViewModel() {
    private val onChangeEmail = MutableLiveData<Email>()
    /**
     * Each Email set on onChangeEmail replaces the previous repository call. Like every switchMap
     * here, it only runs while something observes it, directly or through a mediator.
     */
    internal val changeEmailRequest = onChangeEmail.switchMap { newEmail ->
        return@switchMap profileRepository.changeEmail(email = newEmail)
    }

    private val onProfile = MutableLiveData<Boolean>()
    private val onResendEmailVerification = MutableLiveData<Boolean>()

    internal val profileRequest = onProfile.switchMap {
        return@switchMap profileRepository.loadProfile(forceRefresh = true)
    }

    /**
     * Starts with the profile's pending new email, or null when no profile is cached.
     */
    val newEmail = MutableLiveData<String>().apply {
        value = profileRepository.profile?.newEmail
    }

    val newEmailErrorResId = MutableLiveData<Int>()

    /**
     * Re-validates on every newEmail change, so the save button state follows typing without
     * setting error text.
     */
    val isFormValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(newEmail) {
            mediator.value = validateForm()
        }
    }

    /**
     * Every resendVerficationEmail call starts a new send, and each result is wrapped as a
     * one-shot event.
     */
    val resendEmailVerificationResult = onResendEmailVerification.switchMap {
        profileRepository.sendEmailVerification().map {
            LiveEvent(it)
        }
    }

    val updateStatus: MediatorLiveData<LiveEvent<Status>> = MediatorLiveData<LiveEvent<Status>>().also { mediator ->
        mediator.addSource(changeEmailRequest) {
            // Both sources recompute from the current values of both streams, so the order in
            // which results arrive does not matter.
            mediator.value = handleRequests(changeEmailRequest, profileRequest)
        }
        mediator.addSource(profileRequest) {
            mediator.value = handleRequests(changeEmailRequest, profileRequest)
        }
    }

    /**
     * Emits only when a result carries an exception. Results without one leave the last error
     * event in place.
     */
    val errorState = MediatorLiveData<LiveEvent<Throwable>>().also { mediator ->
        mediator.addSource(changeEmailRequest) {
            changeEmailRequest.value?.exception?.let {
                mediator.value = LiveEvent(it)
            }
        }
        mediator.addSource(profileRequest) {
            profileRequest.value?.exception?.let {
                mediator.value = LiveEvent(it)
            }
        }
    }

    fun isPendingEmailVerification() = profileRepository.profile?.isPendingEmailVerification ?: false

    fun getThemeColor() = profileRepository.themeColor

    fun resendVerficationEmail() {
        onResendEmailVerification.value = true
    }

    fun save() {
        validateNewEmail()
        if (isFormValid.value == true) {
            // Ignores repeated saves while a change is still loading.
            if (changeEmailRequest.value?.status != Status.LOADING) {
                onChangeEmail.value = Email(newEmail.value!!)
            }
        }
    }

    fun validateNewEmail(): Boolean {
        val result = validateEmail(newEmail.value)
        if (result.isValid()) {
            // Zero stands for "no error message".
            newEmailErrorResId.value = 0
        } else {
            newEmailErrorResId.value = R.string.error_required_text
        }
        return result.isValid()
    }

    private fun handleRequests(
            updateEmailResult: LiveData<Resource<Boolean>>,
            profileResult: LiveData<Resource<UserProfile>>
    ) = LiveEvent<Status>(
            when {
                // Example trace: change SUCCESS with no profile result sets onProfile and reports
                // LOADING. Profile LOADING gives LOADING, and profile SUCCESS gives SUCCESS. An
                // ERROR from either stream wins at any point.
                updateEmailResult.value?.status == Status.ERROR || profileResult.value?.status == Status.ERROR -> Status.ERROR
                profileResult.value?.status == Status.SUCCESS -> Status.SUCCESS
                updateEmailResult.value?.status == Status.SUCCESS -> {
                    // Email change succeeded: reload the profile once
                    if (profileResult.value?.status == null) {
                        onProfile.value = true
                    }

                    Status.LOADING
                }
                else -> Status.LOADING
            }
    )

    private fun validateForm(): Boolean {
        return validateEmail(newEmail.value).isValid()
    }
}
