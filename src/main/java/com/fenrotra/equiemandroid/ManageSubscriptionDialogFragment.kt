/*
 * Shows a subscription taken from the navigation arguments and lets the user cancel it through
 * ManageSubscriptionViewModel. initViews wires the close and cancel taps. initViewModels binds the
 * subscription, tints the progress overlay and watches the view model's cancel result. That one
 * observer drives the overlay, the result written to the previous back stack entry, the dismissal
 * and the error handling.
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
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.databinding.FragmentManageSubscriptionBinding
import com.fenrotra.equiemandroid.module.presentation.BaseDialogFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ManageSubscriptionViewModel
import org.koin.android.ext.android.get

/**
 * Manage a subscription: its name, description and cost per cycle; cancel it, after which the
 * dialog closes and hands [SUBSCRIPTION_CANCELLED] back to the screen that opened it.
 */
class ManageSubscriptionDialogFragment : BaseDialogFragment() {

    private val args by navArgs<ManageSubscriptionDialogFragmentArgs>()
    private var binding by autoCleared<FragmentManageSubscriptionBinding>()

    private val viewModel: ManageSubscriptionViewModel by viewModels {
        // The view model is built with two dependencies resolved from Koin. viewModels keeps one
        // instance per fragment across configuration changes, so this initializer runs only when
        // no instance exists yet.
        viewModelFactory { initializer { ManageSubscriptionViewModel(get(), get()) } }
    }

    override fun getLayout(): Int = R.layout.fragment_manage_subscription

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentManageSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener { dismiss() }
        // The id comes from the same navigation argument that is bound for display, so the request
        // always targets the subscription on screen.
        binding.cancelSubscriptionTextView.setOnClickListener { viewModel.cancelSubscription(args.subscription.id) }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.subscription = args.subscription
        binding.progressOverlay.setCustomTint(viewModel.getThemeColor())

        // A single observer handles every state of the cancel request. LOADING shows the overlay,
        // and any other status, null included, hides it again.
        observe(viewLifecycleOwner, viewModel.cancel) { resource ->
            binding.progressOverlay.setVisible(resource?.status == Status.LOADING)
            when (resource?.status) {
                Status.SUCCESS -> {
                    // The flag is true only when the result data is exactly true, so a null or
                    // false payload still writes false before closing. The write comes before
                    // dismiss so the value is already stored when the opener's entry becomes
                    // current again. With no previous entry, nothing is written.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(SUBSCRIPTION_CANCELLED, resource.data == true)
                    dismiss()
                }
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
    }

    companion object {
        /** The result key the opening screen reads from its back stack entry: true once cancelled. */
        const val SUBSCRIPTION_CANCELLED = "subscriptionCancelled"
    }
}
