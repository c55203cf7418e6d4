package com.fenrotra.equiemandroid.module.storage.destination.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a company asks of the people who join it, e.g. a hint about the e-mail to sign up with.
 */
data class AssociationValidation(val message: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssociationValidation> {
            override fun createFromParcel(source: Parcel) = AssociationValidation(source.readString())

            override fun newArray(size: Int): Array<AssociationValidation?> = arrayOfNulls(size)
        }
    }
}
