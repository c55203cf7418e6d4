/*
 * Lets the user save a new e-mail address and ask for the verification e-mail again, with the
 * layout bound directly to ChangeEmailViewModel. Button clicks go straight to the view model.
 * Three observers then turn its updateStatus, errorState and resendEmailVerificationResult streams
 * into one of three outcomes: a re-evaluated binding plus a profile-changed notice, an error
 * dialog, or a confirmation dialog.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.databinding.FragmentChangeEmailBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ChangeEmailViewModel
import org.koin.android.ext.android.get

/**
 * Changes the e-mail address: the new one waits for verification, whose e-mail can be sent again.
 */
class ChangeEmailFragment : BaseFragment(R.layout.fragment_change_email) {

    private var binding by autoCleared<FragmentChangeEmailBinding>()

    /**
     * The factory lambda runs only when this fragment's ViewModelStore has no ChangeEmailViewModel
     * yet, so Koin resolves its dependency once and the view model outlives view recreation.
     */
    private val viewModel: ChangeEmailViewModel by viewModels {
        viewModelFactory { initializer { ChangeEmailViewModel(get()) } }
    }

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.saveButton.setOnClickListener { viewModel.save() }
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModels() {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would be
        // read but not observed, so the fields would not follow the view model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbarTitle.setTextColor(viewModel.getThemeColor())

        // Only a SUCCESS status acts. A null event, a null result from contentIfNotHandled or any
        // other status does nothing.
        observe(viewLifecycleOwner, viewModel.updateStatus) { event ->
            when (event?.contentIfNotHandled) {
                Status.SUCCESS -> {
                    // invalidateAll makes every binding expression re-evaluate, so the fields show
                    // the saved state; userProfileChanged then passes the change on to the host
                    // activity.
                    binding.invalidateAll()
                    activity().userProfileChanged()
                }
                else -> Unit
            }
        }
        observe(viewLifecycleOwner, viewModel.errorState) { event ->
            event?.contentIfNotHandled?.let { handleError(it, viewModel.getThemeColor()) }
        }
        // Only SUCCESS and ERROR act here; LOADING shows nothing. On SUCCESS the dialog has an
        // empty title and a single OK button in the theme colour.
        observe(viewLifecycleOwner, viewModel.resendEmailVerificationResult) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> requireActivity().showConfirmationDialog("", getString(R.string.verification_email_send_message),
                    true, getString(android.R.string.ok), viewModel.getThemeColor())
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
    }
}
