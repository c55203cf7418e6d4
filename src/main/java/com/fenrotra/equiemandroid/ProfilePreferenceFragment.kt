/*
 * The preferences page shown as a tab inside the profile screen. Its buttons navigate with
 * ProfileFragmentDirections actions through safeNavigateTo, and the biometric button only toggles
 * a setting in the view model. The building button navigates only while the view model's
 * canSwitchDestination is true; this is checked at the moment of the tap. Deleting the account
 * first asks for confirmation. The view model then sends the deletion, and its result is read
 * once: a success logs the user out, an error is reported with the theme colour.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenrotra.equiemandroid.databinding.FragmentProfilePreferenceBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.views.components.ConfirmationDialog
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ProfilePreferenceViewModel
import org.koin.android.ext.android.get

/**
 * The profile's preferences tab: links to the details, interests, payment method, building and
 * password screens, the biometric log-in switch, and deleting the account (asked first; the user is
 * logged out once it is gone).
 */
class ProfilePreferenceFragment : BaseFragment(R.layout.fragment_profile_preference) {

    private var binding by autoCleared<FragmentProfilePreferenceBinding>()

    private val viewModel: ProfilePreferenceViewModel by viewModels {
        // Both constructor arguments are resolved by Koin.
        viewModelFactory { initializer { ProfilePreferenceViewModel(get(), get()) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePreferenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The actions come from ProfileFragmentDirections because this fragment is a page of
        // ProfileFragment, which is the navigation destination while the page is shown.
        binding.profileDetailButton.setOnClickListener { safeNavigateTo(ProfileFragmentDirections.actionProfileDetail()) }
        binding.interestsButton.setOnClickListener { safeNavigateTo(ProfileFragmentDirections.actionProfileInterests()) }
        binding.paymentButton.setOnClickListener { safeNavigateTo(ProfileFragmentDirections.actionProfilePayment()) }
        binding.changePasswordButton.setOnClickListener { safeNavigateTo(ProfileFragmentDirections.actionChangePassword()) }
        // No navigation; the view model changes the setting and the layout shows it through the
        // binding.
        binding.biometricButton.setOnClickListener { viewModel.toggleBiometric() }
        binding.deleteAccountButton.setOnClickListener { confirmDeleteAccount() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // canSwitchDestination is read on each click, so the button follows the view model's
        // current value. When it is false, a tap does nothing.
        binding.buildingButton.setOnClickListener {
            if (viewModel.canSwitchDestination) safeNavigateTo(ProfileFragmentDirections.actionProfileBuildingSelection())
        }

        observe(viewLifecycleOwner, viewModel.deleteAccountResult) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                // Logging out follows only a successful deletion; a loading value does nothing.
                Status.SUCCESS -> handleLogOut()
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
    }

    private fun confirmDeleteAccount() {
        // Only the listener given to setOnDialogListener starts the deletion. The negative action
        // uses the platform's cancel text and has no handler here. The dialog takes the theme
        // colour from the view model.
        ConfirmationDialog.Builder(requireContext())
            .setTitle(getString(R.string.profile_delete_account_dialog_title))
            .setDescription(getString(R.string.profile_delete_account_dialog_description))
            .setPositiveAction(getString(R.string.profile_delete_account_button))
            .setNegativeAction(getString(android.R.string.cancel))
            .setThemeColor(viewModel.getThemeColor())
            .setOnDialogListener { viewModel.deleteAccount() }
            .create()
            .show()
    }
}
