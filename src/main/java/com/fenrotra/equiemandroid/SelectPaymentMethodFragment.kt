/*
 * A dialog for choosing how to pay at checkout. The card button saves the card setting, closes the
 * dialog and goes to the saved cards, or to adding a card when there are none. The Google Pay
 * button saves that setting and only closes. Whether Google Pay is offered is decided by an
 * asynchronous isReadyToPay check, and the layout shows a notice when the product is a
 * subscription.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenrotra.equiemandroid.databinding.FragmentSelectPaymentMethodBinding
import com.fenrotra.equiemandroid.extensions.createGooglePaymentsClient
import com.fenrotra.equiemandroid.extensions.createIsReadyToPayRequest
import com.fenrotra.equiemandroid.module.presentation.BaseDialogFragment
import com.fenrotra.equiemandroid.module.storage.settings.model.FenrotraPaymentMethod
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel
import org.koin.android.ext.android.get

/**
 * Choose how to pay at checkout: a card (then the saved cards, or adding one when there are none)
 * or Google Pay where the device supports it.
 */
class SelectPaymentMethodFragment : BaseDialogFragment() {

    private var binding by autoCleared<FragmentSelectPaymentMethodBinding>()

    private val viewModel: SelectPaymentMethodViewModel by viewModels {
        // Both constructor arguments are resolved by Koin.
        viewModelFactory { initializer { SelectPaymentMethodViewModel(get(), get()) } }
    }

    override fun getLayout(): Int = R.layout.fragment_select_payment_method

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The setting is saved before the dialog closes, and the route is chosen from the card
        // count at tap time. Example: with 0 saved cards, the add-card screen opens.
        binding.debitCardPaymentBtn.setOnClickListener {
            viewModel.savePaymentMethodSettings(FenrotraPaymentMethod.DEBIT_OR_CREDIT_CARD)
            dismiss()
            navigate(
                if (viewModel.getNumOfCreditCards() > 0) CartCheckoutFragmentDirections.actionProfilePayment()
                else CartCheckoutFragmentDirections.actionOpenAddCreditCard()
            )
        }
        // Saves Google Pay as the method and closes; no further screen opens.
        binding.googlePayPaymentBtn.setOnClickListener {
            viewModel.savePaymentMethodSettings(FenrotraPaymentMethod.GOOGLE_PAY)
            dismiss()
        }
        // The check finishes after initViews returns. The view != null test skips the update when
        // the dialog's view is gone by then. Google Pay counts as supported only when the task
        // succeeded and its result is true.
        createGooglePaymentsClient(requireActivity()).isReadyToPay(createIsReadyToPayRequest())
            .addOnCompleteListener { task -> if (view != null) binding.isGooglePaySupported = task.isSuccessful && task.result == true }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        observe(viewLifecycleOwner, viewModel.isSubscriptionProduct) {
            // A null value counts as false, so the notice stays hidden.
            binding.shouldShowGooglePayNotAvailableForSubscriptions = it == true
        }
    }
}
