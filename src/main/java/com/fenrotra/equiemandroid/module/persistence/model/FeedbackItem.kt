/*
 * Carries one feedback question with its colour, format, texts and sort order, and is Parcelable;
 * the Parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackItem(
    val id: String,
    val color: String,
    val format: FeedbackType,
    val question: String,
    val satisfiedText: String,
    val sortBy: Int,
    val unsatisfiedText: String,
    var isUpdateInProgress: Boolean
) : Parcelable {
    /**
     * A null string read here throws, so the parcel must come from writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        FeedbackType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    fun isNPS(): Boolean {
        return format == FeedbackType.NPS
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(color)
        parcel.writeString(format.name)
        parcel.writeString(question)
        parcel.writeString(satisfiedText)
        parcel.writeInt(sortBy)
        parcel.writeString(unsatisfiedText)
        // Written as 1 or 0 and read back as nonzero means true.
        parcel.writeInt(if (isUpdateInProgress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackItem> {
        override fun createFromParcel(parcel: Parcel): FeedbackItem {
            return FeedbackItem(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackItem?> {
            return arrayOfNulls(size)
        }
    }
}
