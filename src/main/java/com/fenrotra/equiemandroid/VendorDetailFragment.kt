/*
 * Builds the vendor screen without a view model. The injected repositories and service supply two
 * independent sources: the vendor LiveData and the product categories. Both are created lazily on
 * first observation and are kept by the fragment. showRows merges them, putting the vendor's
 * promotions above the cached categories, and each source calls it when it arrives, so the list is
 * correct whichever comes first. The productOpened flag makes sure a productId argument opens its
 * product at most once for each fragment instance.
 */
package com.fenrotra.equiemandroid

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.adapter.VendorProductListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentVendorDetailBinding
import com.fenrotra.equiemandroid.model.DiscountPromotion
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
 * A vendor: its image, name, description, address and turnaround time over its promotions and its
 * products, each category under its header (a tab per category scrolls to its header). A product
 * opens the screen of its kind, a promotion's terms button its terms, a promotion copies its code;
 * the info button opens the vendor's profile. A productId argument opens that product once the
 * list has loaded.
 */
class VendorDetailFragment : BaseFragment(R.layout.fragment_vendor_detail) {

    private val args by navArgs<VendorDetailFragmentArgs>()
    private var binding by autoCleared<FragmentVendorDetailBinding>()

    private val profileRepository: ProfileRepository by inject()
    private val shopRepository: ShopRepository by inject()
    private val shopService: ShopService by inject()

    /**
     * Lazy and held by the fragment, not the view, so a recreated view observes the same LiveData
     * instead of starting a new load.
     */
    private val vendor: LiveData<Resource<Vendor>> by lazy { shopRepository.loadVendor(args.vendorId) }
    /**
     * Fetched once for each fragment instance. The response is observed in initViewModels.
     */
    private val productCategories by lazy { shopService.fetchVendorProducts(args.vendorId, NO_SIZE, NO_SIZE) }
    /**
     * Kept between responses so that vendor updates can rebuild the rows. Until products arrive,
     * only the promotions show.
     */
    private var categories: List<VendorProductCategory> = emptyList()
    /**
     * Without this flag, the response that is given again to a recreated view (for example, after
     * returning from the product) would open the product again.
     */
    private var productOpened = false

    private var adapter by autoCleared<VendorProductListAdapter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // orEmpty keeps the currency code non-null when there is no current destination. The final
        // lambda opens a promotion's terms as read-only text.
        adapter = VendorProductListAdapter(profileRepository.currentDestination?.currencyCode.orEmpty(), profileRepository.themeColor,
            ::openProduct, ::copyDiscountCode) { promotion ->
            safeNavigateTo(VendorDetailFragmentDirections.openDiscountPromotionTermsAction(null, null, null, null, promotion.termsConditions, isAcceptable = false))
        }
        binding.productListView.adapter = adapter
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.infoButton.setOnClickListener { safeNavigateTo(VendorDetailFragmentDirections.openVendorProfileAction(args.vendorId)) }
        binding.searchModal.setVisibleOrGone(false)
        binding.searchButton.setVisibleOrGone(false)
        // Only a new selection scrolls; tapping the current tab again does nothing.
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
            // Open state and rows update on every emission that has data.
            resource?.data?.let { adapter.isVendorOpen = it.isOpen }
            showRows()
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
        // The tabs are rebuilt for each response, in the same order as the categories, so a tab's
        // position indexes categories in showCategory.
        list.forEach { binding.productsTabLayout.addTab(binding.productsTabLayout.newTab().setText(it.name)) }
        // For example, with one category the tab bar is hidden.
        binding.productsTabLayout.setVisibleOrGone(list.size > 1)
        showRows()
        if (!productOpened) {
            // The flag is set before the search, so an id that is not found is not searched for
            // again on a later response. An error response never reaches here, so it leaves the
            // flag unset.
            productOpened = true
            // Searches the products of every category, and the first one whose id matches wins.
            args.productId?.let { id -> list.flatMap { it.products }.firstOrNull { it.id == id } }?.let(::openProduct)
        }
    }

    /**
     * Called by both observers, so it always uses the latest vendor promotions together with the
     * current categories.
     */
    private fun showRows() = adapter.submit(vendor.value?.data?.discountPromotions.orEmpty(), categories)

    /** Scrolls the screen to the header of the category at [position]. */
    private fun showCategory(position: Int) {
        // An index with no category, or a category the adapter has no header for, leaves the
        // screen as it is.
        val header = categories.getOrNull(position)?.let(adapter::headerPosition) ?: return
        // findViewByPosition returns null when the header is not laid out, and the tap then does
        // nothing. Otherwise the enclosing views are asked to scroll the whole header into view at
        // once.
        binding.productListView.layoutManager?.findViewByPosition(header)?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
    }

    private fun copyDiscountCode(promotion: DiscountPromotion) {
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        // The promotion's title is the clip label and its discount code is the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(promotion.title, promotion.discountCode))
        Toast.makeText(requireContext(), R.string.promotion_copied_to_clipboard_text, Toast.LENGTH_SHORT).show()
    }

    private fun openProduct(product: Product) {
        // The first matching subtype picks the destination, and any other Product opens the plain
        // product screen.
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
        /**
         * Passed for both size arguments of fetchVendorProducts.
         */
        val NO_SIZE = Pair(0, 0)
    }
}
