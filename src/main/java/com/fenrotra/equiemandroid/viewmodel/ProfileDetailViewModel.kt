/*
 * Backs a profile-edit form by loading the user profile from ProfileRepository, copying it into
 * editable LiveData fields, validating them and sending updates or verification-email resends back
 * through the repository. When the loaded profile emits, profile fills the form fields, and
 * formValid and hasChanges then recompute from those fields. save() and resendVerficationEmail()
 * set trigger LiveData that switchMap into repository calls, and isLoading merges both request
 * streams. Because MediatorLiveData sources only run while the mediator is observed, the form
 * fields stay unset until something observes profile.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.login.R
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.MobileNumber
import com.fenrotra.equiemandroid.module.utils.wrappers.Name
import com.fenrotra.equiemandroid.module.validation.rules.validateEmpty
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.UpdateUserProfileInput

class ProfileDetailViewModel(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    // Asks the repository for the profile on every access
    private val _profile: LiveData<Resource<UserProfile>>
        get() = profileRepository.loadProfile()

    val firstname = MutableLiveData<String>()
    val firstnameErrorResId = MutableLiveData<Int>()
    val lastname = MutableLiveData<String>()
    val lastnameErrorResId = MutableLiveData<Int>()
    /**
     * Private so it can only be set through updateMobileNumber, which keeps it empty whenever the
     * entered number is invalid.
     */
    private val mobileNumber = MutableLiveData<String>()
    val mobileNumberErrorResId = MutableLiveData<Int>()
    val email = MutableLiveData<String>()
    val subscribedToEmails = MutableLiveData<Boolean>()
    val subscribedToNotifications = MutableLiveData<Boolean>()
    var emailVerified = MutableLiveData<Boolean>()
    var isLoading: MediatorLiveData<Boolean>

    val formValid: MediatorLiveData<Boolean>
    val profile: MediatorLiveData<Resource<UserProfile>>
    val hasChanges: MediatorLiveData<Boolean>

    private val onResendEmailVerification = MutableLiveData<Boolean>()
    val resendEmailVerificationResult: LiveData<LiveEvent<Resource<Boolean>>>
    private val onSave = MutableLiveData<UpdateUserProfileInput>()
    val update: LiveData<LiveEvent<Resource<UserProfile>>>

    val userPermissions: UserPermission by lazy { profileRepository.userPermissions }

    /**
     * Set only by updateMobileNumber, so a mobile number loaded from the profile still fails
     * validateForm until the view reports it valid.
     */
    private var isMobileNumberValid = false

    init {
        formValid = MediatorLiveData<Boolean>().apply {
            // Recomputes on every change to any of the three required fields; email is not part of
            // the check.
            addSource(firstname) { value = validateForm() }
            addSource(lastname) { value = validateForm() }
            addSource(mobileNumber) { value = validateForm() }
        }

        profile = MediatorLiveData<Resource<UserProfile>>().apply {
            addSource(_profile) {
                // A Resource with null data, such as a loading or error state, clears the text
                // fields to null and resets every flag to false.
                firstname.value = it.data?.firstName
                lastname.value = it.data?.surname
                mobileNumber.value = it.data?.mobile
                email.value = it.data?.email
                subscribedToEmails.value = it.data?.subscribedToEmails ?: false
                subscribedToNotifications.value = it.data?.subscribedToNotifications ?: false
                emailVerified.value = it.data?.emailVerified ?: false
                value = it
            }
        }

        // True when a subscription toggle differs from the stored profile
        hasChanges = MediatorLiveData<Boolean>().apply {
            // Elvis binds tighter than !=, so each side is compared as a Boolean with null as
            // false; for example, a stored true with the toggle flipped to false gives true.
            addSource(subscribedToEmails) {
                value =
                    _profile.value?.data?.subscribedToEmails ?: false != it ?: false
                            || _profile.value?.data?.subscribedToNotifications ?: false != subscribedToNotifications.value
                            ?: false
            }
            addSource(subscribedToNotifications) {
                value =
                    _profile.value?.data?.subscribedToEmails ?: false != subscribedToEmails.value ?: false
                            || _profile.value?.data?.subscribedToNotifications ?: false != it
                            ?: false
            }
        }

        // Each new trigger starts a fresh sendEmailVerification call, and switchMap stops
        // following the previous one; wrapping in LiveEvent lets an observer handle each result
        // once.
        resendEmailVerificationResult = onResendEmailVerification.switchMap {
            profileRepository.sendEmailVerification()
                .map { LiveEvent(it) }
        }

        update = onSave.switchMap {
            profileRepository.updateUserProfile(it)
                .map { LiveEvent(it) }
        }

        // Recomputed whenever either request emits, and true while the latest Resource of either
        // is LOADING; it starts at false so it is defined before any request runs.
        isLoading = MediatorLiveData<Boolean>().apply {
            addSource(update) { value = handleRequests(resendEmailVerificationResult, update) }
            addSource(resendEmailVerificationResult) {
                value = handleRequests(
                    resendEmailVerificationResult,
                    update
                )
            }
            value = false
        }
    }

    /**
     * Returns false when the repository has no profile.
     */
    fun isPendingEmailVerification() = profileRepository.getProfile()?.isPendingEmailVerification
        ?: false

    fun getThemeColor() = profileRepository.getThemeColor()

    fun resendVerficationEmail() {
        onResendEmailVerification.value = true
    }

    /**
     * All three validators run first so that every field shows its error state, even when the form
     * then fails and nothing is sent.
     */
    fun save() {
        validateFirstname()
        validateLastname()
        validateMobileNumber()

        // The LOADING check stops a second submit while an update is still in flight. This branch
        // requires profile to have emitted data, because the !! calls throw if email or a toggle
        // is still null.
        if (formValid.value == true && update.value?.peekContent()?.status != Status.LOADING) {
            // Custom fields become a key-to-value map with null values turned into empty strings.
            // The last argument is true when the edited email differs from the loaded one.
            onSave.value = UpdateUserProfileInput(
                Name(firstname.value!!),
                Name(lastname.value!!),
                Email(email.value!!),
                MobileNumber(mobileNumber.value!!),
                subscribedToEmails.value!!,
                subscribedToNotifications.value!!,
                profile.value?.data?.fields?.associateBy({ it.key }, { it.value.orEmpty() }),
                profile.value?.data?.email != email.value!!
            )
        }
    }

    fun toggleSubscribedToEmail() {
        // A null value stays null, so the toggle has no effect before the profile loads.
        subscribedToEmails.apply { value = value?.not() }
    }

    fun toggleSubscribedToNotification() {
        subscribedToNotifications.apply { value = value?.not() }
    }

    fun updateMobileNumber(value: String, valid: Boolean) {
        isMobileNumberValid = valid
        mobileNumber.value = if (!valid) "" else value
    }

    fun validateFirstname(): Boolean {
        val result = validateEmpty(firstname.value)

        if (result.isValid()) {
            // Zero signals that no error text should be shown.
            firstnameErrorResId.value = 0
        } else {
            firstnameErrorResId.value = R.string.error_required_text
        }

        return result.isValid()
    }

    fun validateLastname(): Boolean {
        val result = validateEmpty(lastname.value)

        if (result.isValid()) {
            lastnameErrorResId.value = 0
        } else {
            lastnameErrorResId.value = R.string.error_required_text
        }

        return result.isValid()
    }

    fun validateMobileNumber(): Boolean {

        // Uses the flag from updateMobileNumber rather than the stored text.
        if (isMobileNumberValid) {
            mobileNumberErrorResId.value = 0
        } else {
            mobileNumberErrorResId.value = R.string.error_mobile_invalid_text
        }

        return isMobileNumberValid
    }

    @VisibleForTesting
    internal fun handleRequests(
        resendVerificationEmailResult: LiveData<LiveEvent<Resource<Boolean>>>,
        updateResult: LiveData<LiveEvent<Resource<UserProfile>>>
    ): Boolean {
        // peekContent reads the event without consuming it, so the loading check leaves the result
        // for its real observer.
        return resendVerificationEmailResult.value?.peekContent()?.status == Status.LOADING
                || updateResult.value?.peekContent()?.status == Status.LOADING
    }

    /**
     * Unlike the validate methods, this sets no error resource ids, so recomputing formValid does
     * not show errors in the form.
     */
    @VisibleForTesting
    internal fun validateForm(): Boolean = validateEmpty(firstname.value).isValid()
            && validateEmpty(lastname.value).isValid()
            && isMobileNumberValid


}
