/*
 * Parcels one line-item modifier and its choices, writing the id, the name, the type's enum name,
 * then a choice count followed by each choice.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

import android.os.Parcel
import android.os.Parcelable
import com.fenrotra.equiemandroid.module.persistence.model.shop.ModType

data class OrderLineItemMod(
    val id: String,
    val name: String,
    val type: ModType,
    val choices: List<OrderLineItemModChoice>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderLineItemMod> {
        /**
         * An id, name or type string that reads back null throws IllegalArgumentException. A type
         * name with no matching ModType constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = OrderLineItemMod(
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            ModType.valueOf(requireNotNull(parcel.readString())),
            List(parcel.readInt()) { OrderLineItemModChoice.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderLineItemMod?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type.name)
        // The count is written first so the reader's List(size) knows how many choices to read.
        // For example, 2 is written before the fields of two choices.
        parcel.writeInt(choices.size)
        choices.forEach { it.writeToParcel(parcel, flags) }
    }
}
