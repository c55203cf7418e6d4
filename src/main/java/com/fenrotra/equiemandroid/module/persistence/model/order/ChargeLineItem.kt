/*
 * Records one charge for a subscription: when it was updated, a tax-inclusive Int total with its
 * currency code, whether it succeeded and its payment status. It travels between Android
 * components as a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them
 * back in that same order. Two derived flags turn the success, status and first-failure fields
 * into display decisions.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

import android.os.Parcel
import android.os.Parcelable
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionPaymentStatus
import java.util.Date

data class ChargeLineItem(
    val updated: Date,
    val incTaxTotal: Int,
    val currencyCode: String,
    var successfulCharge: Boolean,
    var subscriptionPaymentStatus: SubscriptionPaymentStatus,
    val isFirstFailureCharge: Boolean
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all six constructor fields and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ChargeLineItem -> return false
            updated != other.updated -> return false
            incTaxTotal != other.incTaxTotal -> return false
            currencyCode != other.currencyCode -> return false
            successfulCharge != other.successfulCharge -> return false
            subscriptionPaymentStatus != other.subscriptionPaymentStatus -> return false
            isFirstFailureCharge != other.isFirstFailureCharge -> return false
            else -> return true
        }
    }

    /**
     * Folds the six fields in constructor order with the usual multiplier of 31. Because
     * successfulCharge and subscriptionPaymentStatus are var, changing either one after the item
     * is stored changes its hash.
     */
    override fun hashCode(): Int {
        var result = updated.hashCode()
        result = 31 * result + incTaxTotal.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + successfulCharge.hashCode()
        result = 31 * result + subscriptionPaymentStatus.hashCode()
        result = 31 * result + isFirstFailureCharge.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChargeLineItem(" +
                "updated=$updated, " +
                "incTaxTotal=$incTaxTotal, " +
                "currencyCode=$currencyCode, " +
                "successfulCharge=$successfulCharge, " +
                "subscriptionPaymentStatus=$subscriptionPaymentStatus, " +
                "isFirstFailureCharge=$isFirstFailureCharge)"
    }

    /**
     * The write order must match the read order in createFromParcel. Booleans are stored as Int 1
     * or 0, and the enum is stored as its name string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(updated)
        parcel.writeInt(incTaxTotal)
        parcel.writeString(currencyCode)
        parcel.writeInt((if (successfulCharge) 1 else 0))
        parcel.writeString(subscriptionPaymentStatus.name)
        parcel.writeInt((if (isFirstFailureCharge) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<ChargeLineItem> {
        /**
         * Reads the fields back in write order and treats any nonzero Int as true. A missing
         * string fails at !!, and a status name that is not a SubscriptionPaymentStatus constant
         * makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): ChargeLineItem {
            return ChargeLineItem(
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readString()!!,
                (parcel.readInt() != 0),
                SubscriptionPaymentStatus.valueOf(parcel.readString()!!),
                (parcel.readInt() != 0)
            )
        }

        /**
         * Supplies the typed, null-filled array that the Parcelable contract asks for.
         */
        override fun newArray(size: Int): Array<ChargeLineItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only for the first failed charge. For example, isFirstFailureCharge true with status
     * FAILED gives true, while a later failure with the same status gives false.
     */
    val shouldShowCreditCardInfo: Boolean
        get() = (isFirstFailureCharge &&
                subscriptionPaymentStatus == SubscriptionPaymentStatus.FAILED)

    /**
     * Flags any failed charge: successfulCharge false with status FAILED gives true. A successful
     * charge never qualifies, whatever its status.
     */
    val shouldHighLightFailureCharge: Boolean
        get() = (!successfulCharge &&
                subscriptionPaymentStatus == SubscriptionPaymentStatus.FAILED)
}
