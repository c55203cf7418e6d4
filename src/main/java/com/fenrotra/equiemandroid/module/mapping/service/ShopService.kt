/*
 * Contract for the shop's reads and checks: categories, vendors and their products, popular and
 * reorderable products, terms texts for deals and products, and validation of a cart or a booking.
 * Most reads take image sizes as Int pairs, separately for vendor and product images where both
 * appear. Each call answers through a LiveData of ApiResponse.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession

interface ShopService {
    /**
     * Unlike the other image-sized calls, this one takes height before width as two separate ints
     * instead of a Pair.
     */
    fun fetchCategories(height: Int, width: Int): LiveData<ApiResponse<List<Category>>>
    fun fetchDealTCs(dealId: String): LiveData<ApiResponse<String>>
    fun fetchPopularProducts(productImageSize: Pair<Int, Int>): LiveData<ApiResponse<List<VendorPopularProductFeed>>>
    fun fetchReOrderableProducts(maxItems: Int, productImageSize: Pair<Int, Int>): LiveData<ApiResponse<List<ReOrderableVendorProduct>>>
    fun fetchVendor(vendorId: String, vendorImageSize: Pair<Int, Int>, productImageSize: Pair<Int, Int>): LiveData<ApiResponse<Vendor>>
    fun fetchVendorsByCategory(categoryId: String, vendorImageSize: Pair<Int, Int>, productImageSize: Pair<Int, Int>): LiveData<ApiResponse<List<Vendor>>>
    fun fetchVendorProducts(vendorId: String, vendorImageSize: Pair<Int, Int>, productImageSize: Pair<Int, Int>): LiveData<ApiResponse<List<VendorProductCategory>>>
    /**
     * Terms come back as one string per item, and bookable products have their own terms call
     * apart from ordinary products.
     */
    fun fetchVendorBookableProductTCs(productId: String): LiveData<ApiResponse<String>>
    fun fetchVendorProductTCs(productId: String): LiveData<ApiResponse<String>>
    /**
     * Takes the same sessions, terms flag, discount code and mods as OrderService.bookingCheckout,
     * without the contact and payment fields.
     */
    fun validateBooking(sessions: List<BookingSession>, acceptTermsAndConditions: Boolean, discountCode: String?, mods: List<VendorProductMod>): LiveData<ApiResponse<ValidateBookingResponse>>
    /**
     * deliveryMethodId may be null here, whereas OrderService.checkout requires it.
     */
    fun validateCart(cart: List<Cart>, deliveryMethodId: String?, discountCode: String?): LiveData<ApiResponse<ValidateCartResponse>>
}

