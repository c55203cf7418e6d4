/*
 * Drives a vendor product screen. viewVendorProduct sets a trigger, and product turns it, through
 * switchMap, into a repository load; each loaded result resets terms acceptance, choice validity
 * and totalPrice. choicesValid and hasTermsAccepted feed isFormValid. validate sends a validation
 * request through onValidateAddToCart, and save sends the built cart input through onAddToCart,
 * with both results returned as one-shot LiveEvent values. Loads and their side effects run only
 * while product is observed.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.AddToCartInput
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class VendorProductViewModel constructor(private val profileRepository: ProfileRepository, private val shopRepository: ShopRepository) : ViewModel() {

    /**
     * Carries the cart inputs and the reset flag; each new value reruns the addToCart request
     * through switchMap.
     */
    private val onAddToCart = MutableLiveData<Pair<List<AddToCartInput>, Boolean>>()

    private val onValidateAddToCart = MutableLiveData<String>()

    private var productId: String? = null

    /**
     * Holds vendorId, productId and destination uuid, in the order loadVendorProduct takes them.
     */
    private val onLoadProduct = MutableLiveData<Triple<String, String, String>>()

    /**
     * Assigned in viewVendorProduct before the load trigger, so it is set whenever product holds
     * data, which save and validate check first.
     */
    lateinit private var vendorId: String

    var quantity: Int = 1

    /**
     * A new trigger replaces the previous repository source, and the LiveEvent wrapper lets each
     * result be consumed once.
     */
    val addToCart: LiveData<LiveEvent<Boolean>> = onAddToCart.switchMap {
        shopRepository.addToCart(it.first, it.second).map { addResult -> LiveEvent(addResult) }
    }

    val hasTermsAccepted = MutableLiveData<Boolean>().apply { value = false }

    internal val choicesValid = MutableLiveData<Boolean>().apply { value = false }

    val showTermsNotAcceptedError = MutableLiveData<Boolean>().apply { value = false }

    val validateAddToCart: LiveData<LiveEvent<Boolean>> = onValidateAddToCart.switchMap {
        shopRepository.validateAddToCart(it).map { addResult -> LiveEvent(addResult) }
    }

    val currencyCode: String
        get() {
            // Falls back to an empty string when no destination is set.
            return profileRepository.currentDestination?.currencyCode ?: ""
        }

    val themeColor: Int
        get() = profileRepository.themeColor

    private val _userTappedOnSubmitButton = MutableLiveData<Boolean>().apply { value = false }
    val userTappedOnSubmitButton: LiveData<Boolean>
        get() = _userTappedOnSubmitButton

    /**
     * Recomputes when either source changes; validateForm also reads product data and the
     * submit-tap flag.
     */
    val isFormValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(choicesValid) { value = validateForm() }
        addSource(hasTermsAccepted) { value = validateForm() }
    }

    /**
     * For each emission with data, terms count as accepted when the product shows none, and choice
     * validity and total price are refreshed.
     */
    val product: LiveData<Resource<PlainProduct>> = onLoadProduct.switchMap {
        shopRepository.loadVendorProduct<PlainProduct>(it.first, it.second, it.third).map { res ->
            res.data?.let {
                hasTermsAccepted.value = !it.showTermsAndConditions
                choicesValid.value = validateChoices(it)
                calculateTotalPrice(it)
            }
            res
        }
    }

    var totalPrice = MutableLiveData<Int>()

    /**
     * The total depends on quantity, so validity and price are recalculated here.
     */
    fun onQuantityChanged(quantity: Int) {
        this.quantity = quantity
        validateChoiceChange()
    }

    /**
     * Does nothing until product data has loaded; reset is passed straight through to
     * shopRepository.addToCart.
     */
    fun save(reset: Boolean) {
        product.value?.data?.let {
            val input = addToCartInput(it, vendorId)
            onAddToCart.value = Pair(input, reset)
        }
    }

    fun toggleTermsAccepted() {
        hasTermsAccepted.value = !(hasTermsAccepted.value ?: false)
    }

    fun trackView() {
        productId?.let { shopRepository.trackProductView(it) }
    }

    /**
     * The first matching branch wins. With valid choices but terms not accepted, only the error is
     * shown. Otherwise the request is sent only when isFormValid is true. validateChoiceChange
     * runs first so that choicesValid matches the current selections.
     */
    fun validate() {
        _userTappedOnSubmitButton.value = true
        validateChoiceChange()
        when {
            choicesValid.value == true && hasTermsAccepted.value == false -> showTermsNotAcceptedError.value = true
            isFormValid.value == true -> {
                showTermsNotAcceptedError.value = false
                product.value?.let { onValidateAddToCart.value = vendorId }
            }
        }
    }

    fun validateChoiceChange() {
        product.value?.data?.let {
            choicesValid.value = validateChoices(it)
            calculateTotalPrice(it)
        }
    }

    /**
     * The guard makes the load run once: after product holds a value, later calls with other ids
     * are ignored.
     */
    fun viewVendorProduct(vendorId: String, productId: String) {
        if (product.value == null) {
            this.vendorId = vendorId
            this.productId = productId
            val destinationId = profileRepository.currentDestination?.uuid ?: ""
            onLoadProduct.value = Triple(vendorId, productId, destinationId)
        }
    }

    /**
     * Each mod keeps only its selected choices, and price is the current totalPrice, which already
     * includes quantity.
     */
    private fun addToCartInput(product: PlainProduct, vendorId: String): List<AddToCartInput> {
        return listOf(AddToCartInput(
                productId = product.id,
                vendorId = vendorId,
                name = product.name,
                mods = product.mods.map { mod ->
                    CartProductMod(mod.copy(choices = mod.choices.filter { choice -> mod.selectedChoiceIds.contains(choice.id) }))
                },
                price = totalPrice.value!!,
                quantity = quantity,
                billingCycle = VendorProductBillingCycle.NONE
        ))
    }

    /**
     * Unselected choices add nothing. Example: unitPrice 500, one mod with selected choices priced
     * 100 and 50, and quantity 2 give (500 + 150) * 2 = 1300.
     */
    @PublishedApi
    internal fun calculateTotalPrice(product: PlainProduct) {
        val modPrices = product.mods
                .map { mod ->
                    val choices = mod.choices.filter { choice -> mod.selectedChoiceIds.contains(choice.id) }
                    var result: Int = 0
                    for (element in choices) {
                        result = result.plus(element.unitPrice)
                    }
                    return@map result
                }
        totalPrice.value = (product.unitPrice + modPrices.sum()) * quantity
    }

    /**
     * Returns true for a product with no mods, since all on an empty list is true.
     */
    @PublishedApi
    internal fun validateChoices(product: PlainProduct): Boolean {
        return product.mods.all { it.isValid }
    }

    /**
     * Valid only when product data exists, canOrder is true, every mod is valid and terms are
     * accepted. After the first submit tap, each call also refreshes the terms error.
     */
    @PublishedApi
    internal fun validateForm(): Boolean {
        val isValid = product.value?.data?.let { it.canOrder && validateChoices(it) } ?: false

        if (userTappedOnSubmitButton.value == true) showTermsNotAcceptedError.value = hasTermsAccepted.value == false

        return isValid && hasTermsAccepted.value == true
    }
}
