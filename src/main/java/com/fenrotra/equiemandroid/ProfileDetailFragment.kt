/*
 * Edits the user's profile through ProfileDetailViewModel. The country code picker is tied to the
 * mobile number field, and every edit sends the picker's full number and its validity to the view
 * model. Profile fields go to ProfileFieldListAdapter, which shares a keyboard listener with the
 * layout. initViewModels fills the form from profile, keeps formValid and hasChanges observed, and
 * acts once on each save result and each verification e-mail resend result.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.adapter.ProfileFieldListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentProfileDetailBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel
import org.koin.android.ext.android.get

/**
 * Edits the user's name, mobile number (with its country code picker), the building's profile
 * fields and the e-mail/notification opt-ins. The e-mail itself is changed on its own screen.
 */
class ProfileDetailFragment : BaseFragment(R.layout.fragment_profile_detail) {

    private var binding by autoCleared<FragmentProfileDetailBinding>()
    private var fieldAdapter by autoCleared<ProfileFieldListAdapter>()

    private val viewModel: ProfileDetailViewModel by viewModels {
        viewModelFactory { initializer { ProfileDetailViewModel(get()) } }
    }

    /**
     * One instance is shared by the field adapter and the layout binding, so every edit text using
     * it loses focus when its keyboard is dismissed.
     */
    private val keyboardListener = object : CustomEditTextListener {
        override fun onKeyboardDismissed(editText: EditText) {
            editText.clearFocus()
        }
    }

    override val bottomNavigationVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        fieldAdapter = ProfileFieldListAdapter(keyboardListener)
        binding.fieldListView.adapter = fieldAdapter
        // Registering the number field lets the picker combine its country code with the typed
        // digits, which fullNumberWithPlus and isValidFullNumber read below.
        binding.ccp.registerCarrierNumberEditText(binding.mobileNumberText)
        binding.mobileNumberText.doAfterTextChanged {
            // Runs after every change to the field, so the view model holds the latest full number
            // with its + prefix and whether that number is valid.
            viewModel.updateMobileNumber(binding.ccp.fullNumberWithPlus, binding.ccp.isValidFullNumber)
        }
        binding.emailInputLayout.setOnClickListener { findNavController().safeNavigateTo(R.id.actionChangeEmail) }
        binding.saveButton.setOnClickListener { viewModel.save() }
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listener = keyboardListener
        binding.toolbarTitle.setTextColor(viewModel.getThemeColor())

        observe(viewLifecycleOwner, viewModel.profile) { resource ->
            val profile = resource?.data ?: return@observe
            // The stored number is copied in only while the field is empty, so later profile
            // emissions do not overwrite what the user is typing. An empty stored number leaves
            // the field untouched.
            if (binding.mobileNumberText.text.isNullOrEmpty() && profile.mobile.isNotEmpty()) {
                binding.ccp.fullNumber = profile.mobile
            }
            fieldAdapter.submitList(profile.fields)
        }
        // These observers do nothing in their body; they keep formValid and hasChanges active
        // while the view lives. If these are derived LiveData, they would otherwise stop updating
        // when nothing else observes them.
        observe(viewLifecycleOwner, viewModel.formValid) { }
        observe(viewLifecycleOwner, viewModel.hasChanges) { }
        observe(viewLifecycleOwner, viewModel.update) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    activity().userProfileChanged()
                    findNavController().navigateUp()
                }
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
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
