/*
 * Shows one vendor product and adds it to the cart. The view model loads the product from the
 * "vendorId" and "productId" arguments. The product's mods fill the mod list, and its stock caps
 * the quantity selector. The add check reports through validateAddToCart: true saves at once, and
 * false shows a dialog whose listener saves with true. A true addToCart event closes the screen.
 * Terms acceptance comes back through the back stack's saved state, just as it does on the booking
 * screen.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.adapter.VendorProductModListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentVendorProductDetailBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.setMinMaxValue
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.views.components.ConfirmationDialog
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.koin.android.ext.android.get

/**
 * A product of a vendor ("vendorId", "productId"): its mods, a quantity (no more than the stock
 * left) and its terms, then add to cart. A cart holds one vendor's products: adding another
 * vendor's asks first to start a new cart. Once added, the screen closes.
 */
class VendorProductDetailFragment : BaseFragment(R.layout.fragment_vendor_product_detail) {

    private var binding by autoCleared<FragmentVendorProductDetailBinding>()

    private val viewModel: VendorProductViewModel by viewModels {
        viewModelFactory { initializer { VendorProductViewModel(get(), get()) } }
    }

    private var modAdapter by autoCleared<VendorProductModListAdapter>()

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Mod changes go to the view model's validateChoiceChange.
        modAdapter = VendorProductModListAdapter(viewModel.currencyCode, viewModel::validateChoiceChange)
        binding.modListView.adapter = modAdapter
        val args = requireArguments()
        // Both arguments are required, because `!!` throws if either one is missing.
        viewModel.viewVendorProduct(args.getString("vendorId")!!, args.getString("productId")!!)
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(TermsConditionFragment.TERMS_ACCEPTED)
            ?.observe(viewLifecycleOwner) { accepted -> if (accepted == true && viewModel.hasTermsAccepted.value != true) viewModel.toggleTermsAccepted() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.termsAndConditionClick = View.OnClickListener {
            // Does nothing until the product has loaded.
            viewModel.product.value?.data?.let { safeNavigateTo(VendorProductDetailFragmentDirections.openVendorProductTermsAction(null, null, null, it.id, null)) }
        }

        observe(viewLifecycleOwner, viewModel.product) { resource ->
            resource?.data?.let { product ->
                modAdapter.mods = product.mods
                // Only the maximum is set, from the stock. For example, a stock of 3 allows up to
                // 3. A product with no stock leaves the selector unchanged.
                product.stock?.let { binding.quantitySelector.setMinMaxValue(null, it, null) }
            }
            if (resource?.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
        observe(viewLifecycleOwner, viewModel.validateAddToCart) { event ->
            when (event?.contentIfNotHandled) {
                true -> viewModel.save(false)
                false -> askToStartNewCart()
                null -> Unit
            }
        }
        observe(viewLifecycleOwner, viewModel.addToCart) { event ->
            if (event?.contentIfNotHandled == true) findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the terms screen.
        viewModel.trackView()
    }

    private fun askToStartNewCart() {
        // The dialog's listener is the only path to save(true), and it uses the screen's theme
        // color.
        ConfirmationDialog.Builder(requireContext())
            .setTitle(getString(R.string.product_detail_confirmation_reset_title))
            .setDescription(getString(R.string.product_detail_confirmation_reset_text))
            .setPositiveAction(getString(android.R.string.ok))
            .setNegativeAction(getString(android.R.string.cancel))
            .setThemeColor(viewModel.themeColor)
            .setOnDialogListener { viewModel.save(true) }
            .create()
            .show()
    }
}
