/*
 * Parcelable product choice with id, availability and name; writeToParcel and Creator share one
 * field order: id, availability as an int, then name.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable

class VendorProductChoice(val id: String, val available: Boolean, val name: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Stored as 1 or 0 because the boolean goes in as an int; createFromParcel reads any
        // nonzero value back as true.
        dest.writeInt((if (available) 1 else 0))
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<VendorProductChoice> {
        override fun createFromParcel(source: Parcel): VendorProductChoice {
            return VendorProductChoice(source.readString(), source.readInt() != 0, source.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<VendorProductChoice>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorProductChoice> = Creator()
    }
}
