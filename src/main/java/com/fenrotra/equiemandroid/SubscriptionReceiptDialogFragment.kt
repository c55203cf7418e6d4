/*
 * Shows the receipt of the subscription passed in the "subscription" argument. The charge list is
 * rebuilt whenever the default card arrives, so the retry row can offer that card. A retry starts
 * from the adapter through viewModel::retryPayment. Its result shows a progress overlay while
 * loading, then marks the payment successful or pending, or shows the failure message. Retried
 * charges replace the subscription's own charges, both in the current adapter and in any adapter
 * built later.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.fenrotra.equiemandroid.adapter.OrderChargeHistoryAdapter
import com.fenrotra.equiemandroid.databinding.FragmentSubscriptionReceiptBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionPaymentStatus
import com.fenrotra.equiemandroid.module.presentation.BaseDialogFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.SubscriptionReceiptViewModel
import com.fenrotra.equiemandroid.viewmodel.SubscriptionReceiptViewModelFactory
import org.koin.android.ext.android.get

/**
 * The receipt of a subscription (given under "subscription"): its reference, vendor and charges.
 * The first failed charge shows the default card; tapping it retries the charge with that card,
 * and the charges show the payment's new state. Without a card, the payment screen opens.
 */
class SubscriptionReceiptDialogFragment : BaseDialogFragment() {

    private var binding by autoCleared<FragmentSubscriptionReceiptBinding>()

    /**
     * Its three constructor arguments are resolved by Koin.
     */
    private val viewModel: SubscriptionReceiptViewModel by viewModels { SubscriptionReceiptViewModelFactory(get(), get(), get()) }

    override fun getLayout(): Int = R.layout.fragment_subscription_receipt

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The argument is required: if it is missing, requireArguments or the !! throws. It is set
        // before showCharges, which reads viewModel.subscription.
        viewModel.subscription = BundleCompat.getParcelable(requireArguments(), "subscription", SubscribedProduct::class.java)!!
        binding.closeButton.setOnClickListener { dismiss() }
        // Shows the charges at once, with no card, until loadDefaultCreditCard delivers one.
        showCharges(null)
        viewModel.loadDefaultCreditCard()
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.progressOverlay.setCustomTint(viewModel.getThemeColor())

        // Each card value, null included, builds a new adapter with that card.
        observe(viewLifecycleOwner, viewModel.creditCard) { showCharges(it) }
        // The cast relies on showCharges having set an OrderChargeHistoryAdapter, which it did in
        // initViews.
        observe(viewLifecycleOwner, viewModel.onRetryChargesSucceed) { charges -> (binding.itemListView.adapter as OrderChargeHistoryAdapter).submitList(charges) }
        observe(viewLifecycleOwner, viewModel.retryPayment) { resource ->
            binding.progressOverlay.setVisible(resource?.status == Status.LOADING)
            val result = resource?.data
            // Branches are tried in order. An error is reported. Non-success values, or success
            // without data, do nothing. A payment that went through with status SUCCESSFUL counts
            // as successful, any other status as pending. A payment that didn't go through shows
            // its failure message, or "" when there is none.
            when {
                resource?.status == Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                resource?.status != Status.SUCCESS || result == null -> Unit
                result.isPaymentSuccessful && result.subscriptionPaymentStatus == SubscriptionPaymentStatus.SUCCESSFUL -> viewModel.paymentSuccessful()
                result.isPaymentSuccessful -> viewModel.paymentPending()
                else -> requireActivity().showConfirmationDialog(getString(R.string.payment_failed), result.failureMessage.orEmpty(), true,
                    getString(android.R.string.ok), viewModel.getThemeColor())
            }
        }
    }

    /**
     * The card is a constructor argument of the adapter, so a new card means a new adapter. The
     * callback in the last argument opens the payment screen.
     */
    private fun showCharges(card: CreditCard?) {
        val adapter = OrderChargeHistoryAdapter(viewModel.subscription, card, viewModel::retryPayment) {
            navigate(SubscriptionReceiptDialogFragmentDirections.actionProfilePayment())
        }
        binding.itemListView.adapter = adapter
        // Retried charges win over the subscription's original charges.
        adapter.submitList(viewModel.onRetryChargesSucceed.value ?: viewModel.subscription.charges)
    }
}
