/*
 * Checks the code the user typed and can send a new one, through a view model shared by every
 * screen of the verification graph. Button taps call the view model. Its status LiveData come back
 * to the observers set up in initViewModels, and each observer acts only on an event whose
 * contentIfNotHandled is non-null. On a successful check the fragment pops the whole graph and
 * leaves true under EMAIL_VERIFIED on the entry that is then on top.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenrotra.equiemandroid.databinding.FragmentVerifyCodeBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel
import org.koin.android.ext.android.get

/**
 * Second step of the one-time verification: the code from the e-mail is checked; once it is, the
 * verification screens close. A new code can be sent from here.
 */
class VerifyCodeFragment : BaseFragment(R.layout.fragment_verify_code) {

    /**
     * Cleared together with the view, so it may only be read between onCreateView and the view's
     * destruction.
     */
    private var binding by autoCleared<FragmentVerifyCodeBinding>()
    /**
     * Scoped to the verification graph, so the code typed here and the challenge sent from the
     * earlier step share one view model instance. The factory runs only when the graph holds none
     * yet.
     */
    private val viewModel: OneTimeVerificationViewModel by navGraphViewModels(R.id.oneTimeVerificationGraph) {
        viewModelFactory { initializer { OneTimeVerificationViewModel(get(), get(), createSavedStateHandle()) } }
    }

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    /**
     * Inflates the data-binding class so that initViewModels can hand the layout its view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.verifyCodeButton.setOnClickListener { viewModel.verifyCode() }
        binding.resendButton.setOnClickListener { viewModel.sendEmailChallenge() }
    }

    override fun initViewModels() {
        // Without a lifecycle owner, the layout's LiveData expressions would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Drives only the resend progress bar; a null value counts as not in progress.
        observe(viewLifecycleOwner, viewModel.isActionInProgress) { inProgress ->
            binding.resendProgressBar.visibility = if (inProgress == true) View.VISIBLE else View.GONE
        }
        // A resend's success shows a short toast and an error goes to handleError with the view
        // model's theme colour. Other statuses do nothing here.
        observe(viewLifecycleOwner, viewModel.sendEmailChallengeStatus) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> Toast.makeText(requireContext(), R.string.one_time_verification_resend_success, Toast.LENGTH_SHORT).show()
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
        observe(viewLifecycleOwner, viewModel.verifyCodeStatus) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            // The verify progress bar is shown only while the status is LOADING; any other status
            // hides it.
            binding.verifyProgressBar.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            when (resource.status) {
                Status.SUCCESS -> {
                    // The screen that opened the verification hears of it on its own entry.
                    findNavController().popBackStack(R.id.oneTimeVerificationGraph, true)
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(EMAIL_VERIFIED, true)
                }
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
    }

    companion object {
        /** The key of the answer left on the entry that opened the verification. */
        const val EMAIL_VERIFIED = "emailVerified"
    }
}
