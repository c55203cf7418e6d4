/*
 * Shows one vendor deal, and VendorDealViewModel loads it from the vendorId and dealId navigation
 * arguments. The layout binds directly to the view model, and the single observer only handles the
 * spinner and errors. The terms button opens the deal's terms read-only. The affiliate button
 * records a tracking call, then opens the deal's link in the web view with the user's tokens. A
 * view is tracked on every resume.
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
import com.fenrotra.equiemandroid.databinding.FragmentVendorDealDetailBinding
import com.fenrotra.equiemandroid.extensions.postLinkInterceptor
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.VendorDealViewModel
import org.koin.android.ext.android.get

/**
 * A vendor's deal: its body, how to redeem it (the user's reference as the code), its terms (read
 * only) and, for an affiliate deal, a button to the affiliate's site in the web view.
 */
class VendorDealDetailFragment : BaseFragment(R.layout.fragment_vendor_deal_detail) {

    private val args by navArgs<VendorDealDetailFragmentArgs>()
    private var binding by autoCleared<FragmentVendorDealDetailBinding>()

    private val viewModel: VendorDealViewModel by viewModels {
        viewModelFactory { initializer { VendorDealViewModel(get(), get()) } }
    }

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorDealDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.termsConditionButton.setOnClickListener {
            // The deal id goes in the first position and isAcceptable = false, so the terms are
            // only shown. The product screens instead pass their id fourth.
            safeNavigateTo(VendorDealDetailFragmentDirections.openVendorDealTermsAction(args.dealId, null, null, null, null, isAcceptable = false))
        }
        binding.affiliateButton.setOnClickListener {
            // Nothing happens before the deal loads or when it has no affiliate URL. Tracking runs
            // only when there is a URL to open.
            viewModel.deal.value?.data?.affiliateLinkUrl?.let { url ->
                viewModel.trackAffiliateLinkView()
                // The theme color and both tokens go with the URL to the web view screen.
                safeNavigateTo(VendorDealDetailFragmentDirections.openWebViewAction(url, viewModel.getThemeColor(), viewModel.getAccessToken(), viewModel.getIdToken()))
            }
        }
        // The load starts here, and initViewModels observes the result.
        viewModel.viewVendorDeal(args.vendorId, args.dealId)
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Built with the same theme color and tokens as the affiliate button, and handed to the
        // layout for the deal body.
        binding.interceptor = postLinkInterceptor(binding.scrollView, viewModel.getThemeColor(), viewModel.getAccessToken(), viewModel.getIdToken())

        observe(viewLifecycleOwner, viewModel.deal) { resource ->
            binding.progressBar.setVisibleOrGone(resource?.status == Status.LOADING && resource.data == null)
            if (resource?.status == Status.ERROR) handleError(resource.exception, viewModel.getThemeColor())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the terms or the web view counts as a new
        // view.
        viewModel.trackView()
    }
}
