/*
 * Serves the shop screens through LiveData. Categories, vendors, a vendor's products, booking
 * sessions, validations and orders go through NetworkBoundResource subclasses, while the cart and
 * the booking-session selection are read and written only through their DAOs. The resources take
 * one of two shapes. Some store the server's answer in a DAO and read it from that table
 * (categories, vendors, orders). Others save nothing and keep the response body in a private
 * result field, which loadFromDb wraps in a new MutableLiveData. Writes to the DAOs go through
 * Coroutines.ioThenMain, and most resource failures are logged through logFailure.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.ProfileField
import com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse
import com.fenrotra.equiemandroid.module.mapping.service.BookingService
import com.fenrotra.equiemandroid.module.mapping.service.OrderService
import com.fenrotra.equiemandroid.module.mapping.service.ShopService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.BookingSessionDao
import com.fenrotra.equiemandroid.module.persistence.dao.CartDao
import com.fenrotra.equiemandroid.module.persistence.dao.CategoryDao
import com.fenrotra.equiemandroid.module.persistence.dao.OrderDao
import com.fenrotra.equiemandroid.module.persistence.dao.VendorDao
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartSummary
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber
import java.util.Date

/**
 * Categories, vendors and past orders are kept in their tables; the cart and the booking cart live
 * only there. Images are asked for in the server's default size.
 */
