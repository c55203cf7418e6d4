/*
 * Shows a vendor's profile, which VendorProfileViewModel loads from the vendorId argument. The
 * layout binds directly to the vendor LiveData, and the observer only shows the progress overlay
 * and errors. The phone row opens the dialer, and the website row opens the web view with the
 * user's tokens. Neither row does anything before the vendor has loaded.
 */
package com.fenrotra.equiemandroid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.databinding.FragmentVendorProfileBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.VendorProfileViewModel
import com.fenrotra.equiemandroid.viewmodel.VendorProfileViewModelFactory
import org.koin.android.ext.android.get

/**
 * A vendor's profile: description, trading hours, address, phone (tap to call) and website (opens
 * in the web view).
 */
class VendorProfileFragment : BaseFragment(R.layout.fragment_vendor_profile) {

    private val args by navArgs<VendorProfileFragmentArgs>()
    private var binding by autoCleared<FragmentVendorProfileBinding>()

    private val viewModel: VendorProfileViewModel by viewModels { VendorProfileViewModelFactory(get(), get()) }

    /**
     * Only the checkout tab is hidden here; bottomNavigationVisible keeps BaseFragment's value.
     */
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.phoneLayout.root.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number already filled in, and the user still
            // places the call. A vendor with no phone does nothing.
            viewModel.vendor.value?.data?.phone?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
        }
        binding.websiteLayout.root.setOnClickListener {
            viewModel.vendor.value?.data?.website?.let {
                // The site opens in the web view screen with the theme color and both tokens.
                safeNavigateTo(VendorProfileFragmentDirections.openWebViewAction(it, viewModel.themeColor, viewModel.getAccessToken(), viewModel.getIdToken()))
            }
        }
        // Loading starts here, and initViewModels observes the result.
        viewModel.viewVendor(args.vendorId)
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vendor = viewModel.vendor
        binding.progressOverlay.setCustomTint(viewModel.themeColor)

        observe(viewLifecycleOwner, viewModel.vendor) { resource ->
            binding.progressOverlay.setVisible(resource?.status == Status.LOADING && resource.data == null)
            if (resource?.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
    }
}
