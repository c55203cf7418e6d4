/*
 * Shows one button per user type the chosen building allows, labelled with the building's own
 * wording. A tap stores that type in the shared sign-up view model and opens the details form. The
 * destination must already be set in the view model when the views are built.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissionType
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import org.koin.android.ext.android.inject

/**
 * At a building open to more than one kind of user, the user says who they are there (works,
 * lives or visits), with the building's own wording.
 */
class SignUpStatusFragment : BaseFragment(R.layout.fragment_signup_status) {

    private val firebaseTracker by inject<FirebaseTracker>()
    private val viewModel by signUpViewModel()

    override fun initViews(savedInstanceState: Bundle?) {
        val view = requireView()
        // The !! throws if no destination was set in the shared view model before this screen's
        // views are built.
        val destination = viewModel.destination!!
        view.findViewById<Toolbar>(R.id.mainToolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        view.findViewById<TextView>(R.id.signUpLabel).text = destination.name
        // All three buttons are set up every time and which ones show depends only on the
        // destination's flags; for example, a building with just visitor sign-up enabled shows a
        // single visitor button.
        permissionType(R.id.commercialButton, destination.commercialSignupEnabled, destination.commercialSignupCTA, UserPermissionType.COMMERCIAL)
        permissionType(R.id.residentialButton, destination.residentialSignupEnabled, destination.residentialSignupCTA, UserPermissionType.RESIDENTIAL)
        permissionType(R.id.visitorButton, destination.visitorSignupEnabled, destination.visitorSignupCTA, UserPermissionType.VISITOR)
    }

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.SignUpStatus, javaClass.simpleName)
    }

    /**
     * Sets up one type's button: shown only when enabled, labelled with the building's text, and
     * on a tap it records type and opens the details form.
     */
    private fun permissionType(buttonId: Int, enabled: Boolean, label: String, type: UserPermissionType) {
        requireView().findViewById<Button>(buttonId).apply {
            isVisible = enabled
            text = label
            setOnClickListener {
                // Another type drops the company or apartment chosen for the first one.
                if (viewModel.selectedPermissionType != type) viewModel.reset()
                // Set after the check so the comparison sees the previous type; picking the same
                // type again skips reset.
                viewModel.selectedPermissionType = type
                findNavController().navigate(R.id.actionSignUpDetail)
            }
        }
    }
}
