/*
 * Carries one order line item, with its modifiers and their choices, across Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Nested
 * modifiers are written as a count, then each OrderLineItemMod's own fields.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OrderLineItem(
    val productId: String,
    val productName: String,
    val description: String,

    val outOfStock: Boolean,
    val available: Boolean,

    val subTotal: Int,
    val total: Int,
    val quantity: Int,

    val startDate: Date?,
    val endDate: Date?,

    val mods: List<OrderLineItemMod>
) : Parcelable {

    /**
     * True only when productName is empty; a name made only of spaces still counts as a product.
     */
    val isAdjustment
        get() = productName.isEmpty()

    companion object CREATOR : Parcelable.Creator<OrderLineItem> {
        // Reads fields in exactly the order writeToParcel writes them; a null string makes
        // requireNotNull throw IllegalArgumentException.
        override fun createFromParcel(parcel: Parcel) = OrderLineItem(
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),

            parcel.readInt() != 0,
            parcel.readInt() != 0,

            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),

            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,

            List(parcel.readInt()) { OrderLineItemMod.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderLineItem?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(description)

        // Booleans are written as ints, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (outOfStock) 1 else 0)
        parcel.writeInt(if (available) 1 else 0)

        parcel.writeInt(subTotal)
        parcel.writeInt(total)
        parcel.writeInt(quantity)

        // Dates go through writeSerializable, so a null start or end date reads back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)

        parcel.writeInt(mods.size)
        mods.forEach { it.writeToParcel(parcel, flags) }
    }
}
