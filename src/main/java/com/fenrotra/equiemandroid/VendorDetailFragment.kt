package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.adapter.VendorProductListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentVendorDetailBinding
import com.fenrotra.equiemandroid.module.mapping.service.ShopService
import com.fenrotra.equiemandroid.module.network.ApiErrorResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.Deal
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject

/**
 * A vendor: its image, name, description, address and turnaround time over its products, one tab
 * per product category. A product opens the screen of its kind; the info button opens the
 * vendor's profile. A productId argument opens that product once the list has loaded.
 */
class VendorDetailFragment : BaseFragment(R.layout.fragment_vendor_detail) {

    private val args by navArgs<VendorDetailFragmentArgs>()
    private var binding by autoCleared<FragmentVendorDetailBinding>()

    private val profileRepository: ProfileRepository by inject()
    private val shopRepository: ShopRepository by inject()
    private val shopService: ShopService by inject()

    private val vendor: LiveData<Resource<Vendor>> by lazy { shopRepository.loadVendor(args.vendorId) }
    private val productCategories by lazy { shopService.fetchVendorProducts(args.vendorId, NO_SIZE, NO_SIZE) }
    private var categories: List<VendorProductCategory> = emptyList()
    private var productOpened = false

    private lateinit var adapter: VendorProductListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        adapter = VendorProductListAdapter(profileRepository.currentDestination?.currencyCode.orEmpty(), ::openProduct)
        binding.productListView.adapter = adapter
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.infoButton.setOnClickListener { safeNavigateTo(VendorDetailFragmentDirections.openVendorProfileAction(args.vendorId)) }
        binding.searchModal.setVisibleOrGone(false)
        binding.searchButton.setVisibleOrGone(false)
        binding.productsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showCategory(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vendor = vendor
        binding.customTint = profileRepository.themeColor

        observe(viewLifecycleOwner, vendor) { resource ->
            binding.vendorProgressBar.setVisibleOrGone(resource?.status == Status.LOADING && resource.data == null)
            if (resource?.status == Status.ERROR) handleError(resource.exception, profileRepository.themeColor)
        }
        observe(viewLifecycleOwner, productCategories) { response ->
            binding.shimmerLayout.setVisibleOrGone(false)
            when (response) {
                is ApiSuccessResponse -> showCategories(response.body.filter { it.products.isNotEmpty() })
                is ApiErrorResponse -> handleError(response.exception, profileRepository.themeColor)
                else -> showCategories(emptyList())
            }
        }
    }

    private fun showCategories(list: List<VendorProductCategory>) {
        categories = list
        binding.productsTabLayout.removeAllTabs()
        list.forEach { binding.productsTabLayout.addTab(binding.productsTabLayout.newTab().setText(it.name)) }
        binding.productsTabLayout.setVisibleOrGone(list.size > 1)
        showCategory(binding.productsTabLayout.selectedTabPosition.coerceAtLeast(0))
        if (!productOpened) {
            productOpened = true
            args.productId?.let { id -> list.flatMap { it.products }.firstOrNull { it.id == id } }?.let(::openProduct)
        }
    }

    private fun showCategory(position: Int) {
        adapter.submitList(categories.getOrNull(position)?.products.orEmpty())
    }

    private fun openProduct(product: Product) {
        safeNavigateTo(
            when (product) {
                is BookableProduct -> VendorDetailFragmentDirections.openVendorBookableProductDetailAction(args.vendorId, product.id)
                is Deal -> VendorDetailFragmentDirections.openVendorDealDetailAction(args.vendorId, product.id)
                is SubscriptionProduct -> VendorDetailFragmentDirections.openVendorSubscriptionDetailAction(args.vendorId, product.id)
                else -> VendorDetailFragmentDirections.openVendorProductDetailAction(args.vendorId, product.id)
            }
        )
    }

    private companion object {
        val NO_SIZE = Pair(0, 0)
    }
}
