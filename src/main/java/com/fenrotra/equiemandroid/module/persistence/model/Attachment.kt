/*
 * Attachment info item that Android can pass through a Parcel: writeToParcel and CREATOR write and
 * read its three fields in one fixed order.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import android.os.Parcel
import android.os.Parcelable

data class Attachment(val url: String, val description: String, val displayCaption: Boolean) : AdditionalInfo(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(description)
        // The boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        out.writeInt(if (displayCaption) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> =
            object : Parcelable.Creator<Attachment> {
                override fun createFromParcel(parcel: Parcel): Attachment {
                    // Reads must follow writeToParcel's order exactly, and a null string in the
                    // parcel throws here.
                    return Attachment(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Attachment?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
