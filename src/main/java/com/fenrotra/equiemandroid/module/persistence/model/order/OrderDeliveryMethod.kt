/*
 * Describes the delivery method chosen for an order: its id, its display name and a DeliveryType.
 * It can be sent as a Parcel. The id and name are written as strings, and the type is written as
 * its enum name. CREATOR reads all three back in the same order.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderDeliveryMethod(
    val deliveryMethodId: String,
    val deliveryMethodName: String,
    val deliveryMethodType: DeliveryType
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal only when id, name and type all match.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is OrderDeliveryMethod -> return false
            this.deliveryMethodId != other.deliveryMethodId -> return false
            this.deliveryMethodName != other.deliveryMethodName -> return false
            this.deliveryMethodType != other.deliveryMethodType -> return false
            else -> return true
        }
    }

    /**
     * Combines the three fields in declaration order, multiplying by 31 before each one is added.
     */
    override fun hashCode(): Int {
        var result = deliveryMethodId.hashCode()
        result = 31 * result + deliveryMethodName.hashCode()
        result = 31 * result + deliveryMethodType.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderDeliveryMethod(" +
                "deliveryMethodId=$deliveryMethodId, " +
                "deliveryMethodName=$deliveryMethodName, " +
                "deliveryMethodType=$deliveryMethodType)"
    }

    /**
     * Field order here must match createFromParcel exactly. The enum travels as its name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryMethodId)
        parcel.writeString(deliveryMethodName)
        parcel.writeString(deliveryMethodType.name)
    }

    companion object CREATOR : Parcelable.Creator<OrderDeliveryMethod> {
        /**
         * A null string fails at !!, and an unknown type name makes DeliveryType.valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): OrderDeliveryMethod {
            return OrderDeliveryMethod(
                parcel.readString()!!,
                parcel.readString()!!,
                DeliveryType.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<OrderDeliveryMethod?> {
            return arrayOfNulls(size)
        }
    }
}
