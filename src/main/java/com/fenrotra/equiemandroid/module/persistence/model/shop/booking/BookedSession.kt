/*
 * Holds one booked session and flattens it into an Android Parcel. writeToParcel writes the nine
 * fields in declaration order, and CREATOR rebuilds the object by reading them back in that same
 * order.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.booking

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BookedSession(
    val id: String,
    val bookingId: String,
    val vendorId: String,
    val isCancelable: Boolean,
    val imageUrl: String?,
    val startDate: Date,
    val endDate: Date,
    val displayName: String,
    val name: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BookedSession> =
            object : Parcelable.Creator<BookedSession> {
                // Reads must match writeToParcel field for field, because reordering either side
                // shifts every later value. Each !! throws if a non-null text field came back as
                // null.
                override fun createFromParcel(source: Parcel): BookedSession = BookedSession(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString(),
                    source.readSerializable() as Date,
                    source.readSerializable() as Date,
                    source.readString()!!,
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<BookedSession?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(bookingId)
        writeString(vendorId)
        // The flag travels as an int: true is written as 1, and any non-zero value reads back as
        // true.
        writeInt((if (isCancelable) 1 else 0))
        writeString(imageUrl)
        writeSerializable(startDate)
        writeSerializable(endDate)
        writeString(displayName)
        writeString(name)
    }
}