class ShopRepositoryImpl(
    private val shopService: ShopService,
    private val orderService: OrderService,
    private val categoryDao: CategoryDao,
    private val vendorDao: VendorDao,
    private val cartDao: CartDao,
    private val bookingSessionDao: BookingSessionDao,
    private val orderDao: OrderDao,
    private val fenrotraTracker: FenrotraTracker,
    private val bookingService: BookingService
) : ShopRepository {

    /**
     * Fetches only when forceRefresh is set or the table gives null or an empty list; otherwise
     * only the stored categories are served. Example: on a first launch the table is empty, so it
     * fetches even without forceRefresh.
     */
    override fun loadCategories(forceRefresh: Boolean): LiveData<Resource<List<Category>>> {
        return object : NetworkBoundResource<List<Category>, List<Category>>() {
            /**
             * Both arguments are passed as literal zeros rather than as the DEFAULT_SIZE pair that
             * the vendor calls use.
             */
            override fun createCall(): LiveData<ApiResponse<List<Category>>> = shopService.fetchCategories(0, 0)

            override fun saveCallResult(item: List<Category>) {
                categoryDao.insertTransactionale(item)
            }

            override fun shouldFetch(data: List<Category>?) = forceRefresh || data.isNullOrEmpty()

            override fun loadFromDb(): LiveData<List<Category>> = categoryDao.loadAll()

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    /**
     * The stored vendors of the category show while the server's list loads.
     */
    override fun loadVendors(categoryId: String): LiveData<Resource<List<Vendor>>> {
        return object : NetworkBoundResource<List<Vendor>, List<Vendor>>() {
            override fun createCall(): LiveData<ApiResponse<List<Vendor>>> =
                shopService.fetchVendorsByCategory(categoryId, DEFAULT_SIZE, DEFAULT_SIZE)

            override fun saveCallResult(item: List<Vendor>) {
                vendorDao.insertTransactionale(item)
            }

            /**
             * Always fetches, so every call reaches the server even when stored vendors exist.
             */
            override fun shouldFetch(data: List<Vendor>?) = true

            /**
             * Filters the whole vendor table in memory, keeping those that list categoryId among
             * their categories. A vendor in categories c1 and c2 shows for both, and vendors saved
             * by other categories' fetches appear here too if they carry this id.
             */
            override fun loadFromDb(): LiveData<List<Vendor>> =
                vendorDao.loadAll().map { vendors -> vendors.filter { vendor -> vendor.categories.any { it.id == categoryId } } }

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    override fun loadVendor(vendorId: String): LiveData<Resource<Vendor>> {
        return object : NetworkBoundResource<Vendor, Vendor>() {
            override fun createCall(): LiveData<ApiResponse<Vendor>> =
                shopService.fetchVendor(vendorId, DEFAULT_SIZE, DEFAULT_SIZE)

            override fun saveCallResult(item: Vendor) {
                vendorDao.insert(item)
            }

            override fun shouldFetch(data: Vendor?) = true

            /**
             * The fetched vendor is inserted into the same table that this read observes by
             * vendorId.
             */
            override fun loadFromDb(): LiveData<Vendor> = vendorDao.loadById(vendorId)

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    /**
     * The product comes from the vendor's current product list; one it no longer offers gives a
     * success without data.
     */
    override fun <T : Product> loadVendorProduct(vendorId: String, productId: String, destinationId: String): LiveData<Resource<T>> {
        return object : NetworkBoundResource<T, List<VendorProductCategory>>() {
            /**
             * Holds the matched product between processResponse and loadFromDb; it stays null
             * until a successful response has been processed.
             */
            private var result: T? = null

            override fun createCall(): LiveData<ApiResponse<List<VendorProductCategory>>> =
                shopService.fetchVendorProducts(vendorId, DEFAULT_SIZE, DEFAULT_SIZE)

            @Suppress("UNCHECKED_CAST")
            override fun processResponse(response: ApiSuccessResponse<List<VendorProductCategory>>): List<VendorProductCategory> {
                // Walks every category's products in order and keeps the first whose id equals
                // productId, or null if none does; the cast to T is unchecked.
                result = response.body.flatMap { it.products }.firstOrNull { it.id == productId } as T?
                return response.body
            }

            /**
             * Nothing is persisted; the product exists only in result.
             */
            override fun saveCallResult(item: List<VendorProductCategory>) = Unit

            override fun shouldFetch(data: T?) = true

            /**
             * Builds a new LiveData on each call, holding whatever result is at that moment, so a
             * call made before processResponse yields null.
             */
            override fun loadFromDb(): LiveData<T> = MutableLiveData<T>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    /**
     * Reads the cart table directly, with no network involved.
     */
    override fun loadCart(): LiveData<List<Cart>> = cartDao.loadAll()

    /**
     * A cart line's price is already that of its whole quantity.
     */
    override fun loadCartSummary(): LiveData<Resource<CartSummary?>> =
        cartDao.loadAll().map { cart -> Resource.success(CartSummary(cart.sumOf { it.quantity }, cart.sumOf { it.price })) }

    /**
     * Turns each input into a new Cart line and hands the whole list, together with reset, to a
     * single cartDao.add call inside the first block of ioThenMain.
     */
    override fun addToCart(input: List<AddToCartInput>, reset: Boolean): LiveData<Boolean> {
        // Starts with no value; only true is ever set here, and only after the add block has
        // finished.
        val result = MutableLiveData<Boolean>()
        Coroutines.ioThenMain({
            cartDao.add(input.map {
                // The fields copy across one-to-one, except productName, which takes the input's
                // name.
                Cart(
                    productId = it.productId,
                    vendorId = it.vendorId,
                    productName = it.name,
                    mods = it.mods,
                    price = it.price,
                    quantity = it.quantity,
                    billingCycle = it.billingCycle
                )
            }, reset)
        }) {
            result.value = true
        }
        return result
    }

    /**
     * Answers once, from the cart as it is when asked: adding the items changes the cart.
     */
    override fun validateAddToCart(vendorId: String): LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The DAO query is observed only through this mediator, so it runs once the returned
        // LiveData itself has an observer.
        val cart = cartDao.loadAll()
        addSource(cart) { lines ->
            removeSource(cart)
            // True when every existing line belongs to vendorId. An empty cart gives true, since
            // all on an empty list is true. Example: lines from vendors A and B checked against A
            // give false.
            value = lines.all { it.vendorId == vendorId }
        }
    }

    override fun loadBookingSessions(
        productId: String,
        startAt: Date,
        endAt: Date
    ): LiveData<Resource<Pair<List<GroupedBookingSession>, List<ProfileField>>>> {
        // Always fetched anew; the sessions and profile fields are kept only in result, never in a
        // table.
        return object : NetworkBoundResource<Pair<List<GroupedBookingSession>, List<ProfileField>>, Pair<List<GroupedBookingSession>, List<ProfileField>>>() {
            private var result: Pair<List<GroupedBookingSession>, List<ProfileField>>? = null

            /**
             * startAt and endAt go to the service unchanged as the window to query.
             */
            override fun createCall() = bookingService.fetchBookingSessions(productId, startAt, endAt)

            override fun processResponse(response: ApiSuccessResponse<Pair<List<GroupedBookingSession>, List<ProfileField>>>): Pair<List<GroupedBookingSession>, List<ProfileField>> {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: Pair<List<GroupedBookingSession>, List<ProfileField>>) = Unit

            override fun shouldFetch(data: Pair<List<GroupedBookingSession>, List<ProfileField>>?) = true

            /**
             * A new LiveData holding the current result, which is null until a response has been
             * processed.
             */
            override fun loadFromDb(): LiveData<Pair<List<GroupedBookingSession>, List<ProfileField>>> =
                MutableLiveData<Pair<List<GroupedBookingSession>, List<ProfileField>>>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    /**
     * Always sends the cancellation and hands back the server's Boolean through result; no local
     * booking rows are touched here.
     */
    override fun cancelBooking(sessionId: String): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean>() {
            private var result: Boolean? = null

            override fun createCall() = bookingService.cancelBooking(sessionId)

            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: Boolean) = Unit

            override fun shouldFetch(data: Boolean?) = true

            override fun loadFromDb(): LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    /**
     * Passes the product id and the full session list to bookingSessionDao.replace, then posts
     * true once that returns; no false is ever posted.
     */
    override fun saveBookingCart(productId: String, sessions: List<BookingSession>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        Coroutines.ioThenMain({ bookingSessionDao.replace(productId, sessions) }) {
            result.value = true
        }
        return result
    }

    /**
     * Reads the same table that saveBookingCart and the unselect methods write.
     */
    override fun loadUserSelectedBookingSessions(productId: String): LiveData<List<BookingSession>> =
        bookingSessionDao.loadUserSelected(productId)

    /**
     * The selected sessions are validated as the booking cart holds them when the call is made.
     */
    override fun validateCart(cart: List<Cart>, deliveryMethodId: String?, discountCode: String?): LiveData<Resource<ValidateCartResponse>> {
        // The cart lines, delivery method and discount code go to the server as given, nulls
        // included; the answer is kept only in result.
        return object : NetworkBoundResource<ValidateCartResponse, ValidateCartResponse>() {
            private var result: ValidateCartResponse? = null

            override fun createCall(): LiveData<ApiResponse<ValidateCartResponse>> =
                shopService.validateCart(cart, deliveryMethodId, discountCode)

            override fun processResponse(response: ApiSuccessResponse<ValidateCartResponse>): ValidateCartResponse {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: ValidateCartResponse) = Unit

            override fun shouldFetch(data: ValidateCartResponse?) = true

            /**
             * Null until processResponse has stored a response.
             */
            override fun loadFromDb(): LiveData<ValidateCartResponse> =
                MutableLiveData<ValidateCartResponse>().apply { value = result }
        }.asLiveData()
    }

    override fun validateBookingCart(
        productId: String,
        acceptTermsAndConditions: Boolean,
        discountCode: String?,
        mods: List<VendorProductMod>
    ): LiveData<Resource<ValidateBookingResponse>> {
        return object : NetworkBoundResource<ValidateBookingResponse, ValidateBookingResponse>() {
            private var result: ValidateBookingResponse? = null

            /**
             * switchMap starts a new validateBooking call for each list the selected-session query
             * emits, dropping the earlier call's LiveData. A change in the selection while this is
             * observed therefore sends a new request.
             */
            override fun createCall(): LiveData<ApiResponse<ValidateBookingResponse>> =
                bookingSessionDao.loadUserSelected(productId).switchMap { sessions ->
                    shopService.validateBooking(sessions, acceptTermsAndConditions, discountCode, mods)
                }

            override fun processResponse(response: ApiSuccessResponse<ValidateBookingResponse>): ValidateBookingResponse {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: ValidateBookingResponse) = Unit

            override fun shouldFetch(data: ValidateBookingResponse?) = true

            override fun loadFromDb(): LiveData<ValidateBookingResponse> =
                MutableLiveData<ValidateBookingResponse>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    override fun removeBookingCart(productId: String) {
        // Unselects every session of the product; the empty second block gives the caller no
        // signal when it finishes.
        Coroutines.ioThenMain({ bookingSessionDao.unselectAll(productId) }) {}
    }

    override fun removeBookingCartSessions(sessionIds: List<Long>) {
        // Unselects only the listed session ids; no product id is involved.
        Coroutines.ioThenMain({ bookingSessionDao.unselect(sessionIds) }) {}
    }

    /**
     * Always fetches the order and inserts it into the table that loadByIdAsync reads by orderId.
     */
    override fun validateOrder(orderId: String): LiveData<Resource<Order>> {
        return object : NetworkBoundResource<Order, Order>() {
            override fun createCall(): LiveData<ApiResponse<Order>> = orderService.fetchOrder(orderId)

            override fun saveCallResult(item: Order) {
                orderDao.insert(item)
            }

            override fun shouldFetch(data: Order?) = true

            override fun loadFromDb(): LiveData<Order> = orderDao.loadByIdAsync(orderId)

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    /**
     * Each tracking method forwards its id to the FenrotraTracker method of the same name; nothing
     * is stored.
     */
    override fun trackProductView(productId: String) {
        fenrotraTracker.trackProductView(productId)
    }

    override fun trackSubscriptionView(productId: String) {
        fenrotraTracker.trackSubscriptionView(productId)
    }

    override fun trackDealView(dealId: String, siteId: String) {
        fenrotraTracker.trackDealView(dealId)
    }

    override fun trackAffiliateLinkView(dealId: String, siteId: String) {
        fenrotraTracker.trackAffiliateLinkView(dealId)
    }

    override fun trackVendorCategoryView(categoryId: String) {
        fenrotraTracker.trackVendorCategoryView(categoryId)
    }

    /**
     * Logs at warn level under this class's tag; a throwable without a message is logged as
     * "unknown".
     */
    private fun logFailure(cause: Throwable) {
        Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
    }

    private companion object {
        /**
         * Passed as both size arguments to each of the three vendor fetches in this class.
         */
        val DEFAULT_SIZE = Pair(0, 0)
    }
}
