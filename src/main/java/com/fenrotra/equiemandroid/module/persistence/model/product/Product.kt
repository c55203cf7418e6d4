/*
 * Represents a shop product as a Post of kind "product", works out from its availability, stock,
 * vendor-open and restriction flags whether it can be ordered, and writes itself to an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Strings and booleans go in constructor order, with each boolean stored as an int. Last
 * comes an int flag, followed by the deal type name only when one is set. The hash uses only the
 * id, while equality compares most fields.
 */
package com.fenrotra.equiemandroid.module.persistence.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.shop.DealType

data class Product(
    override val id: String,
    val imageUrl: String?,
    var isUpdateInProgress: Boolean,
    val name: String,
    val description: String? = null,
    val available: Boolean,
    val inStock: Boolean,
    val vendorId: String,
    val vendorName: String,
    val isVendorOpen: Boolean,
    val isRestrictedAvailability: Boolean,
    val dealType: DealType? = null
) : Post("product"), Parcelable {
    /**
     * True when the product has restricted availability and is also available and in stock.
     */
    val isRestrictedAvailable: Boolean
        get() = isRestrictedAvailability && available && inStock

    /**
     * A product can be ordered if:
     *  - Its vendor is open
     *  - It is available
     *  - It is restricted-available or in stock
     **/
    val canOrder: Boolean
        get() = isVendorOpen && available && (isRestrictedAvailable || inStock)

    /**
     * Orderable as a single item only when canOrder holds and no deal type is set. For example, an
     * open vendor with an available, in-stock product but a non-null dealType gives false.
     */
    val canOrderItem: Boolean
        get() = canOrder && dealType == null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> =
            object : Parcelable.Creator<Product> {
                // Reads values back in exactly the order writeToParcel wrote them, and any nonzero
                // int becomes true. The deal type string is read only when the int before it is
                // nonzero, so a null dealType uses just one int.
                override fun createFromParcel(parcel: Parcel): Product =
                    Product(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) DealType.valueOf(parcel.readString()) else null
                    )

                override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
            }
    }


    /**
     * Uses the id alone, which stays consistent with equals because equal products always have
     * equal ids.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Compares id, image, update flag, name, description, availability, stock, restriction and
     * vendor-open. vendorId, vendorName and dealType are not compared, so products that differ
     * only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            null -> false
            !is Product -> false
            else -> id == other.id &&
                    imageUrl == other.imageUrl &&
                    isUpdateInProgress == other.isUpdateInProgress &&
                    name == other.name &&
                    description == other.description &&
                    available == other.available &&
                    inStock == other.inStock &&
                    isRestrictedAvailability == other.isRestrictedAvailability &&
                    isVendorOpen == other.isVendorOpen
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(imageUrl)
        out.writeInt((if (isUpdateInProgress) 1 else 0))
        out.writeString(name)
        out.writeString(description)
        out.writeInt(if (available) 1 else 0)
        out.writeInt(if (inStock) 1 else 0)
        out.writeString(vendorId)
        out.writeString(vendorName)
        out.writeInt(if (isVendorOpen) 1 else 0)
        out.writeInt(if (isRestrictedAvailability) 1 else 0)
        // Writes a presence flag first: 0 for no deal, or 1 followed by the enum name, which
        // createFromParcel turns back with DealType.valueOf.
        if (dealType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(dealType.name)
        }
    }
}
