/*
 * Describes a product a user is subscribed to and lets it travel between Android components as a
 * Parcelable through a hand-written Creator. writeToParcel writes the fields in declaration order,
 * writing enums by name and each list as a size followed by its elements. createFromParcel reads
 * the values back in exactly that order, so any field added, removed or reordered in one must be
 * mirrored in the other. Two derived flags report cancellation and whether the product carries
 * extra profile or output fields.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.subscription

import android.os.Parcel
import android.os.Parcelable
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.ProfileField
import com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import kotlinx.parcelize.parcelableCreator

data class SubscribedProduct(
        val id: String,
        val subscriptionId: String,
        val referenceId: String,
        val vendorId: String,
        val vendorName: String,
        val status: SubscriptionStatus,
        val name: String,
        val imageUrl: String?,
        val shortDescription: String,
        val incTaxTotal: Int,
        val currencyCode: String,
        val billingCycle: VendorProductBillingCycle,
        val profileFields: List<ProfileField>,
        val outputFields: List<OutputField>,
        val charges: List<ChargeLineItem>,
        var paymenStatus: SubscriptionPaymentStatus
): Parcelable {
    val isCancelled: Boolean
    get() = status == SubscriptionStatus.CANCELLED

    /**
     * True if either list is non-empty, for example when there are no output fields but one
     * profile field.
     */
    val hasAdditionalFields: Boolean
    get() = outputFields.isNotEmpty() || profileFields.isNotEmpty()

    class Creator : Parcelable.Creator<SubscribedProduct> {
        override fun createFromParcel(parcel: Parcel): SubscribedProduct {
            val id = parcel.readString()
            val subscriptionId = parcel.readString()
            val referenceId = parcel.readString()
            val vendorId = parcel.readString()
            val vendorName = parcel.readString()
            // Enum values arrive as constant names, so valueOf throws IllegalArgumentException if
            // the name matches no constant of SubscriptionStatus.
            val status = SubscriptionStatus.valueOf(parcel.readString())
            val name = parcel.readString()
            val imageUrl = parcel.readString()
            val shortDescription = parcel.readString()
            val incTaxAmount = parcel.readInt()
            val currencyCode = parcel.readString()
            val billingCycle = VendorProductBillingCycle.valueOf(parcel.readString())

            // Each list is read as a count and then that many elements, matching the layout
            // writeToParcel produces. A count of 0 gives an empty list. ProfileField's creator
            // comes from kotlinx.parcelize's parcelableCreator, not from a CREATOR field.
            val profileFields = List(parcel.readInt()) { parcelableCreator<ProfileField>().createFromParcel(parcel) }
            val outputFields = List(parcel.readInt()) { OutputField.CREATOR.createFromParcel(parcel) }
            val charges = List(parcel.readInt()) { ChargeLineItem.CREATOR.createFromParcel(parcel) }

            // Payment status was written last, so it must be read last, after all three lists.
            val paymentStatus = SubscriptionPaymentStatus.valueOf(parcel.readString())

            return SubscribedProduct(
                    id,
                    subscriptionId,
                    referenceId,
                    vendorId,
                    vendorName,
                    status,
                    name,
                    imageUrl,
                    shortDescription,
                    incTaxAmount,
                    currencyCode,
                    billingCycle,
                    profileFields,
                    outputFields,
                    charges,
                    paymentStatus
            )
        }

        override fun newArray(size: Int): Array<SubscribedProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedProduct> = Creator()
    }

    /**
     * 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subscriptionId)
        parcel.writeString(referenceId)
        parcel.writeString(vendorId)
        parcel.writeString(vendorName)
        parcel.writeString(status.name)
        parcel.writeString(name)
        // imageUrl may be null; Parcel.writeString accepts null and readString gives it back as
        // null.
        parcel.writeString(imageUrl)
        parcel.writeString(shortDescription)
        parcel.writeInt(incTaxTotal)
        parcel.writeString(currencyCode)
        parcel.writeString(billingCycle.name)

        // The size goes before the elements so the reader knows how many to create.
        parcel.writeInt(profileFields.size)
        profileFields.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(outputFields.size)
        outputFields.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(charges.size)
        charges.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Written by name, to be restored with valueOf as the final read.
        parcel.writeString(paymenStatus.name)
    }
}
