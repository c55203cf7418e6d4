/*
 * Builds the dialog's view from its binding, wires the three controls to the view model and reacts
 * to two of its streams. The tick state turns the accept button on or off. The accept request's
 * resource drives the progress bar, and then either closes the dialog, shows an error title or
 * passes the failure to handleError. The view model is made with two Koin-supplied dependencies
 * and is scoped to this fragment, so it outlives a rebuilt view.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.databinding.FragmentDialogAcceptTermsBinding
import com.fenrotra.equiemandroid.module.presentation.BaseDialogFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.AcceptTCsDialogViewModel
import org.koin.android.ext.android.get

/**
 * The site's terms changed: the user reads them (and the privacy policy), ticks the box and
 * accepts, or declines and is logged out.
 */
class AcceptTCsDialogFragment : BaseDialogFragment() {

    private val args by navArgs<AcceptTCsDialogFragmentArgs>()
    private var binding by autoCleared<FragmentDialogAcceptTermsBinding>()

    private val viewModel: AcceptTCsDialogViewModel by viewModels {
        viewModelFactory { initializer { AcceptTCsDialogViewModel(get(), get()) } }
    }

    override fun getLayout(): Int = R.layout.fragment_dialog_accept_terms

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogAcceptTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot close the dialog, so the user has to leave through
        // its controls.
        isCancelable = false
        binding.positiveButton.setBackgroundColor(viewModel.themeColor)
        binding.positiveButton.setOnClickListener { viewModel.acceptTermsConditions() }
        binding.negativeButton.setOnClickListener { handleLogOut() }
        binding.termsCheckBoxLabel.setOnClickListener {
            // The label opens the terms screen for the site in args.destinationId, with
            // isAcceptable and showPrivacyPolicy set to false and the other nullable arguments
            // left null.
            navigate(AcceptTCsDialogFragmentDirections.actionTermConditions(null, args.destinationId, null, null, null,
                isAcceptable = false, showPrivacyPolicy = false))
        }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null value counts as not accepted, so the button stays disabled until the stream holds
        // true.
        observe(viewLifecycleOwner, viewModel.hasAccepted) { accepted -> binding.positiveButton.isEnabled = accepted == true }
        observe(viewLifecycleOwner, viewModel.acceptTermsConditionsRequest) { resource ->
            binding.progressBar.visibility = if (resource?.status == Status.LOADING) View.VISIBLE else View.GONE
            when (resource?.status) {
                // Only SUCCESS with data true closes the dialog. SUCCESS with false or null data
                // keeps it open and replaces the title with the error message.
                Status.SUCCESS -> if (resource.data == true) dismiss() else binding.titleText.setText(R.string.accept_terms_error_message)
                Status.ERROR -> handleError(resource.exception, viewModel.themeColor)
                else -> Unit
            }
        }
    }
}
