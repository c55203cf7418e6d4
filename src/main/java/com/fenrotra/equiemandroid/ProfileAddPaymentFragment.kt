/*
 * Adds a payment card through ProfileAddPaymentViewModel. onCreateView configures Stripe before
 * inflating the layout that holds the card widget. The save button passes the widget's card params
 * to the view model. The addCreditCard event closes the screen on success or shows the error, and
 * each result is acted on only once.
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
import com.fenrotra.equiemandroid.databinding.FragmentProfileAddPaymentBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.ProfileAddPaymentViewModel
import com.stripe.android.PaymentConfiguration
import org.koin.android.ext.android.get

/**
 * A new card typed into Stripe's card widget with a short description; saved, it is tokenised
 * and added to the user's cards, and the screen closes.
 */
class ProfileAddPaymentFragment : BaseFragment(R.layout.fragment_profile_add_payment) {

    private var binding by autoCleared<FragmentProfileAddPaymentBinding>()

    private val viewModel: ProfileAddPaymentViewModel by viewModels {
        viewModelFactory { initializer { ProfileAddPaymentViewModel(get(), get()) } }
    }

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stripe's card widget reads its publishable key from PaymentConfiguration: the current site's key.
        viewModel.currentDestination?.paymentGatewayPublicKey?.let { PaymentConfiguration.init(requireContext(), it) }
        binding = FragmentProfileAddPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // cardParams is read at the moment of the tap and passed as it is, null included, to the
        // view model.
        binding.saveButton.setOnClickListener { viewModel.save(binding.cardMultilineWidget.cardParams) }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        observe(viewLifecycleOwner, viewModel.addCreditCard) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            when (resource.status) {
                // LOADING falls to else, so this observer shows no progress.
                Status.SUCCESS -> findNavController().navigateUp()
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
    }
}
