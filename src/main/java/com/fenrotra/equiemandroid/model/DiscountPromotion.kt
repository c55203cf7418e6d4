/*
 * Holds one discount promotion and makes it Parcelable by hand. writeToParcel writes the six
 * properties in declaration order, and CREATOR reads them back in that same order, so both
 * sequences must change together.
 */
package com.fenrotra.equiemandroid.model

import android.os.Parcel
import android.os.Parcelable

data class DiscountPromotion(
    val id: String,
    val discountCode: String,
    val subtitle: String,
    val title: String,
    val termsConditions: String? = null,
    val sortBy: Int,
) : Parcelable {
    /**
     * False for both null and empty terms.
     */
    val hasTermsConditions: Boolean
        get() = !termsConditions.isNullOrEmpty()

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(discountCode)
            writeString(subtitle)
            writeString(title)
            writeString(termsConditions)
            writeInt(sortBy)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountPromotion> = object : Parcelable.Creator<DiscountPromotion> {
            // The first four reads are asserted with !!, so a parcel holding null there throws
            // NullPointerException. Only termsConditions may come back null.
            override fun createFromParcel(source: Parcel): DiscountPromotion = with(source) {
                DiscountPromotion(
                    id = readString()!!,
                    discountCode = readString()!!,
                    subtitle = readString()!!,
                    title = readString()!!,
                    termsConditions = readString(),
                    sortBy = readInt(),
                )
            }

            override fun newArray(size: Int): Array<DiscountPromotion?> = arrayOfNulls(size)
        }
    }
}
