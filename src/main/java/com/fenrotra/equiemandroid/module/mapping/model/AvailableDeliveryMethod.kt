package com.fenrotra.equiemandroid.module.mapping.model

import android.os.Parcel
import android.os.Parcelable
import com.fenrotra.equiemandroid.module.persistence.model.order.DeliveryType

/**
 * A delivery method the cart may use, with the instructions the building and the vendor give for
 * it. userDeliveryInstructions holds what the customer typed for a delivery.
 */
data class AvailableDeliveryMethod(
    val id: String,
    val name: String,
    val type: DeliveryType,
    val portalCustomerInstructions: String,
    val vendorCustomerInstructions: String,
    var userDeliveryInstructions: String? = null
) : Parcelable {

    val isDelivery: Boolean
        get() = type == DeliveryType.DELIVERY

    val isPickup: Boolean
        get() = type == DeliveryType.PICKUP

    /**
     * The building's and the vendor's instructions, each on its own line; empty ones are left out.
     */
    val instructions: String
        get() = listOf(portalCustomerInstructions, vendorCustomerInstructions)
            .filter { it.isNotEmpty() }
            .joinToString("\n")

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(type.name)
        out.writeString(portalCustomerInstructions)
        out.writeString(vendorCustomerInstructions)
        out.writeString(userDeliveryInstructions)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailableDeliveryMethod> {
        override fun createFromParcel(parcel: Parcel) = AvailableDeliveryMethod(
            parcel.readString()!!,
            parcel.readString()!!,
            DeliveryType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AvailableDeliveryMethod?> = arrayOfNulls(size)
    }
}
