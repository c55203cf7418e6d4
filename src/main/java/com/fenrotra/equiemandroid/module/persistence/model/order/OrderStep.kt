/*
 * Parcels one order step by writing its name, its description and the name of its status enum,
 * then reads them back in that order.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderStep(
    val name: String,
    val description: String,

    val status: OrderStepStatus
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderStep> {
        /**
         * A status name with no matching OrderStepStatus constant makes valueOf throw
         * IllegalArgumentException instead of yielding null.
         */
        override fun createFromParcel(parcel: Parcel) = OrderStep(
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            OrderStepStatus.valueOf(requireNotNull(parcel.readString()))
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderStep?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(status.name)
    }
}
