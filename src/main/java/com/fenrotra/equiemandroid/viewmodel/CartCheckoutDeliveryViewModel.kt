package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.module.mapping.model.AvailableDeliveryMethod
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse
import com.fenrotra.equiemandroid.repository.ProfileRepository

/**
 * The delivery-location screen: the delivery methods the validated cart offers, the one chosen (the
 * saved preference for the vendor, else the server's), the location typed for a delivery, and saving
 * the choice as the vendor's delivery preference, which the checkout reads.
 */
class CartCheckoutDeliveryViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    private var vendorId: String = ""

    val deliveryMethods = MutableLiveData<List<AvailableDeliveryMethod>>()
    val selectedMethod = MutableLiveData<AvailableDeliveryMethod?>()

    /** The error under the location field: 0 for none. */
    val deliveryInstructionsErrorResId = MutableLiveData(0)

    val themeColor: Int
        get() = profileRepository.themeColor

    fun init(vendorId: String, response: ValidateCartResponse) {
        if (deliveryMethods.value != null) return
        this.vendorId = vendorId
        val saved = profileRepository.currentDestination?.let { profileRepository.deliverySettings(it.uuid, vendorId) }
        val selected = response.deliveryMethod(saved?.methodId) ?: response.deliveryMethod()
        if (selected?.isDelivery == true && selected.userDeliveryInstructions.isNullOrBlank()) selected.userDeliveryInstructions = saved?.instructions
        deliveryMethods.value = response.availableDeliveryMethods
        selectedMethod.value = selected
    }

    fun select(method: AvailableDeliveryMethod) {
        deliveryInstructionsErrorResId.value = 0
        selectedMethod.value = method
    }

    fun updateInstructions(instructions: String?) {
        selectedMethod.value?.userDeliveryInstructions = instructions
        if (!instructions.isNullOrBlank()) deliveryInstructionsErrorResId.value = 0
    }

    /** Saves the choice; a delivery without a location is refused (false) with the field's error. */
    fun save(): Boolean {
        val method = selectedMethod.value ?: return false
        if (method.isDelivery && method.userDeliveryInstructions.isNullOrBlank()) {
            deliveryInstructionsErrorResId.value = R.string.checkout_delivery_location_required
            return false
        }
        profileRepository.switchDeliveryPreference(vendorId, method.id, if (method.isDelivery) method.userDeliveryInstructions?.trim() else null)
        return true
    }
}
