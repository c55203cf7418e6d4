/*
 * Drives checkout from the stored cart. The cart feeds the vendor and the vendor's saved delivery
 * preference, and through validateInput it feeds the server validation of items, delivery method
 * and discount code. The validation then feeds the chosen delivery method, whether a card is
 * needed and the discount state. The place-order flag combines these with the card and any order
 * in progress. A refused discount code is cleared, which triggers a new validation without it, and
 * placeOrder runs only while the flag is true.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.mapping.model.AvailableDeliveryMethod
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettings
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.repository.AddToCartInput
import com.fenrotra.equiemandroid.repository.OrderRepository
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

/**
 * The cart's checkout: the vendor, the server's validation of the cart (totals, delivery methods,
 * the discount code), the card to pay with, the customer's comments, and placing the order.
 */
class CartCheckoutViewModel(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository,
    private val orderRepository: OrderRepository,
    private val shopRepository: ShopRepository,
) : ViewModel() {

    val cart: LiveData<List<Cart>> = shopRepository.loadCart()

    val profile: LiveData<Resource<UserProfile>> = profileRepository.loadProfile(forceRefresh = true)

    /**
     * Uses the vendor of the first item. An empty cart switches to a LiveData that never emits, so
     * the vendor keeps its last value.
     */
    val vendor: LiveData<Resource<Vendor>> = cart.switchMap { items ->
        items.firstOrNull()?.let { shopRepository.loadVendor(it.vendorId) } ?: MutableLiveData()
    }

    /** Set again when the delivery preference may have changed (back from the delivery screen). */
    private val deliverySettingsChanged = MutableLiveData(Unit)

    /**
     * Read again on each cart change and each deliverySettingsChanged. A missing site or vendor,
     * or no saved preference, gives an empty DeliverySettings, so a value is always emitted.
     */
    val vendorDeliverySettings: LiveData<DeliverySettings> = cart.switchMap { items -> deliverySettingsChanged.switchMap {
        liveData {
            val siteId = profileRepository.getCurrentDestination()?.uuid
            val vendorId = items.firstOrNull()?.vendorId
            emit(if (siteId != null && vendorId != null) profileRepository.deliverySettings(siteId, vendorId) ?: DeliverySettings() else DeliverySettings())
        }
    } }

    val customerComments = MutableLiveData<String>()
    val discountCode = MutableLiveData<String>()
    val discountError = MutableLiveData<String>()

    /** The code sent with the validation: set by applyDiscount, cleared by removeDiscount. */
    private val appliedDiscountCode = MutableLiveData<String?>(null)
    /**
     * When set, this method id wins over the saved preference's method in both validation and
     * selection.
     */
    private val deliveryMethodId = MutableLiveData<String?>(null)

    /**
     * A change in any of these sources triggers a new validation. The values are read inside
     * validateCart, not carried by the trigger.
     */
    private val validateInput = MediatorLiveData<Unit>().apply {
        addSource(cart) { value = Unit }
        addSource(appliedDiscountCode) { value = Unit }
        addSource(deliveryMethodId) { value = Unit }
        addSource(vendorDeliverySettings) { value = Unit }
    }

    val validateCart: LiveData<Resource<ValidateCartResponse>> = validateInput.switchMap {
        val items = cart.value.orEmpty()
        // For an empty cart no validation is sent, and validateCart keeps its previous result.
        if (items.isEmpty()) MutableLiveData()
        else shopRepository.validateCart(items, deliveryMethodId.value ?: vendorDeliverySettings.value?.methodId, appliedDiscountCode.value)
    }

    val hasDiscountApplied = MediatorLiveData<Boolean>().apply {
        // A discount counts as applied only after a successful validation that returns a discount
        // total while a code is set.
        addSource(validateCart) { value = it?.status == Status.SUCCESS && it.data?.discountTotal != null && appliedDiscountCode.value != null }
    }

    val vendorDeliveryMethod = MediatorLiveData<AvailableDeliveryMethod>().apply {
        addSource(validateCart) { resource ->
            resource?.data?.let { response ->
                value = response.deliveryMethod(deliveryMethodId.value ?: vendorDeliverySettings.value?.methodId)
                    ?: response.deliveryMethod()
            }
        }
    }

    /** The saved cards come with the profile, so the card is read again once it has loaded. */
    val creditCard = MediatorLiveData<CreditCard>().apply {
        // Set at once from the stored cards, so a card shows before the profile arrives.
        value = loadCard()
        addSource(profile) { value = loadCard() }
    }

    val requiresPaymentMethod = MediatorLiveData<Boolean>().apply {
        // A total of 0 needs no card. Results without data leave the last value in place.
        addSource(validateCart) { resource -> resource?.data?.let { value = it.total > 0 } }
    }

    val isPlacingOrderInProgress = MediatorLiveData<Boolean>().apply { value = false }

    val validateIfCanPlaceOrder = MediatorLiveData<Boolean>().apply {
        // Re-runs on each of the five sources. An order needs a successful validation, a delivery
        // method, a card when payment is required, and no order already in progress.
        val check = {
            value = validateCart.value?.status == Status.SUCCESS &&
                vendorDeliveryMethod.value != null &&
                (requiresPaymentMethod.value != true || creditCard.value != null) &&
                isPlacingOrderInProgress.value != true
        }
        addSource(validateCart) { check() }
        addSource(vendorDeliveryMethod) { check() }
        addSource(requiresPaymentMethod) { check() }
        addSource(creditCard) { check() }
        addSource(isPlacingOrderInProgress) { check() }
    }

    /**
     * This block must come after validateCart is declared, because initializers run in order and
     * validateCart would still be null earlier.
     */
    init {
        // A code the server refuses is shown under the field, and the cart is validated again
        // without it.
        validateInput.addSource(validateCart) { resource ->
            if (resource?.status == Status.ERROR && appliedDiscountCode.value != null) {
                discountError.value = resource.exception?.message
                // Clearing the code fires validateInput, which validates again without it. The
                // non-null check stops a second error from repeating this.
                appliedDiscountCode.value = null
            }
        }
    }

    val currencyCode: String
        get() = profileRepository.currentDestination?.currencyCode ?: ""

    val hasCustomerLocation: Boolean
        get() = vendorDeliveryMethod.value?.let { !it.isDelivery || !it.userDeliveryInstructions.isNullOrBlank() || !vendorDeliverySettings.value?.instructions.isNullOrBlank() } ?: true

    /**
     * Picks the default card, else the first saved card, else null.
     */
    private fun loadCard(): CreditCard? = paymentMethodRepository.loadCreditCards().let { cards -> cards.firstOrNull { it.isDefault } ?: cards.firstOrNull() }

    /** Reads the saved cards again, e.g. when the screen comes back from the cards screen. */
    fun refreshCreditCard() {
        creditCard.value = loadCard()
    }

    /** Reads the vendor's delivery preference again; the cart is validated again with it. */
    fun refreshDeliverySettings() {
        deliverySettingsChanged.value = Unit
    }

    /** Removes the item from the cart: the rest of the cart is stored in its place. */
    fun removeItem(item: Cart) {
        // The filter drops every item equal to the given one, not just the first match.
        shopRepository.addToCart(cart.value.orEmpty().filter { it != item }.map {
            AddToCartInput(it.productId, it.vendorId, it.productName, it.mods, it.price, it.quantity, it.billingCycle)
        }, true)
    }

    fun applyDiscount() {
        discountError.value = null
        // A blank or whitespace-only code becomes null, which removes any applied code and
        // triggers a new validation.
        appliedDiscountCode.value = discountCode.value?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun removeDiscount() {
        discountCode.value = ""
        discountError.value = null
        appliedDiscountCode.value = null
    }

    fun placeOrder(): LiveData<Resource<CheckoutResult>> {
        val method = vendorDeliveryMethod.value
        // When the order cannot be placed, returns a LiveData that never emits, so the caller
        // receives nothing.
        if (validateIfCanPlaceOrder.value != true || method == null) return MutableLiveData()
        // Setting this makes validateIfCanPlaceOrder false, which blocks a second tap.
        isPlacingOrderInProgress.value = true
        // The delivery location falls back to the saved instructions when none was typed. The card
        // id is sent only when payment is required.
        val result = orderRepository.checkout(
            cart.value.orEmpty(),
            customerComments.value,
            profile.value?.data?.mobile,
            method.id,
            method.userDeliveryInstructions ?: vendorDeliverySettings.value?.instructions,
            appliedDiscountCode.value,
            if (requiresPaymentMethod.value == true) creditCard.value?.paymentGatewayCardId else null
        )
        // The flag resets on success or error, but only while isPlacingOrderInProgress has an
        // observer.
        isPlacingOrderInProgress.addSource(result) { if (it?.status != Status.LOADING) isPlacingOrderInProgress.value = false }
        return result
    }
}
