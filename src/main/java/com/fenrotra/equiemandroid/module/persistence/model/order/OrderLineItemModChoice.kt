/*
 * Parcels a single modifier choice as two strings and then the unitPrice int, and reads them back
 * in that same order.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderLineItemModChoice(
    val id: String,
    val description: String,
    val unitPrice: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderLineItemModChoice> {
        /**
         * A null id or description throws IllegalArgumentException from requireNotNull instead of
         * producing a null field.
         */
        override fun createFromParcel(parcel: Parcel) = OrderLineItemModChoice(
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderLineItemModChoice?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeInt(unitPrice)
    }
}
