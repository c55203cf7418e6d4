/*
 * Carries a company's uuid, optional name and optional association validation, and converts them
 * to and from a Parcel. Fields are written as uuid, name, a 0/1 presence flag, then the
 * validation, and Creator reads them back in that same order.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

import android.os.Parcel
import android.os.Parcelable

data class Company(
        val uuid: String,
        val name: String?,
        val validation: AssociationValidation?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
        // Presence flag, then the validation itself
        val validation = validation
        // A 0 flag means null, so the reader skips the validation entirely.
        if (validation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            validation.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Company> {
        override fun createFromParcel(source: Parcel): Company = Company(
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else AssociationValidation.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = Creator()
    }
}
