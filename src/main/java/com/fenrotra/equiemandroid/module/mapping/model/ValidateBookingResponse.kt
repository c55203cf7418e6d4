/*
 * Carries booking price totals, profile fields and optional discount data, and makes them
 * Parcelable with hand-written code. writeToParcel and CREATOR.createFromParcel must use exactly
 * the same field order. That order is the three totals, then a profile-field count followed by
 * each field, then each nullable discount total as a 0/1 presence flag optionally followed by its
 * value, and finally the discount error string.
 */
package com.fenrotra.equiemandroid.module.mapping.model

import android.os.Parcel
import android.os.Parcelable

data class ValidateBookingResponse(
    val subTotal: Int,
    val tax: Int,
    val total: Int,
    val profileFields: List<ProfileField>,
    val discountTotal: Int?,
    val preDiscountTotal: Int?,
    val discountError: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ValidateBookingResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateBookingResponse {
            val subTotal = parcel.readInt()
            val tax = parcel.readInt()
            val total = parcel.readInt()
            // The count written by writeToParcel tells how many ProfileField records follow, and
            // each is read with ProfileField's own creator.
            val profileFieldSize = parcel.readInt()
            val profileFields = ArrayList<ProfileField>(profileFieldSize)
            for (i in 0 until profileFieldSize) {
                profileFields.add(ProfileField.CREATOR.createFromParcel(parcel))
            }
            // The takeIf predicate consumes the presence flag, and the value itself is read only
            // when that flag was nonzero, so a null total takes one int in the parcel and a
            // present one takes two.
            val discountTotal: Int? = parcel.takeIf { parcel.readInt() != 0 }?.readInt()
            val preDiscountTotal: Int? = parcel.takeIf { parcel.readInt() != 0 }?.readInt()
            val discountError: String? = parcel.readString()
            return ValidateBookingResponse(
                subTotal,
                tax,
                total,
                profileFields,
                discountTotal,
                preDiscountTotal,
                discountError
            )
        }

        override fun newArray(size: Int): Array<ValidateBookingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subTotal)
        parcel.writeInt(tax)
        parcel.writeInt(total)
        parcel.writeInt(profileFields.size)
        profileFields.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A null total writes 0 alone, while a value such as 250 writes 1 then 250, matching the
        // flag that createFromParcel reads.
        if (discountTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountTotal)
        }
        if (preDiscountTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preDiscountTotal)
        }
        parcel.writeString(discountError)
    }
}
