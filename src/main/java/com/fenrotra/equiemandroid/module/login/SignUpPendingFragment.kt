/*
 * Shows that the new account waits for the building's approval, taking the text from the last
 * sign-up result in the shared view model. Both the toolbar's navigation button and the system
 * back press go through backToLogIn.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import org.koin.android.ext.android.inject

/**
 * The account is made but the building has yet to approve it: its message (or the default text).
 * Leaving goes back to log in, not to the form.
 */
class SignUpPendingFragment : BaseFragment(R.layout.fragment_signup_pending) {

    private val firebaseTracker by inject<FirebaseTracker>()
    private val viewModel by signUpViewModel()

    override fun initViews(savedInstanceState: Bundle?) {
        val view = requireView()
        // peekContent reads the event without marking it handled, so another observer of
        // signUpResult can still consume it; a missing result, exception, message or an empty
        // message falls back to the default text.
        val message = viewModel.signUpResult.value?.peekContent()?.exception?.message
        view.findViewById<TextView>(R.id.signUpDescriptionLabel).text =
            message?.takeIf { it.isNotEmpty() } ?: getString(R.string.signup_pending_text)
        view.findViewById<Toolbar>(R.id.mainToolbar).setNavigationOnClickListener { backToLogIn() }
        // Registered with viewLifecycleOwner, so the callback goes away with this view; while it
        // is active it takes the back press instead of the default pop to the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backToLogIn() }
    }

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.SignUpPending, javaClass.simpleName)
    }

    private fun backToLogIn() {
        // false keeps logIn itself on the back stack and pops only the destinations above it, this
        // one included.
        findNavController().popBackStack(R.id.logIn, false)
    }
}
