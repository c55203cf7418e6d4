/*
 * Drives a screen that configures one vendor subscription product and puts it in the cart. Private
 * trigger fields hold inputs, and switchMap chains turn each new value into a repository call,
 * exposed as product, validateAddToCart and addToCart. Loading a product seeds terms acceptance,
 * choice validity and totalPrice, and formValid recombines these with the product's canOrder on
 * every change. viewVendorProduct must run first, since it sets vendorId and productId and starts
 * the load that validate and save read.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.AddToCartInput
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class VendorSubscriptionViewModel(
    private val profileRepository: ProfileRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    private lateinit var productId: String
    private lateinit var vendorId: String

    /**
     * True when every mod of the loaded product reports isValid.
     */
    internal val choicesValid = MutableLiveData<Boolean>(false)

    /**
     * Cart lines plus the reset flag sent as leaveCart; each new pair restarts the request.
     */
    private val onAddToCart = MutableLiveData<Pair<List<AddToCartInput>, Boolean>>()
    private val onValidateAddToCart = MutableLiveData<String>()
    private val onLoadProduct = MutableLiveData<Triple<String, String, String>>()

    private val _userTappedOnSubmitButton = MutableLiveData(false)

    val addToCart: LiveData<LiveEvent<Boolean>> = onAddToCart.switchMap { (input, leaveCart) ->
        shopRepository.addToCart(input, leaveCart).map { LiveEvent(it) }
    }

    val hasTermsAccepted = MutableLiveData(false)

    val formValid = MediatorLiveData<Boolean>().apply {
        // The emitted value is ignored and the whole form is re-evaluated, which may also update
        // showTermsNotAcceptedError.
        val changeSource = Observer<Boolean?> {
            value = validateForm()
        }

        addSource(choicesValid, changeSource)
        addSource(hasTermsAccepted, changeSource)
    }

    /**
     * The map also has side effects: a product that shows no terms starts accepted, and choice
     * validity and totalPrice are seeded; the resource itself passes through unchanged.
     */
    val product: LiveData<Resource<SubscriptionProduct>> =
        onLoadProduct.switchMap { (vendorId, productId, destinationUuid) ->
            shopRepository.loadVendorProduct<SubscriptionProduct>(vendorId, productId, destinationUuid)
                .map { resource ->
                    resource.data?.let { product ->
                        hasTermsAccepted.value = !product.showTermsAndConditions
                        choicesValid.value = validateChoices(product)
                        calculateTotalPrice(product)
                    }
                    resource
                }
        }

    val quantity: Int = 1

    val showTermsNotAcceptedError = MutableLiveData(false)

    var totalPrice = MutableLiveData<Int>()

    val validateAddToCart: LiveData<LiveEvent<Boolean>> =
        onValidateAddToCart.switchMap { vendorId ->
            shopRepository.validateAddToCart(vendorId).map { LiveEvent(it) }
        }

    /**
     * Empty when no current destination is set.
     */
    val currencyCode: String
        get() = profileRepository.getCurrentDestination()?.currencyCode ?: ""

    val userTappedOnSubmitButton: LiveData<Boolean>
        get() = _userTappedOnSubmitButton

    val themeColor: Int
        get() = profileRepository.getThemeColor()

    /**
     * Does nothing until product data has loaded; reset is forwarded to the repository as
     * leaveCart.
     */
    fun save(reset: Boolean) {
        product.value?.data?.let {
            val vendorId = this.vendorId
            val input = addToCartInput(it, vendorId)
            onAddToCart.value = Pair(input, reset)
        }
    }

    fun toggleTermsAccepted() {
        // A null value counts as not accepted, so the first toggle gives true.
        hasTermsAccepted.value = hasTermsAccepted.value?.not() ?: true
    }

    fun trackView() {
        // Skipped until viewVendorProduct sets productId, as reading an unset lateinit property
        // throws.
        if (::productId.isInitialized) {
            shopRepository.trackSubscriptionView(productId)
        }
    }

    /**
     * Marks the submit attempt so validateForm starts reporting the terms error. Valid choices
     * with unaccepted terms only show that error; otherwise a valid form clears it and asks the
     * repository to validate the vendor.
     */
    fun validate() {
        _userTappedOnSubmitButton.value = true

        validateChoiceChange()

        if (choicesValid.value == true && hasTermsAccepted.value == false) {
            showTermsNotAcceptedError.value = true
        } else if (formValid.value == true) {
            showTermsNotAcceptedError.value = false

            product.value?.run {
                onValidateAddToCart.value = vendorId
            }
        }
    }

    fun validateChoiceChange() {
        // Recomputes from the selectedChoiceIds held in the loaded product object.
        product.value?.data?.let { product ->
            choicesValid.value = validateChoices(product)
            calculateTotalPrice(product)
        }
    }

    fun viewVendorProduct(vendorId: String, productId: String) {
        // Loads only once; later calls, even with other ids, are ignored while product holds a
        // value.
        if (product.value == null) {
            this.vendorId = vendorId
            this.productId = productId

            val destinationUuid = profileRepository.getCurrentDestination()?.uuid ?: ""
            onLoadProduct.value = Triple(vendorId, productId, destinationUuid)
        }
    }

    private fun addToCartInput(
        product: SubscriptionProduct,
        vendorId: String
    ): List<AddToCartInput> {
        // Keep only the selected choices of each mod
        val mods = product.mods.map { mod ->
            val selectedChoices = mod.choices.filter { choice ->
                mod.selectedChoiceIds.contains(choice.id)
            }

            // copy leaves the loaded product's mods and their selections intact.
            mod.copy(choices = selectedChoices)
        }.map(::CartProductMod)

        return listOf(
            AddToCartInput(
                productId = product.id,
                vendorId = vendorId,
                name = product.name,
                mods = mods,
                price = totalPrice.value!!,
                quantity = quantity,
                billingCycle = product.billingCycle
            )
        )
    }

    /**
     * Example: unitPrice 1000 with selected choices priced 200 and 50 gives (1000 + 250) * 1 =
     * 1250; unselected choices add nothing.
     */
    internal fun calculateTotalPrice(product: SubscriptionProduct) {
        val selectedModChoiceTotals = product.mods.map { mod ->
            mod.choices.filter { choice ->
                mod.selectedChoiceIds.contains(choice.id)
            }.sumOf { it.unitPrice }
        }.sum()

        totalPrice.value = (product.unitPrice + selectedModChoiceTotals) * quantity
    }

    /**
     * A product with no mods counts as valid.
     */
    internal fun validateChoices(product: SubscriptionProduct): Boolean = product.mods.all { it.isValid }

    internal fun validateForm(): Boolean {
        if (userTappedOnSubmitButton.value == true) {
            showTermsNotAcceptedError.value = hasTermsAccepted.value == false
        }

        return product.value?.data?.run {
            // False while no product data exists; otherwise needs canOrder, valid mods and
            // accepted terms.
            canOrder && validateChoices(this) && hasTermsAccepted.value == true
        } ?: false
    }
}
