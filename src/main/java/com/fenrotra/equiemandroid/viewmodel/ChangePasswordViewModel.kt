/*
 * Runs a change-password form. Edits to either password field recompute isFormValid. save() checks
 * both fields, sets their error ids, and pushes a ChangePasswordInput into onSave. update turns
 * each pushed input into a repository call whose results are wrapped in LiveEvent, and
 * updateStatus mirrors only the status of those results.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.login.R
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import com.fenrotra.equiemandroid.module.validation.rules.validatePassword
import com.fenrotra.equiemandroid.repository.ChangePasswordInput
import com.fenrotra.equiemandroid.repository.ProfileRepository

class ChangePasswordViewModel(
    private val profileRepository: ProfileRepository
) : ViewModel() {
    /**
     * Each value set here starts a new repository call through update's switchMap.
     */
    private val onSave = MutableLiveData<ChangePasswordInput>()

    val currentPassword = MutableLiveData<String>()
    val currentPasswordErrorResId = MutableLiveData<Int>()

    val newPassword = MutableLiveData<String>()
    val newPasswordErrorResId = MutableLiveData<Int>()

    val isFormValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(currentPassword) {
            value = validateForm()
        }
        addSource(newPassword) {
            value = validateForm()
        }
    }

    /**
     * switchMap stops following the previous call's LiveData when a new input arrives, so
     * observers see results only from the latest save.
     */
    val update: LiveData<LiveEvent<Resource<Boolean>>> = onSave.switchMap {
        profileRepository.changePassword(it).map { LiveEvent(it) }
    }
    /**
     * Stays null until update emits a result from the first save.
     */
    val updateStatus: MediatorLiveData<Status> = MediatorLiveData<Status>().apply {
        addSource(update) {
            value = update.value?.peekContent()?.status
        }
    }

    val themeColor: Int
        get() = profileRepository.themeColor

    fun save() {
        validateCurrentPassword()
        validateNewPassword()
        // A request that is still LOADING blocks another save, so repeated taps don't start a
        // second change.
        if (isFormValid.value == true && update.value?.peekContent()?.status != Status.LOADING) {
            ChangePasswordInput(
                currentPassword = Password(currentPassword.value!!),
                newPassword = Password(newPassword.value!!)
            ).also { onSave.value = it }
        }
    }

    fun validateCurrentPassword(): Boolean {
        val result = validatePassword(currentPassword.value)
        if (result.isValid()) {
            // Zero means no error and clears any earlier message.
            currentPasswordErrorResId.value = 0
        } else {
            currentPasswordErrorResId.value = R.string.error_required_text
        }
        return result.isValid()
    }

    fun validateNewPassword(): Boolean {
        val result = validatePassword(newPassword.value)
        if (result.isValid()) {
            newPasswordErrorResId.value = 0
        } else {
            newPasswordErrorResId.value = R.string.error_password_required_text
        }
        return result.isValid()
    }

    /**
     * Unlike the validate methods, this sets no error ids, so editing never shows errors; they
     * appear only through save() or an explicit validate call.
     */
    private fun validateForm(): Boolean {
        return validatePassword(currentPassword.value).isValid() &&
            validatePassword(newPassword.value).isValid()
    }
}
