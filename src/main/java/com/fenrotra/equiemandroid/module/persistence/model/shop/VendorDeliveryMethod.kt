/*
 * Holds one delivery option for a vendor: whether it is active, its customer instructions and the
 * nested DeliveryMethod. It writes itself to a Parcel in that order, and createFromParcel reads
 * the values back in the same order.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable

data class VendorDeliveryMethod(val active: Boolean,
                                val customerInstructions: String,
                                val deliveryMethod: DeliveryMethod) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // active is stored as 1 or 0 and is restored as true for any non-zero int.
        dest.writeInt(if (this.active) 1 else 0)
        dest.writeString(this.customerInstructions)
        this.deliveryMethod.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<VendorDeliveryMethod> {
        override fun createFromParcel(parcel: Parcel): VendorDeliveryMethod {
            val active = parcel.readInt()
            val customerInstructions = parcel.readString()!!
            // The nested method's values follow directly after the instructions, so its reader
            // must read exactly what its writer produced.
            val deliveryMethod = DeliveryMethod.CREATOR.createFromParcel(parcel)
            return VendorDeliveryMethod(active != 0,
                    customerInstructions,
                    deliveryMethod)
        }

        override fun newArray(size: Int): Array<VendorDeliveryMethod?> {
            return arrayOfNulls(size)
        }
    }
}
