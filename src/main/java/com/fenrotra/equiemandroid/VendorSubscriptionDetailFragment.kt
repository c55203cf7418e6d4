/*
 * Shows one subscription product and adds it to the cart. The view model loads it from the typed
 * vendorId and productId navigation arguments. Its mods fill the mod list, and mod changes go to
 * validateChoiceChange. The add check reports through validateAddToCart: true saves at once, and
 * false opens a confirmation dialog whose listener saves with true. A true addToCart event closes
 * the screen. Terms acceptance returns through the back stack's saved state.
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
import com.fenrotra.equiemandroid.adapter.VendorProductModListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentVendorSubscriptionDetailBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.views.components.ConfirmationDialog
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.VendorSubscriptionViewModel
import org.koin.android.ext.android.get

/**
 * A subscription product: its billing cycle and price, mods and terms, then add the subscription
 * to the cart. As with products, a cart of another vendor is replaced only after asking.
 */
class VendorSubscriptionDetailFragment : BaseFragment(R.layout.fragment_vendor_subscription_detail) {

    private val args by navArgs<VendorSubscriptionDetailFragmentArgs>()
    private var binding by autoCleared<FragmentVendorSubscriptionDetailBinding>()

    private val viewModel: VendorSubscriptionViewModel by viewModels {
        viewModelFactory { initializer { VendorSubscriptionViewModel(get(), get()) } }
    }

    private var modAdapter by autoCleared<VendorProductModListAdapter>()

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorSubscriptionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Mod changes go to the view model's validateChoiceChange for checking.
        modAdapter = VendorProductModListAdapter(viewModel.currencyCode, viewModel::validateChoiceChange)
        binding.modListView.adapter = modAdapter
        // Both ids come from navArgs, which are typed navigation arguments, rather than looked up
        // by string key.
        viewModel.viewVendorProduct(args.vendorId, args.productId)
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(TermsConditionFragment.TERMS_ACCEPTED)
            ?.observe(viewLifecycleOwner) { accepted -> if (accepted == true && viewModel.hasTermsAccepted.value != true) viewModel.toggleTermsAccepted() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.termsAndConditionClick = View.OnClickListener {
            // Uses the argument id, so the terms can open before the product has loaded. The id is
            // the fourth argument and the others are null.
            safeNavigateTo(VendorSubscriptionDetailFragmentDirections.openVendorSubscriptionTermsAction(null, null, null, args.productId, null))
        }

        observe(viewLifecycleOwner, viewModel.product) { resource ->
            resource?.data?.let { modAdapter.mods = it.mods }
            if (resource?.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
        observe(viewLifecycleOwner, viewModel.validateAddToCart) { event ->
            when (event?.contentIfNotHandled) {
                // On true, save is called with false straight away and no dialog appears.
                true -> viewModel.save(false)
                // The same confirmation as on the product screen. Only the dialog's listener calls
                // save(true).
                false -> ConfirmationDialog.Builder(requireContext())
                    .setTitle(getString(R.string.product_detail_confirmation_reset_title))
                    .setDescription(getString(R.string.product_detail_confirmation_reset_text))
                    .setPositiveAction(getString(android.R.string.ok))
                    .setNegativeAction(getString(android.R.string.cancel))
                    .setThemeColor(viewModel.themeColor)
                    .setOnDialogListener { viewModel.save(true) }
                    .create()
                    .show()
                null -> Unit
            }
        }
        observe(viewLifecycleOwner, viewModel.addToCart) { event ->
            if (event?.contentIfNotHandled == true) findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the terms counts as a new view.
        viewModel.trackView()
    }
}
