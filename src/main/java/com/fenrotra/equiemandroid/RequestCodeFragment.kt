/*
 * The first screen of the one-time verification. The button asks the view model to send the e-mail
 * challenge, and a progress bar shows while isActionInProgress is true. When the send succeeds,
 * the screen navigates to openVerifyCode; when it fails, the error is reported. The send result is
 * read once through contentIfNotHandled.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenrotra.equiemandroid.databinding.FragmentRequestCodeBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel
import org.koin.android.ext.android.get

/**
 * First step of the one-time verification: sends a code to the user's e-mail address, then goes on
 * to entering it. The view model is shared by the verification graph's two screens.
 */
class RequestCodeFragment : BaseFragment(R.layout.fragment_request_code) {

    private var binding by autoCleared<FragmentRequestCodeBinding>()
    /**
     * Scoped to oneTimeVerificationGraph's back stack entry, so the same instance lives while
     * either screen of the graph is on the back stack. createSavedStateHandle gives it that
     * entry's saved state. Its two other dependencies are resolved by Koin.
     */
    private val viewModel: OneTimeVerificationViewModel by navGraphViewModels(R.id.oneTimeVerificationGraph) {
        viewModelFactory { initializer { OneTimeVerificationViewModel(get(), get(), createSavedStateHandle()) } }
    }

    /**
     * Hides the bottom navigation and the checkout tab on this screen.
     */
    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Each tap asks for a new challenge; the button doesn't check whether a request is already
        // running.
        binding.requestCodeButton.setOnClickListener { viewModel.sendEmailChallenge() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        observe(viewLifecycleOwner, viewModel.isActionInProgress) { inProgress ->
            binding.requestCodeProgressBar.visibility = if (inProgress == true) View.VISIBLE else View.GONE
        }
        observe(viewLifecycleOwner, viewModel.sendEmailChallengeStatus) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                // Navigates only on success, through safeNavigateTo; loading values do nothing.
                Status.SUCCESS -> findNavController().safeNavigateTo(R.id.openVerifyCode)
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
    }
}
