/*
 * Runs a sign-up form and the requests that follow it. Two-way LiveData fields feed validation
 * mediators that compute formValid, and signUp() marks each field's errors before firing onSignUp.
 * Three switchMap requests form a chain: a successful sign-up triggers loading the current
 * destination, and a successful destination load triggers loading the profile. Each result is
 * wrapped in a LiveEvent, and isLoading is true while any of the three requests is LOADING. The
 * permission type and destination are kept in the SavedStateHandle, but apartment and company
 * selections live only in memory.
 */
package com.fenrotra.equiemandroid.module.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.login.R
import com.fenrotra.equiemandroid.module.login.model.SignUpInput
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository
import com.fenrotra.equiemandroid.module.login.repository.SignUpRepository
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.model.Apartment
import com.fenrotra.equiemandroid.module.storage.destination.model.Company
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissionType
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.ApartmentId
import com.fenrotra.equiemandroid.module.utils.wrappers.CompanyId
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Name
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId
import com.fenrotra.equiemandroid.module.validation.rules.validateEmail
import com.fenrotra.equiemandroid.module.validation.rules.validateEmpty
import com.fenrotra.equiemandroid.module.validation.rules.validatePassword

class SignUpViewModel(
    private val profileRepository: ProfileRepository,
    private val repository: SignUpRepository,
    private val state: SavedStateHandle
) : ViewModel() {

    /**
     * In-memory selections whose uuids go into the sign-up input; reset() clears both, and they
     * are not restored from the saved state.
     */
    private var selectedApartment: Apartment? = null
    private var selectedCompany: Company? = null

    /**
     * Set to true by the first signUp() and never cleared here, so from then on validateForm()
     * updates the terms error on every change to the terms or to the inputs.
     */
    private var userTappedOnButton = false

    /**
     * Read and written through the SavedStateHandle on every access; when nothing is stored it
     * falls back to NONE.
     */
    var selectedPermissionType: UserPermissionType
        get() = state.get<UserPermissionType>("selectedPermissionType") ?: UserPermissionType.NONE
        set(value) = state.set("selectedPermissionType", value)
    var destination: SearchDestinationResult?
        get() = state.get<SearchDestinationResult>("destination")
        set(value) = state.set("destination", value)

    /**
     * Value sent as subscribedToEmailUpdates. If the user is offered the choice, their toggle
     * counts, and a null toggle counts as false. Otherwise the opt-in default applies: a visitor
     * whose destination forbids visitor emails gets false, and everyone else gets true. For
     * example, COMMERCIAL with marketingOptinDefault true cannot choose, so the result is true.
     */
    private val emailSubscriptionEnabled: Boolean
        get() {
            if (canSubscribeToEmails) {
                return hasSubscribed.value ?: false
            }
            if (selectedPermissionType == UserPermissionType.VISITOR) {
                if (!destination!!.visitorCanSubscribeToEmails) {
                    return false
                }
            }
            return true
        }
    /**
     * True only when the destination does not opt users in by default: always for COMMERCIAL, and
     * for VISITOR only when visitors may subscribe. For COMMERCIAL or VISITOR the destination must
     * already be set because of the !!; other types return false without reading it.
     */
    val canSubscribeToEmails: Boolean
        get() {
            if (selectedPermissionType == UserPermissionType.COMMERCIAL) {
                if (!destination!!.marketingOptinDefault) {
                    return true
                }
            }
            if (selectedPermissionType == UserPermissionType.VISITOR) {
                if (destination!!.visitorCanSubscribeToEmails) {
                    if (!destination!!.marketingOptinDefault) {
                        return true
                    }
                }
            }
            return false
        }

    val isCommercialType: Boolean
        get() {
            return selectedPermissionType == UserPermissionType.COMMERCIAL
        }
    /**
     * Every type except VISITOR must pick an apartment or company, and validateFormInputs()
     * requires selectionName only in that case.
     */
    val showSelection: Boolean
        get() {
            return selectedPermissionType != UserPermissionType.VISITOR
        }

    /**
     * Triggers whose values are ignored: each assignment re-runs the matching switchMap and starts
     * a new request.
     */
    private val onSignUp = MutableLiveData<Boolean>()
    internal val onSignedUp = MutableLiveData<Boolean>()
    internal val onProfile = MutableLiveData<Destination>()

    /**
     * The input is built at trigger time from the current field values. signUp() fires it only
     * when formValid is true, which needs hasTermsAccepted to be true. The apartment and company
     * ids may wrap null when nothing was selected.
     */
    internal val signUpRequest: LiveData<Resource<Credentials>> =
        onSignUp.switchMap {
            repository.signUp(
                SignUpInput(
                    email = Email(email.value!!),
                    password = Password(password.value!!),
                    firstname = Name(firstname.value!!),
                    lastname = Name(surname.value!!),
                    siteId = SiteId(destination!!.uuid),
                    apartmentId = ApartmentId(selectedApartment?.uuid),
                    companyId = CompanyId(selectedCompany?.uuid),
                    permissionType = selectedPermissionType,
                    acceptTermsAndConditions = hasTermsAccepted.value!!,
                    subscribedToEmailUpdates = emailSubscriptionEnabled
                )
            )
        }

    /**
     * Triggered by signUpResult after a successful sign-up that returned data.
     */
    internal val destinationRequest: LiveData<Resource<Destination>> =
        onSignedUp.switchMap {
            profileRepository.loadCurrentDestination()
        }

    /**
     * Triggered by destinationResult; the Destination set on onProfile is not passed to
     * loadProfile().
     */
    internal val profileRequest: LiveData<Resource<UserProfile>> =
        onProfile.switchMap {
            profileRepository.loadProfile()
        }

    /**
     * The chain only advances while this mediator is observed, because MediatorLiveData listens to
     * its sources only while it has active observers.
     */
    var signUpResult: MediatorLiveData<LiveEvent<Resource<Credentials>>> =
        MediatorLiveData<LiveEvent<Resource<Credentials>>>().apply {
            addSource(signUpRequest) { res ->
                value = LiveEvent(res)
                if (res.status == Status.SUCCESS && res.data != null) {
                    onSignedUp.value = true
                }
            }
        }

    /**
     * On success the loaded destination is pushed to onProfile, which starts the profile request.
     */
    var destinationResult: MediatorLiveData<LiveEvent<Resource<Destination>>> =
        MediatorLiveData<LiveEvent<Resource<Destination>>>().apply {
            addSource(destinationRequest) { res ->
                value = LiveEvent(res)
                if (res.status == Status.SUCCESS && res.data != null) {
                    onProfile.value = res.data!!
                }
            }
        }

    var profileResult: MediatorLiveData<LiveEvent<Resource<UserProfile>>> =
        MediatorLiveData<LiveEvent<Resource<UserProfile>>>().apply {
            addSource(profileRequest) { res ->
                value = LiveEvent(res)
            }
        }

    /**
     * Any change in one of the three requests re-checks all of them. The initial false matters
     * because signUp() proceeds only when isLoading is exactly false, and a null would block it.
     */
    var isLoading: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(signUpRequest) {
                value = handleRequests(signUpRequest, destinationRequest, profileRequest)
            }
            addSource(destinationRequest) {
                value = handleRequests(signUpRequest, destinationRequest, profileRequest)
            }
            addSource(profileRequest) {
                value = handleRequests(signUpRequest, destinationRequest, profileRequest)
            }
            value = false
        }

    val errorSelectionTextId = MutableLiveData<Int>()
    val errorEmailTextId = MutableLiveData<Int>()
    val errorFirstnameTextId = MutableLiveData<Int>()
    val errorPasswordTextId = MutableLiveData<Int>()
    val errorSurnameTextId = MutableLiveData<Int>()

    val email = MutableLiveData<String>()
    val selectionName = MutableLiveData<String>()
    val selectionHintForEmail = MutableLiveData<String>()
    val firstname = MutableLiveData<String>()
    val surname = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val hasTermsAccepted = MutableLiveData<Boolean>()
    val hasSubscribed = MutableLiveData<Boolean?>()

    /**
     * Recomputed when any of the five text fields changes; it stays null until one of them emits,
     * and it sets no error messages.
     */
    private val formInputValid: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(email) { value = validateFormInputs() }
            addSource(selectionName) { value = validateFormInputs() }
            addSource(firstname) { value = validateFormInputs() }
            addSource(surname) { value = validateFormInputs() }
            addSource(password) { value = validateFormInputs() }
        }
    /**
     * Combines input validity with acceptance of the terms; hasSubscribed plays no part.
     */
    val formValid: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(formInputValid) { value = validateForm() }
            addSource(hasTermsAccepted) { value = validateForm() }
        }

    /**
     * Starts hidden so the terms error shows only after signUp() or validateForm() sets it.
     */
    val showTermsNotAcceptedError: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * A null apartment name becomes an empty string, which then fails validateSelection().
     */
    fun setApartment(apartment: Apartment) {
        selectedApartment = apartment
        selectionName.value = apartment.name ?: ""
        errorEmailTextId.value = 0
        validateSelection()
    }

    /**
     * Like setApartment(), but it also shows the company's email validation message as a hint, or
     * an empty one.
     */
    fun setCompany(company: Company) {
        selectedCompany = company
        selectionName.value = company.name ?: ""
        selectionHintForEmail.value = company.validation?.message ?: ""
        errorEmailTextId.value = 0
        validateSelection()
    }

    fun setUpDetails(termsAccepted: Boolean) {
        hasTermsAccepted.value = termsAccepted
    }

    /**
     * Assigning the fields re-runs formInputValid; error ids, the destination and the email hint
     * are left as they are.
     */
    fun reset() {
        email.value = ""
        selectionName.value = ""
        firstname.value = ""
        surname.value = ""
        password.value = ""
        hasTermsAccepted.value = false
        hasSubscribed.value = null
        selectedApartment = null
        selectedCompany = null
        selectedPermissionType = UserPermissionType.NONE
    }

    fun resetFormValidation() {
        errorFirstnameTextId.value = 0
        errorSurnameTextId.value = 0
        errorSelectionTextId.value = 0
        errorEmailTextId.value = 0
        errorPasswordTextId.value = 0
        showTermsNotAcceptedError.value = false
    }

    /**
     * All five validators run so that every field shows its error, not just the first one. If the
     * inputs are valid but the terms are explicitly false, only the terms error is shown.
     * Otherwise, if the whole form is valid and nothing is loading, the request fires. A null
     * terms value does neither.
     */
    fun signUp() {
        validateEmail()
        validateSelection()
        validateFirstname()
        validateSurname()
        validatePassword()

        userTappedOnButton = true
        if (formInputValid.value == true && hasTermsAccepted.value == false) {
            showTermsNotAcceptedError.value = true
        } else if (formValid.value == true && isLoading.value == false) {
            showTermsNotAcceptedError.value = false
            onSignUp.value = true
        }
    }

    /**
     * The && chain stops at the first invalid field, so nothing is set as a side effect; the
     * selection is checked only when showSelection is true.
     */
    internal fun validateFormInputs(): Boolean {
        val valid = validateEmpty(
            firstname.value
        ).isValid() && validateEmpty(
            surname.value
        ).isValid() && validateEmail(
            email.value
        ).isValid() && validatePassword(
            password.value
        ).isValid()
        return if (showSelection) {
            valid && validateEmpty(selectionName.value).isValid()
        } else {
            valid
        }
    }

    /**
     * A null value counts as unset, so the first toggle gives true.
     */
    fun toggleSubscribedToEmail() {
        hasSubscribed.value = hasSubscribed.value?.not() ?: true
    }

    fun toggleTermsAccepted() {
        hasTermsAccepted.value = hasTermsAccepted.value?.not() ?: true
    }

    /**
     * Besides setting the error id, an invalid email also clears the company hint shown under the
     * email field.
     */
    fun validateEmail(): Boolean {
        val validateEmail = validateEmail(email.value)
        if (validateEmail.isValid()) {
            errorEmailTextId.value = 0
        } else {
            errorEmailTextId.value = R.string.error_required_text
            selectionHintForEmail.value = null
        }

        return validateEmail.isValid()
    }

    /**
     * signUp() calls this for every permission type, so a visitor with an empty selectionName
     * still gets a selection error id.
     */
    fun validateSelection(): Boolean {
        val validateSelection = com.fenrotra.equiemandroid.module.validation.rules.validateEmpty(
            selectionName.value
        )
        val isValid = validateSelection.isValid()
        if (isValid) {
            errorSelectionTextId.value = 0
        } else if (!isValid) {
            errorSelectionTextId.value = R.string.error_required_text
        }
        return validateSelection.isValid()
    }

    fun validateFirstname(): Boolean {
        val validateFirstname = com.fenrotra.equiemandroid.module.validation.rules.validateEmpty(
            firstname.value
        )
        if (validateFirstname.isValid()) {
            errorFirstnameTextId.value = 0
        } else {
            errorFirstnameTextId.value = R.string.error_required_text
        }
        return validateFirstname.isValid()
    }

    fun validateSurname(): Boolean {
        val validateSurname = com.fenrotra.equiemandroid.module.validation.rules.validateEmpty(
            surname.value
        )
        if (validateSurname.isValid()) {
            errorSurnameTextId.value = 0
        } else {
            errorSurnameTextId.value = R.string.error_required_text
        }
        return validateSurname.isValid()
    }

    /**
     * Uses its own password message rather than the generic required-field text.
     */
    fun validatePassword(): Boolean {
        val validatePassword = com.fenrotra.equiemandroid.module.validation.rules.validatePassword(
            password.value
        )
        if (validatePassword.isValid()) {
            errorPasswordTextId.value = 0
        } else {
            errorPasswordTextId.value = R.string.error_password_required_text
        }
        return validatePassword.isValid()
    }

    /**
     * Called by formValid whenever the inputs or the terms change; before the first tap it only
     * computes validity and leaves the terms error alone.
     */
    internal fun validateForm(): Boolean {
        //let's trigger visibility only if user initiated it
        if (userTappedOnButton) {
            showTermsNotAcceptedError.value = hasTermsAccepted.value == false
        }
        return formInputValid.value == true && hasTermsAccepted.value == true
    }

    /**
     * A request whose value is still null counts as not loading, so isLoading is false before any
     * request starts.
     */
    internal fun handleRequests(
        signUpLiveData: LiveData<Resource<Credentials>>,
        destinationLiveData: LiveData<Resource<Destination>>,
        profileLiveData: LiveData<Resource<UserProfile>>
    ): Boolean {
        return signUpLiveData.value?.status == Status.LOADING || destinationLiveData.value?.status == Status.LOADING || profileLiveData.value?.status == Status.LOADING
    }
}
