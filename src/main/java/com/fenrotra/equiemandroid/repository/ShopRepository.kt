package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.ProfileField
import com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartSummary
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession
import com.fenrotra.equiemandroid.module.utils.Resource
import java.util.Date

/**
 * The store: categories, vendors and their products, the cart and the booking cart.
 */
interface ShopRepository {
    fun loadCategories(forceRefresh: Boolean): LiveData<Resource<List<Category>>>
    fun loadVendors(categoryId: String): LiveData<Resource<List<Vendor>>>
    fun loadVendor(vendorId: String): LiveData<Resource<Vendor>>

    /**
     * The vendor's product with that id, as the kind of product the caller expects.
     */
    fun <T : Product> loadVendorProduct(vendorId: String, productId: String, destinationId: String): LiveData<Resource<T>>

    fun loadCart(): LiveData<List<Cart>>
    fun loadCartSummary(): LiveData<Resource<CartSummary?>>

    /**
     * Adds the items; reset empties the cart first. Emits true once they are stored.
     */
    fun addToCart(input: List<AddToCartInput>, reset: Boolean): LiveData<Boolean>

    /**
     * True when the cart is empty or holds only this vendor's products, since a cart is ordered
     * from one vendor.
     */
    fun validateAddToCart(vendorId: String): LiveData<Boolean>

    fun validateCart(cart: List<Cart>, deliveryMethodId: String?, discountCode: String?): LiveData<Resource<ValidateCartResponse>>

    /**
     * The bookable product's sessions between the two dates, grouped by day, with the profile
     * fields a booking asks for.
     */
    fun loadBookingSessions(productId: String, startAt: Date, endAt: Date): LiveData<Resource<Pair<List<GroupedBookingSession>, List<ProfileField>>>>

    /** Cancels a booked session (BookingService.cancelBooking); true once cancelled. */
    fun cancelBooking(sessionId: String): LiveData<Resource<Boolean>>

    /**
     * The picked sessions become the product's booking cart; emits true once they are stored.
     */
    fun saveBookingCart(productId: String, sessions: List<BookingSession>): LiveData<Boolean>

    fun loadUserSelectedBookingSessions(productId: String): LiveData<List<BookingSession>>
    fun validateBookingCart(
        productId: String,
        acceptTermsAndConditions: Boolean,
        discountCode: String?,
        mods: List<VendorProductMod>
    ): LiveData<Resource<ValidateBookingResponse>>
    fun removeBookingCart(productId: String)
    fun removeBookingCartSessions(sessionIds: List<Long>)

    /**
     * Reloads a past order from the server, to order its products again.
     */
    fun validateOrder(orderId: String): LiveData<Resource<Order>>

    fun trackProductView(productId: String)
    fun trackSubscriptionView(productId: String)
    fun trackDealView(dealId: String, siteId: String)
    fun trackAffiliateLinkView(dealId: String, siteId: String)
    fun trackVendorCategoryView(categoryId: String)
}
