package com.fenrotra.equiemandroid.hid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrotra.equiemandroid.hid.model.HiDRegistrationState
import com.fenrotra.equiemandroid.hid.repository.HidRegistration
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR
import com.fenrotra.equiemandroid.module.login.R as LoginR
import com.fenrotra.equiemandroid.module.validation.rules.validateEmpty
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode

/**
 * The invitation form: the code typed (or brought by a link), its error, and the registration of
 * this device as an HID endpoint with it.
 */
class HiDInviteViewModel(
    private val hidRegistration: HidRegistration,
    invitationCode: String?
) : ViewModel() {

    val invitationCode = MutableLiveData(invitationCode.orEmpty())

    /** A string id shown under the field, or 0 for none. */
    val invitationCodeErrorResId = MutableLiveData(0)

    val isFormValid = MediatorLiveData<Boolean>().apply {
        addSource(this@HiDInviteViewModel.invitationCode) {
            value = validateEmpty(it).isValid()
            invitationCodeErrorResId.value = 0
        }
    }

    val registrationStatus: LiveData<HiDRegistrationState> = hidRegistration.status

    val isSaving = MediatorLiveData<Boolean>().apply {
        addSource(registrationStatus) { value = it.loading }
    }

    fun save() {
        val code = invitationCode.value
        if (!validateEmpty(code).isValid()) {
            invitationCodeErrorResId.value = LoginR.string.error_required_text
            return
        }
        if (isSaving.value == true) return
        hidRegistration.register(code!!.trim())
    }

    /**
     * The error the SDK gave for the code, as the field shows it; null when the failure is not about
     * the code.
     */
    fun onRegistrationFailed(errorCode: OrigoMobileKeysApiErrorCode?): Boolean {
        val resId = when (errorCode) {
            OrigoMobileKeysApiErrorCode.INVALID_INVITATION_CODE,
            OrigoMobileKeysApiErrorCode.INVITATION_CODE_ALREADY_USED -> PresentationR.string.error_hid_invalid_invitation_code
            else -> return false
        }
        invitationCodeErrorResId.value = resId
        return true
    }
}
