package com.fenrotra.equiemandroid.module.persistence.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A field the vendor fills in on an order, e.g. a booking reference; value is empty until then.
 */
data class OutputField(val name: String, val value: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OutputField> {
            override fun createFromParcel(parcel: Parcel) = OutputField(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<OutputField?> = arrayOfNulls(size)
        }
    }
}
