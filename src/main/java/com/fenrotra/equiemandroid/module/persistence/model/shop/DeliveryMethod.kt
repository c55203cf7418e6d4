/*
 * Wraps one delivery option as an Android Parcelable. writeToParcel flattens its four fields in a
 * fixed order, and CREATOR rebuilds them in that same order.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.fenrotra.equiemandroid.module.persistence.model.order.DeliveryType

data class DeliveryMethod(
        val id: String,
        val name: String,
        val type: DeliveryType,
        val active: Boolean
) : Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The enum is written by its constant name, so on read valueOf throws if no constant has
        // that name.
        out.writeString(type.name)
        out.writeInt(if (active) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryMethod> {
        override fun createFromParcel(parcel: Parcel): DeliveryMethod {
            // Reads must match the write order: id, name, type name, then active as an int, where
            // any nonzero value means true.
            return DeliveryMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DeliveryType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryMethod?> {
            return arrayOfNulls(size)
        }
    }
}
