/*
 * Holds one attribute key and its list of string values, and can be passed through an Android
 * Parcel. writeToParcel writes the key and then the string list, and CREATOR reads them back in
 * that same order. Equality and hash both depend on the key and on the whole values list.
 */
package com.fenrotra.equiemandroid.module.persistence.model.product

import android.os.Parcel
import android.os.Parcelable

data class ProductAttribute(
    val key: String,
    val values: List<String>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAttribute) return false

        if (key != other.key) return false
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Mixes the values hash into the key hash with a multiplier of 31, so changing either
        // field changes the result.
        result = 31 * result + values.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductAttribute> {
            // createStringArrayList is the reading counterpart of writeStringList, so the values
            // list comes back as the same strings in the same order.
            override fun createFromParcel(parcel: Parcel): ProductAttribute {
                return ProductAttribute(
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<ProductAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
