/*
 * Log-in screen wired by hand with findViewById: the e-mail and password fields write to the view
 * model on every change, and the buttons start log-in or move to forgot password or sign-up. The
 * view model's result drives the progress bar and the log-in button, and a successful log-in
 * either finishes through handleLogIn or, while biometric set-up is not yet done, moves to that
 * screen first. Error text ids from the view model become field errors, with null or 0 clearing
 * them.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository
import com.fenrotra.equiemandroid.module.login.viewmodel.LogInViewModel
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.module.utils.extensions.versionName
import com.fenrotra.equiemandroid.module.utils.filters.passwordInputFilter
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.get

class LogInFragment : BaseFragment(R.layout.fragment_login) {

    private val viewModel: LogInViewModel by viewModels {
        viewModelFactory { initializer { LogInViewModel(get(), get()) } }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val view = requireView()
        // A null Editable stores null in the view model.
        view.findViewById<TextView>(R.id.emailText).doAfterTextChanged { viewModel.email.value = it?.toString() }
        view.findViewById<TextView>(R.id.passwordText).apply {
            // Assigning filters replaces any filters declared on the field, leaving only
            // passwordInputFilter.
            filters = arrayOf(passwordInputFilter)
            doAfterTextChanged { viewModel.password.value = it?.toString() }
        }
        view.findViewById<TextView>(R.id.logInButton).setOnClickListener { viewModel.logIn() }
        view.findViewById<TextView>(R.id.forgotPasswordButton).setOnClickListener {
            findNavController().navigate(R.id.actionForgotPassword)
        }
        view.findViewById<TextView>(R.id.registerButton).setOnClickListener {
            findNavController().navigate(R.id.actionSignUp)
        }
        // Shows the installed app's version name.
        view.findViewById<TextView>(R.id.versionNumber).text = requireContext().versionName
    }

    override fun initViewModels() {
        val view = requireView()
        val logInButton = view.findViewById<TextView>(R.id.logInButton)
        val progressBar = view.findViewById<View>(R.id.logInProgressBar)

        observe(viewLifecycleOwner, viewModel.errorEmailTextId) {
            view.findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = errorText(it)
        }
        observe(viewLifecycleOwner, viewModel.errorPasswordTextId) {
            view.findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error = errorText(it)
        }
        observe(viewLifecycleOwner, viewModel.result) { event ->
            val isLoading = event?.peekContent()?.status == Status.LOADING
            progressBar.isVisible = isLoading
            // The button stays disabled while loading, so a second tap cannot start another
            // log-in.
            logInButton.isEnabled = !isLoading

            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                // The set-up flag is read from ProfileRepository at the moment of success; the
                // repository is resolved from Koin here instead of being held in a field.
                Status.SUCCESS -> if (get<ProfileRepository>().isBiometricInitialSetupCompleted()) {
                    handleLogIn()
                } else {
                    findNavController().navigate(R.id.actionBiometric)
                }
                Status.ERROR -> handleError(resource.exception)
                // Loading was already shown by the lines above, so nothing more is done.
                Status.LOADING -> Unit
            }
        }
    }

    /**
     * 0 is treated like null, so the view model can clear a field error with either; e.g. 0 gives
     * no error, while any other id gives its string.
     */
    private fun errorText(resId: Int?): String? = resId?.takeIf { it != 0 }?.let { getString(it) }
}
