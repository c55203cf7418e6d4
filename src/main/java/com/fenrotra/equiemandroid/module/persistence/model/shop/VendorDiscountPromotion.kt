/*
 * Parcelable value for one vendor discount promotion; writeToParcel writes its fields one by one,
 * Creator rebuilds it by reading the same fields in the same order, and CREATOR hands that Creator
 * to Android's parcel framework.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable

data class VendorDiscountPromotion(
        val id: String,
        val discountCode: String,
        val subtitle: String,
        val title: String,
        val termsConditions: String? = null,
        val sortBy: Int
): Parcelable {
    override fun describeContents() = 0
    /**
     * The write order, five strings then the int, must match the read order in createFromParcel
     * exactly, or values would land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(discountCode)
        writeString(subtitle)
        writeString(title)
        writeString(termsConditions)
        writeInt(sortBy)
    }

    class Creator : Parcelable.Creator<VendorDiscountPromotion> {
        override fun createFromParcel(source: Parcel): VendorDiscountPromotion = VendorDiscountPromotion(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()
        )
        override fun newArray(size: Int): Array<VendorDiscountPromotion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VendorDiscountPromotion> = Creator()
    }
}
