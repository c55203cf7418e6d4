/*
 * Renders the shared view model's destination terms, a privacy policy heading and the policy as
 * one HTML block. The accept button calls setUpDetails(true) on the view model and returns to the
 * previous screen.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import org.koin.android.ext.android.inject

/**
 * The chosen building's terms and privacy policy; accepting them ticks the terms on the form.
 */
class SignUpTermsConditionFragment : BaseFragment(R.layout.fragment_signup_terms_condition) {

    private val firebaseTracker by inject<FirebaseTracker>()
    private val viewModel by signUpViewModel()

    override fun initViews(savedInstanceState: Bundle?) {
        val view = requireView()
        // The !! throws if no destination is set in the shared view model before this screen's
        // views are built.
        val destination = viewModel.destination!!
        view.findViewById<Toolbar>(R.id.mainToolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        // Both building texts are inserted into the HTML unchanged; compact mode separates block
        // elements such as the h3 with single line breaks.
        view.findViewById<TextView>(R.id.termsTextView).text = HtmlCompat.fromHtml(
            "${destination.termsCondition}<h3>${getString(R.string.privacy_policy_title)}</h3>${destination.privacyPolicy}",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        view.findViewById<View>(R.id.signUpNextButton).setOnClickListener {
            viewModel.setUpDetails(true)
            findNavController().navigateUp()
        }
    }

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.SignUpTermsConditions, javaClass.simpleName)
    }
}
