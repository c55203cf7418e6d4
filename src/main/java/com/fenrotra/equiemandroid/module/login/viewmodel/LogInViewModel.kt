/*
 * Holds the log-in form and runs log-in as three chained requests, each started by setting a
 * Boolean trigger that a switchMap watches. logIn validates both fields and sets onLogIn. next
 * turns each step's success into the next trigger: log-in, then destination, then profile. It
 * turns a loading or error state into a one-shot LiveEvent on result. The profile step's resource
 * goes to result as it is. The validate methods write 0 or a string resource into the error fields
 * and return whether the field passed.
 */
package com.fenrotra.equiemandroid.module.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.login.R
import com.fenrotra.equiemandroid.module.login.repository.LogInRepository
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import com.fenrotra.equiemandroid.module.validation.rules.validateEmail
import com.fenrotra.equiemandroid.module.validation.rules.validateEmpty

class LogInViewModel(
    private val profileRepository: ProfileRepository,
    private val repository: LogInRepository
) : ViewModel() {

    /**
     * Raw field text; logIn trims the email but passes the password untouched.
     */
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * 0 means no error; any other value is a string resource to show.
     */
    val errorEmailTextId = MutableLiveData<Int>()
    /**
     * Same convention as errorEmailTextId, for the password field.
     */
    val errorPasswordTextId = MutableLiveData<Int>()

    /**
     * The trigger values are never read. Setting a trigger again makes its switchMap drop the
     * previous source and start a fresh request.
     */
    private val onLogIn = MutableLiveData<Boolean>()
    private val onLoggedIn = MutableLiveData<Boolean>()
    private val onDestination = MutableLiveData<Boolean>()

    /**
     * A chain as in sign-up: the log-in's success loads the user's building, and that success the
     * profile, so the main screen finds both stored.
     */
    private val logInRequest: LiveData<Resource<Credentials>> = onLogIn.switchMap {
        // The !! relies on logIn triggering only after both validations passed; a null field here
        // would throw a NullPointerException.
        repository.logIn(Email(email.value!!.trim()), Password(password.value!!), false)
    }
    /**
     * onLoggedIn and onDestination are set only by next on success, so these loads start only
     * after the previous step succeeded.
     */
    private val destinationRequest: LiveData<Resource<Destination>> = onLoggedIn.switchMap {
        profileRepository.loadCurrentDestination()
    }
    private val profileRequest: LiveData<Resource<UserProfile>> = onDestination.switchMap {
        profileRepository.loadProfile()
    }

    /**
     * Loading from the first request on, the first step's error, or the profile once all three
     * succeeded.
     */
    val result: MediatorLiveData<LiveEvent<Resource<UserProfile>>> =
        MediatorLiveData<LiveEvent<Resource<UserProfile>>>().apply {
            // MediatorLiveData observes its sources only while it has active observers, so the
            // chain advances only while something observes result.
            addSource(logInRequest) { next(it, onLoggedIn) }
            addSource(destinationRequest) { next(it, onDestination) }
            addSource(profileRequest) { value = LiveEvent(it) }
        }

    fun logIn() {
        // Both run, so each empty field shows its error.
        val isValid = validateEmail() and validatePassword()
        // If result's latest event is LOADING, a second tap sends nothing. Before any attempt
        // result.value is null, and after an error the status differs, so either way the request
        // starts.
        if (isValid && result.value?.peekContent()?.status != Status.LOADING) {
            onLogIn.value = true
        }
    }

    fun validateEmail(): Boolean {
        val isValid = validateEmail(email.value?.trim()).isValid()
        // Writing 0 clears any error shown for the field.
        errorEmailTextId.value = if (isValid) 0 else R.string.error_required_text
        return isValid
    }

    fun validatePassword(): Boolean {
        val isValid = validateEmpty(password.value).isValid()
        errorPasswordTextId.value = if (isValid) 0 else R.string.error_required_text
        return isValid
    }

    /**
     * Example: log-in SUCCESS sets onLoggedIn, which starts the destination load. Its LOADING
     * republishes loading on result. If it ends in ERROR, result gets that error and the profile
     * is never requested. An ERROR resource must carry an exception, or the !! throws.
     */
    private fun next(resource: Resource<*>, step: MutableLiveData<Boolean>) {
        when (resource.status) {
            Status.SUCCESS -> step.value = true
            Status.ERROR -> result.value = LiveEvent(Resource.error(resource.exception!!, null))
            Status.LOADING -> result.value = LiveEvent(Resource.loading(null))
        }
    }
}
