/*
 * Connects the invitation form to its view model and reacts to the registration result. The save
 * button asks the view model to register, and the progress bar follows isSaving. Each registration
 * state is checked once it is complete. If that state carries an error, the view model either
 * turns it into a field message or it goes to the shared error handler with the theme colour.
 * Without an error, the fragment opens the keys screen and removes itself from the back stack. The
 * view model receives the invitation code from the navigation arguments, so a link can prefill the
 * field.
 */
package com.fenrotra.equiemandroid.hid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.FragmentAccessControlHidInviteBinding
import com.fenrotra.equiemandroid.hid.model.HiDRegistrationState
import com.fenrotra.equiemandroid.hid.viewmodel.HiDInviteViewModel
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observeNonNull
import com.fenrotra.equiemandroid.repository.ProfileRepository
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Adds an HID pass: the invitation code typed in, or brought by a link, registers this device as
 * a mobile key endpoint; then the keys screen shows the new key.
 */
class AccessControlHIDInviteFragment : BaseFragment(R.layout.fragment_access_control_hid_invite) {

    private val args: AccessControlHIDInviteFragmentArgs by navArgs()
    private var binding by autoCleared<FragmentAccessControlHidInviteBinding>()
    private val viewModel: HiDInviteViewModel by viewModels {
        // The factory runs on the first access of viewModel, which reads args at that point; get()
        // resolves the HidRegistration the constructor expects from Koin.
        viewModelFactory { initializer { HiDInviteViewModel(get(), args.invitationCode) } }
    }
    private val profileRepository: ProfileRepository by inject()
    private val firebaseTracker: FirebaseTracker by inject()

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccessControlHidInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.saveButton.setOnClickListener { viewModel.save() }
    }

    override fun initViewModels() {
        // With a lifecycle owner, any LiveData the layout binds through viewModel keeps updating
        // the views instead of being read once.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewLifecycleOwner.observeNonNull(viewModel.isSaving) {
            binding.saveProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewLifecycleOwner.observeNonNull(viewModel.registrationStatus, ::onRegistration)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from the background records another
        // screen view.
        firebaseTracker.recordScreenView(Screen.AccessControlHiDAddPass, this.javaClass.simpleName)
    }

    private fun onRegistration(state: HiDRegistrationState) {
        // Loading and intermediate states are ignored; only a finished registration leads to a
        // message or to navigation.
        if (!state.registrationCompleted) return
        val error = state.error
        if (error != null) {
            // onRegistrationFailed returns true when it has put a message under the field (an
            // invalid or already-used code); any other error code falls back to handleError.
            if (!viewModel.onRegistrationFailed(error.errorCode)) handleError(error, profileRepository.getThemeColor())
            return
        }
        // popUpTo with inclusive removes this invite screen too, so navigating back from the keys
        // screen skips the finished form.
        findNavController().navigate(
            AccessControlHIDInviteFragmentDirections.openAccessControlHID(),
            navOptions { popUpTo(R.id.accessControlHiDInvite) { inclusive = true } }
        )
    }
}
