/*
 * Runs a two-step email code check: sendEmailChallenge asks the repository to send a code and
 * keeps the returned oobCode, then verifyCode submits that oobCode with the typed code. Each
 * trigger LiveData is switch-mapped to a repository call whose results are wrapped in LiveEvent,
 * and mediators clear the matching in-progress flag on ERROR or SUCCESS. oobCode is kept in
 * SavedStateHandle, so it can be restored along with saved state.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.login.R
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.validation.rules.validateEmpty
import com.fenrotra.equiemandroid.repository.OneTimeVerificationRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

// Survive configuration change
class OneTimeVerificationViewModel(
    private val profileRepository: ProfileRepository,
    private val oneTimeVerificationRepository: OneTimeVerificationRepository,
    private val state: SavedStateHandle
) : ViewModel() {

    // Action Events
    private val onSendEmailChallenge = MutableLiveData<Boolean>()
    private val onVerifyCode = MutableLiveData<Boolean>()

    // Repo Actions
    private val sendEmailChallenge: LiveData<LiveEvent<Resource<String>>> =
        onSendEmailChallenge.switchMap {
            oneTimeVerificationRepository.sendEmailChallenge().map { LiveEvent(it) }
        }

    private val verifyCode: LiveData<LiveEvent<Resource<Boolean>>> =
        onVerifyCode.switchMap {
            // The !! assertions rely on verifyCode() firing this trigger only after checking that
            // oobCode is non-null and isFormValid is true.
            oneTimeVerificationRepository.verifyCode(oobCode!!, verificationCode.value!!)
                .map { LiveEvent(it) }
        }

    // Process response
    private val isVerifyActionInProgress = MutableLiveData<Boolean>(false)
    val sendEmailChallengeStatus: MediatorLiveData<LiveEvent<Resource<String>>> =
        MediatorLiveData<LiveEvent<Resource<String>>>().apply {
            addSource(sendEmailChallenge) {
                // Only ERROR and SUCCESS clear the loading flag; a LOADING resource leaves
                // isActionInProgress true and oobCode untouched.
                val resource = it.peekContent()
                if (resource.status == Status.ERROR) {
                    isActionInProgress.value = false
                    // A failed send drops any earlier oobCode, so verifyCode() will not fire until
                    // a later send succeeds.
                    oobCode = null
                }
                if (resource.status == Status.SUCCESS) {
                    isActionInProgress.value = false
                    oobCode = resource.data
                }
                // The event is forwarded unchanged, whatever its status, so the screen sees
                // LOADING too.
                value = it
            }
        }

    val verifyCodeStatus: MediatorLiveData<LiveEvent<Resource<Boolean>>> =
        MediatorLiveData<LiveEvent<Resource<Boolean>>>().apply {
            addSource(verifyCode) {
                val resource = it.peekContent()
                if (resource.status == Status.ERROR) {
                    isVerifyActionInProgress.value = false
                }
                if (resource.status == Status.SUCCESS) {
                    isVerifyActionInProgress.value = false
                }
                value = it
            }
        }

    // Loading
    val isActionInProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // Inputs
    val verificationCode: MutableLiveData<String> =
        MutableLiveData<String>()

    // Errors
    val verificationCodeErrorResId: MutableLiveData<Int> = MutableLiveData<Int>()

    // Validate form is valid
    val isFormValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(verificationCode) {
            // Recomputed on each change to the typed code, but only while isFormValid has an
            // active observer.
            value = validateForm()
        }
    }

    // Getters
    fun getThemeColor(): Int {
        return profileRepository.themeColor
    }

    fun getEmail(): String {
        return profileRepository.getProfile()?.email ?: ""
    }

    // Functions
    fun sendEmailChallenge() {
        // Ignores repeated calls while a send is pending; sendEmailChallengeStatus resets the
        // flag.
        if (isActionInProgress.value == true) return
        isActionInProgress.value = true
        onSendEmailChallenge.value = true
    }

    fun verifyCode() {
        if (isVerifyActionInProgress.value == true) return
        // Sets verificationCodeErrorResId so the field shows or clears its error before the checks
        // below.
        validateVerificationCode()
        if (isFormValid.value == true && oobCode != null) {
            isVerifyActionInProgress.value = true
            onVerifyCode.value = true
        }
    }

    private fun validateVerificationCode(): Boolean {
        val validationResults = validateEmpty(verificationCode.value)
        return if (!validationResults.isValid()) {
            verificationCodeErrorResId.value = R.string.error_required_text
            false
        } else {
            // Zero is the value set when there is no error to show.
            verificationCodeErrorResId.value = 0
            true
        }
    }

    internal fun validateForm() = validateEmpty(verificationCode.value).isValid()

    // Internal Properties
    private var oobCode: String?
        set(value) {
            // Backed by SavedStateHandle under the "oobCode" key, so the challenge id is read back
            // from saved state rather than held in a field.
            state.set("oobCode", value)
        }
        get() {
            return state["oobCode"]
        }
}
