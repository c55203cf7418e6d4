/*
 * Runs a booking checkout screen. Each refresh reloads the vendor, the chosen sessions and the
 * profile. Profile or session changes trigger cart validation when the discount code, profile
 * field values or session count differ from the last run. The validation result, the default card
 * and whether payment is needed then decide if placeOrder() may send the sessions to the order
 * repository. setUp must run before refresh() or before any observer is attached, because every
 * switchMap reads bookableProduct.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.OrderRepository
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import kotlin.Unit

class BookingCheckoutViewModel(
        private val paymentMethodRepository: PaymentMethodRepository,
        private val profileRepository: ProfileRepository,
        private val orderRepository: OrderRepository,
        private val shopRepository: ShopRepository
) : ViewModel() {

    lateinit var bookableProduct: BookableProduct
        private set

    /**
     * Stores the product that all repository calls use; reading bookableProduct before this
     * throws, since it is lateinit.
     */
    fun setUp(bookableProduct: BookableProduct) {
        this.bookableProduct = bookableProduct
    }

    /**
     * The screen adds sessions here; removeBookingCartSessions sends their ids and then empties
     * the list.
     */
    val removedBookingCartSessions: MutableList<BookingSession> = ArrayList()

    /**
     * Profile field values seen at the last validation; while this is empty, every combiner call
     * validates again.
     */
    private val latestProfileFieldValues = emptyList<String?>().toMutableList()
    private var userTappedOnButton: Boolean = false
    private var lastLineItemCount: Int = 0
    private var latestDiscountCode: String? = null

    private val onPlaceOrder = MutableLiveData<List<BookingSession>>()
    /**
     * Only the emission itself matters; validationCombiner sets it to null to start a new
     * validateCart run.
     */
    private val onValidateCart = MutableLiveData<Void>()
    private val refreshState = MutableLiveData<RefreshState>()

    /**
     * Each refresh() emits a new RefreshState, so this source and the ones below swap to freshly
     * loaded data.
     */
    val vendor = refreshState.switchMap {
        shopRepository.loadVendor(bookableProduct.vendorId)
    }

    val bookableSessions = refreshState.switchMap {
        shopRepository.loadUserSelectedBookingSessions(bookableProduct.id)
    }

    /**
     * Emits a one-shot event each time the sessions change; a null or empty list gives true.
     */
    val cartEmpty: MediatorLiveData<LiveEvent<Boolean>> = MediatorLiveData<LiveEvent<Boolean>>().apply {
        addSource(bookableSessions) { value = LiveEvent(bookableSessions.value.orEmpty().isEmpty()) }
    }

    val profile = refreshState.switchMap {
        profileRepository.loadProfile()
    }

    /**
     * Runs on each successful profile load and picks the first card flagged default, or null if
     * none is; loading or error results keep the previous card.
     */
    val creditCard = MediatorLiveData<CreditCard>().apply {
        addSource(profile) {
            if (it.status == Status.SUCCESS) {
                value = paymentMethodRepository.loadCreditCards().firstOrNull { it.isDefault }
            }
        }
    }

    val customerComments = MutableLiveData<String>()
    val discountCode = MutableLiveData<String>()
    val discountError = MutableLiveData<String>()
    /**
     * Clears any shown discount error once the code is emptied; this works only while something
     * observes this mediator.
     */
    val discountCodeMediator = MediatorLiveData<Unit>().apply {
        addSource(discountCode) {
            if (it.isNullOrEmpty()) {
                discountError.value = ""
            }
        }
    }

    var isGooglePaySupported = MutableLiveData(false)

    /**
     * Reads comments, mobile, discount code and card at the moment sessions are emitted; a code of
     * "spring10" is sent as "SPRING10".
     */
    val placeOrder = onPlaceOrder.switchMap { products ->
        orderRepository.bookingCheckout(
                products,
                customerComments.value,
                profile.value?.data?.mobile,
                discountCode.value?.uppercase(),
                creditCard.value?.paymentGatewayCardId,
                bookableProduct.showTermsAndConditions,
                bookableProduct.mods
        ).map {
            if (it.status == Status.SUCCESS) {
                // After a successful order the session list may change, and cartEmpty stops
                // listening so that this change raises no empty-cart event.
                cartEmpty.removeSource(bookableSessions)
            }
            LiveEvent(it)
        }
    }

    /**
     * True only while the latest order result is LOADING.
     */
    val isPlacingOrderInProgress = MediatorLiveData<Boolean>().apply {
        addSource(placeOrder) {
            value = placeOrder.value?.peekContent()?.status == Status.LOADING
        }
    }

    /**
     * Starts true, so a card is required until sessions load; sessions priced 0 and 0 sum to 0 and
     * turn this false.
     */
    val requiresPaymentMethod = MediatorLiveData<Boolean>().apply {
        addSource(bookableSessions) { sessions ->
            if (sessions != null) {
                value = sessions.sumOf { it.getTotalPrice() } != 0
            }
        }
        value = true
    }

    val validationMediator = MediatorLiveData<Unit>().apply {
        addSource(profile) { validationCombiner(profile, bookableSessions) }
        addSource(bookableSessions) { validationCombiner(profile, bookableSessions) }
    }

    /**
     * Each null pushed to onValidateCart starts a new validation with the current uppercased
     * discount code.
     */
    val validateCart = onValidateCart.switchMap {
        shopRepository.validateBookingCart(bookableProduct.id, bookableProduct.showTermsAndConditions, discountCode.value?.uppercase(), bookableProduct.mods)
    }

    /**
     * On success the discount error becomes the server message or ""; on error the exception is
     * sent once as an event; LOADING changes nothing.
     */
    val validateCartMediator = MediatorLiveData<LiveEvent<Throwable>>().apply {
        addSource(validateCart) {
            when (it.status) {
                Status.SUCCESS -> {
                    discountError.value = it.data?.discountError ?: ""
                }
                Status.ERROR -> {
                    this.value = LiveEvent(it.exception)
                }
                else -> {
                    // Other statuses are ignored
                }
            }
        }
    }

    /**
     * Recomputed whenever any of its three inputs changes, so the button state follows the latest
     * value of each.
     */
    val validateIfCanPlaceOrder = MediatorLiveData<Boolean>().apply {
        addSource(validateCart) { value = canPlaceCombiner(validateCart, creditCard, requiresPaymentMethod) }
        addSource(creditCard) { value = canPlaceCombiner(validateCart, creditCard, requiresPaymentMethod) }
        addSource(requiresPaymentMethod) { value = canPlaceCombiner(validateCart, creditCard, requiresPaymentMethod) }
    }


    val hasDiscountApplied = MediatorLiveData<Boolean>().apply {
        addSource(validateCart) {
            // Loading or error results with no data give false.
            value = it?.data?.discountTotal != null
        }
    }

    /**
     * Ignored while an order is loading or before validation allows it; the current session list
     * is sent as it stands.
     */
    fun placeOrder() {
        userTappedOnButton = true
        if (placeOrder.value?.peekContent()?.status != Status.LOADING && validateIfCanPlaceOrder.value == true) {
            bookableSessions.value?.let {
                onPlaceOrder.value = it
            }
        }
    }

    fun refresh() {
        refreshState.value = RefreshState()
    }

    val currentDestination: Destination?
        get() = profileRepository.currentDestination

    fun getCurrencyCode(): String = currentDestination?.currencyCode ?: ""

    fun getThemeColor() = profileRepository.themeColor

    private fun canPlaceCombiner(
            validateCartResult: LiveData<Resource<ValidateBookingResponse>>,
            creditCardResult: LiveData<CreditCard>,
            requiresPaymentMethodResult: LiveData<Boolean>
    ): Boolean {
        val card = creditCardResult.value
        val cartResult = validateCartResult.value
        // An unset requirement counts as requiring payment.
        val requiresPayment = requiresPaymentMethodResult.value ?: true

        // Placing the order is disabled while any profile field requires a value
        return if (cartResult?.status == Status.SUCCESS &&
                !cartResult.data?.profileFields.orEmpty().any { it.requireValue } &&
                profile.value?.data?.hasMobileNumber == true
        ) {
            if (requiresPayment) {
                card != null && requiresPayment
            } else {
                true
            }
        } else {
            false
        }
    }

    private fun validationCombiner(
            profileResult: LiveData<Resource<UserProfile>>,
            sessionsResult: LiveData<List<BookingSession>>
    ) {
        val profile = profileResult.value
        val sessions = sessionsResult.value.orEmpty()

        // Validates on the first call, when the code changed, when field values differ, or when a
        // non-empty list changed size. If the profile has no fields, the snapshot stays empty and
        // every call validates.
        if (latestDiscountCode != discountCode.value || latestProfileFieldValues.isEmpty() || latestProfileFieldValues != profile?.data?.fields.orEmpty().map { it.value } || (sessions.isNotEmpty() && lastLineItemCount != sessions.size)) {
            latestDiscountCode = discountCode.value
            lastLineItemCount = sessions.size
            latestProfileFieldValues.clear()
            latestProfileFieldValues.addAll(profile?.data?.fields.orEmpty().map { it.value })

            // Saves the snapshot first, so repeated emissions with the same inputs do not validate
            // again.
            onValidateCart.value = null
        }
    }

    fun removeDiscount() {
        // Setting "" first means validationCombiner sees a changed code after the refresh and
        // validates without the discount.
        discountCode.value = ""
        refresh()
    }

    fun removeBookingCart() {
        shopRepository.removeBookingCart(bookableProduct.id)
    }

    /**
     * Sends the ids in one call, then clears the list so the same sessions are not sent twice.
     */
    fun removeBookingCartSessions() {
        shopRepository.removeBookingCartSessions(removedBookingCartSessions.map { it.id })
        removedBookingCartSessions.clear()
    }
}
