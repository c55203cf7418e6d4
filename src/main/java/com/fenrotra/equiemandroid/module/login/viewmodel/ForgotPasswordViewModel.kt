/*
 * Drives a password-reset form: email changes revalidate formValid, and submit() validates again
 * before pushing a trimmed Email into a trigger that switchMap turns into a repository reset call.
 * The call's Resource stream is relayed through result, which maps an error's exception to a
 * string resource in errorTextId before passing the value on. Validation and request failures
 * share errorTextId, where 0 means no error.
 */
package com.fenrotra.equiemandroid.module.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.login.R
import com.fenrotra.equiemandroid.module.login.repository.ForgotPasswordRepository
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpCallFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoNetworkException
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.validation.rules.validateEmail

class ForgotPasswordViewModel(private val repository: ForgotPasswordRepository) : ViewModel() {

    private val onSubmit = MutableLiveData<Email>()
    /**
     * Each new submitted Email starts a fresh repository call, and the stream of the previous call
     * is dropped.
     */
    private val request: LiveData<Resource<Boolean>> = onSubmit.switchMap { submitted ->
        repository.resetPassword(submitted)
    }
    /**
     * request only runs while observed, and result is its only observer here, so the screen must
     * observe result for submissions to reach the repository.
     */
    val result = MediatorLiveData<Resource<Boolean>>().apply {
        addSource(request) { resource ->
            if (resource.status == Status.ERROR) handleError(resource.exception)
            value = resource
        }
    }

    val errorTextId = MutableLiveData<Int>()
    val email = MutableLiveData<String>()

    val formValid = MediatorLiveData<Boolean>().apply {
        addSource(email) {
            value = validateForm()
        }
    }

    fun submit() {
        validateEmail()
        // Blocks a second submission while the current request is still LOADING.
        if (formValid.value == true && request.value?.status != Status.LOADING) {
            onSubmit.value = Email((email.value ?: "").trim())
        }
    }

    fun validateEmail(): Boolean {
        val emailValidationResult = validateEmail(email.value)
        // Setting 0 clears any earlier error, including one left by a failed request.
        errorTextId.value = if (emailValidationResult.isValid()) {
            0
        } else {
            R.string.error_required_text
        }
        return emailValidationResult.isValid()
    }

    private fun handleError(cause: Throwable?) {
        // An ERROR resource without an exception leaves errorTextId unchanged.
        cause ?: return
        errorTextId.value = when (cause) {
            is NoNetworkException -> com.fenrotra.equiemandroid.module.presentation.R.string.error_no_connection
            is HttpCallFailureException -> R.string.forgot_password_error_message
            else -> R.string.error_unknown_text
        }
    }

    private fun validateForm(): Boolean {
        return validateEmail(email.value).isValid()
    }
}
