package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a [Vendor]'s choice modifier - An option that can change the price, weight etc. offered.
 *
 * Example:
 * - Soy Sauce (Free)
 * - Soy Sauce (+$1.00) -- price changed
 *
 */
data class VendorProductModChoice(
    val id: String,
    val unitPrice: Int,
    val weight: Int,
    val choice: VendorProductChoice
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(unitPrice)
        out.writeInt(weight)
        // The choice is written inline, not with writeParcelable, so createFromParcel must read it
        // straight after weight through its CREATOR.
        choice.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<VendorProductModChoice> {
        override fun createFromParcel(parcel: Parcel): VendorProductModChoice {
            // Fields are read in the order writeToParcel wrote them; a null id throws here.
            return VendorProductModChoice(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                VendorProductChoice.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VendorProductModChoice?> {
            return arrayOfNulls(size)
        }
    }
}
