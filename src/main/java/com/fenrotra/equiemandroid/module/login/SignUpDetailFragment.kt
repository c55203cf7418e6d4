/*
 * Builds the sign-up form by hand around the view model from signUpViewModel(). initViews fills
 * each field from the view model's current values and writes every edit back; initViewModels
 * follows its LiveData for the selection name, e-mail hint, terms state, loading overlay and each
 * field's error. Company or apartment wording is chosen from isCommercialType, read once when the
 * view is built. Three one-shot results come back, signUpResult, destinationResult and
 * profileResult, each taken through contentIfNotHandled so that it is acted on once.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.exceptions.SignUpNotActiveAccountException
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.module.utils.filters.passwordInputFilter
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

/**
 * The sign-up form: company or apartment (picked on their own screens), name, e-mail, password,
 * the e-mail opt-in and the terms. A made account that is active logs in (through the biometric
 * set-up the first time); one that awaits the building's approval shows the pending screen.
 */
class SignUpDetailFragment : BaseFragment(R.layout.fragment_signup_detail) {

    private val firebaseTracker by inject<FirebaseTracker>()
    private val profileRepository by inject<ProfileRepository>()
    private val viewModel by signUpViewModel()

    override fun initViews(savedInstanceState: Bundle?) {
        val view = requireView()
        // !! throws if the view model has no destination, so this screen must open only after a
        // building is set.
        val destination = viewModel.destination!!
        // Read once, so the hints and picker chosen below do not change if the type changes while
        // this view exists.
        val commercial = viewModel.isCommercialType
        view.findViewById<Toolbar>(R.id.mainToolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        view.findViewById<TextView>(R.id.buildingAddressTextView).text =
            getString(R.string.signup_details_building_address, destination.name, destination.address)

        view.findViewById<View>(R.id.selectionGroupLayout).isVisible = viewModel.showSelection
        view.findViewById<TextInputLayout>(R.id.selectionTextInpuLayout).hint =
            getString(if (commercial) R.string.signup_details_company_name_hint else R.string.signup_details_apartment_name_hint)
        view.findViewById<View>(R.id.selectionMaskView).setOnClickListener {
            // The picker that opens matches the type read above.
            findNavController().navigate(if (commercial) R.id.actionSignUpCompanySelection else R.id.actionSignUpApartmentSelection)
        }

        input(R.id.firstNameTextView, viewModel.firstname)
        input(R.id.surnameTextView, viewModel.surname)
        input(R.id.emailTextView, viewModel.email)
        // The filters are set after input has restored the text, so they apply to later typing and
        // setText calls but not to the restored value.
        input(R.id.passwordTextView, viewModel.password).filters = arrayOf(passwordInputFilter)
        view.findViewById<TextInputLayout>(R.id.emailTextInputLayout).hint =
            getString(if (commercial) R.string.signup_details_work_email_hint else R.string.signup_details_email_hint)

        view.findViewById<View>(R.id.subscribeToEmail).isVisible = viewModel.canSubscribeToEmails
        view.findViewById<CheckBox>(R.id.subscribeCheckbox).apply {
            // The box flips itself on click while toggleSubscribedToEmail flips the view model, so
            // the two stay in step only if they start equal, which this line ensures.
            isChecked = viewModel.hasSubscribed.value == true
            setOnClickListener { viewModel.toggleSubscribedToEmail() }
        }
        // The terms box is instead set back from hasTermsAccepted below, so its checked state
        // follows the view model after each toggle.
        view.findViewById<CheckBox>(R.id.termsCheckbox).setOnClickListener { viewModel.toggleTermsAccepted() }
        view.findViewById<View>(R.id.termsCheckboxLabel).setOnClickListener { findNavController().navigate(R.id.actionTerms) }
        view.findViewById<View>(R.id.signUpNextButton).setOnClickListener { viewModel.signUp() }
    }

    override fun initViewModels() {
        val view = requireView()
        // signUp() reads the form's validity, which is only worked out while observed.
        observe(viewLifecycleOwner, viewModel.formValid) {}
        observe(viewLifecycleOwner, viewModel.selectionName) { view.findViewById<TextView>(R.id.selectionTextView).text = it }
        observe(viewLifecycleOwner, viewModel.selectionHintForEmail) {
            view.findViewById<TextView>(R.id.selection_hint_for_email).apply {
                text = it
                // Hidden for null or empty text, so an absent hint takes no space.
                isVisible = !it.isNullOrEmpty()
            }
        }
        observe(viewLifecycleOwner, viewModel.hasTermsAccepted) { view.findViewById<CheckBox>(R.id.termsCheckbox).isChecked = it == true }
        observe(viewLifecycleOwner, viewModel.showTermsNotAcceptedError) { view.findViewById<View>(R.id.termsErrorLabel).isVisible = it == true }
        // The overlay shows only for true; null or false hides it.
        observe(viewLifecycleOwner, viewModel.isLoading) { view.findViewById<View>(R.id.progressBarOverlay).isVisible = it == true }
        error(R.id.selectionTextInpuLayout, viewModel.errorSelectionTextId)
        error(R.id.firstnameTextInputLayout, viewModel.errorFirstnameTextId)
        error(R.id.surnameTextInputLayout, viewModel.errorSurnameTextId)
        error(R.id.emailTextInputLayout, viewModel.errorEmailTextId)
        error(R.id.passwordTextInputLayout, viewModel.errorPasswordTextId)

        observe(viewLifecycleOwner, viewModel.signUpResult) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            // Only the exception is looked at: a null exception covers both loading and success
            // and does nothing here, while SignUpNotActiveAccountException goes to the pending
            // screen instead of the error handler.
            when (resource.exception) {
                null -> Unit
                is SignUpNotActiveAccountException -> findNavController().navigate(R.id.actionSignUpPending)
                else -> handleError(resource.exception)
            }
        }
        // Only an error from this result is acted on; its data is not used here.
        observe(viewLifecycleOwner, viewModel.destinationResult) { event ->
            event?.contentIfNotHandled?.exception?.let { handleError(it) }
        }
        observe(viewLifecycleOwner, viewModel.profileResult) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                // The set-up flag is read when the profile arrives: done finishes through
                // handleLogIn, otherwise actionSignUpFinish comes first.
                Status.SUCCESS -> if (profileRepository.isBiometricInitialSetupCompleted()) {
                    handleLogIn()
                } else {
                    findNavController().navigate(R.id.actionSignUpFinish)
                }
                Status.ERROR -> handleError(resource.exception)
                Status.LOADING -> Unit
            }
        }
    }

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.SignUp, javaClass.simpleName)
    }

    private fun input(id: Int, value: MutableLiveData<String>): EditText =
        requireView().findViewById<EditText>(id).apply {
            // setText runs before the listener is added, so restoring the value does not write it
            // back to the LiveData.
            setText(value.value)
            // A null Editable stores null.
            doAfterTextChanged { value.value = it?.toString() }
        }

    private fun error(id: Int, textId: LiveData<Int>) {
        val layout = requireView().findViewById<TextInputLayout>(id)
        // 0 and null both clear the error; any other id is shown as its string, e.g. a value of 0
        // after a fix removes the message.
        observe(viewLifecycleOwner, textId) { layout.error = it?.takeIf { it != 0 }?.let(::getString) }
    }
}
