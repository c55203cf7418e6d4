/*
 * Carries cart validation totals, a turnaround time, the chosen delivery method id, the available
 * delivery methods, profile fields and optional discount data, with hand-written Parcelable
 * support. writeToParcel and CREATOR.createFromParcel share one field order. That order is the
 * three totals, turnaround, the selected method id, a counted list of delivery methods, a counted
 * list of profile fields, the flagged nullable discount totals, and then the discount error.
 * deliveryMethod looks up one of the available methods by id.
 */
package com.fenrotra.equiemandroid.module.mapping.model

import android.os.Parcel
import android.os.Parcelable

data class ValidateCartResponse(
    val subTotal: Int,
    val tax: Int,
    val total: Int,
    val turnAroundTime: Int,
    val selectedDeliveryMethodId: String,
    val availableDeliveryMethods: List<AvailableDeliveryMethod>,
    val profileFields: List<ProfileField>,
    val discountTotal: Int?,
    val preDiscountTotal: Int?,
    val discountError: String? = null
) : Parcelable {

    /**
     * Returns the first available method whose id equals the argument, which defaults to the
     * selected id; an id that matches no entry yields null.
     */
    fun deliveryMethod(id: String? = selectedDeliveryMethodId): AvailableDeliveryMethod? {
        return availableDeliveryMethods.find { it.id == id }
    }

    companion object CREATOR : Parcelable.Creator<ValidateCartResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateCartResponse {
            val subTotal = parcel.readInt()
            val tax = parcel.readInt()
            val total = parcel.readInt()
            // This reads the value written fourth by writeToParcel, which is turnAroundTime.
            val turnaroundMinutes = parcel.readInt()
            // writeToParcel writes the non-null selectedDeliveryMethodId at this position, so the
            // !! holds for parcels it produced; a null string here would throw
            // NullPointerException.
            val selectedDeliveryMethodId = parcel.readString()!!
            // Each list is prefixed by its size, so a count of 2 makes the loop read two
            // AvailableDeliveryMethod records before the profile-field count is read.
            val availableDeliveryMethodSize = parcel.readInt()
            val availableDeliveryMethods: ArrayList<AvailableDeliveryMethod> =
                ArrayList(availableDeliveryMethodSize)
            for (i in 0 until availableDeliveryMethodSize) {
                availableDeliveryMethods.add(
                    AvailableDeliveryMethod.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
            val profileFieldSize = parcel.readInt()
            val profileFields = ArrayList<ProfileField>(profileFieldSize)
            for (i in 0 until profileFieldSize) {
                profileFields.add(ProfileField.CREATOR.createFromParcel(parcel))
            }
            // The predicate reads the presence flag, and the value is read only when that flag is
            // nonzero.
            val discountTotal: Int? = parcel.takeIf { parcel.readInt() != 0 }?.readInt()
            val preDiscountTotal: Int? = parcel.takeIf { parcel.readInt() != 0 }?.readInt()
            val discountError: String? = parcel.readString()
            return ValidateCartResponse(
                subTotal = subTotal,
                tax = tax,
                total = total,
                turnAroundTime = turnaroundMinutes,
                selectedDeliveryMethodId = selectedDeliveryMethodId,
                availableDeliveryMethods = availableDeliveryMethods,
                profileFields = profileFields,
                discountTotal = discountTotal,
                preDiscountTotal = preDiscountTotal,
                discountError = discountError
            )
        }

        override fun newArray(size: Int): Array<ValidateCartResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes must stay in step with createFromParcel, because inserting or reordering one write
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subTotal)
        parcel.writeInt(tax)
        parcel.writeInt(total)
        parcel.writeInt(turnAroundTime)
        parcel.writeString(selectedDeliveryMethodId)
        parcel.writeInt(availableDeliveryMethods.size)
        availableDeliveryMethods.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(profileFields.size)
        profileFields.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A null total writes just 0, while a value such as 500 writes 1 and then 500.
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
