package com.fenrotra.equiemandroid.module.mapping.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represent a profile field.
 */
data class ProfileField(
    val key: String,
    val title: String,
    val isRequired: Boolean,
    val value: String?
) : Parcelable {
    /**
     * Does it has value ?
     */
    val hasValue: Boolean
        get() {
            return !value.isNullOrEmpty()
        }

    /**
     * Returns true is value is null or empty and isRequired is true
     */
    val requireValue: Boolean
        get() {
            return value.isNullOrEmpty() && isRequired
        }

    /**
     * Returns true if isRequired is false and value is null or empty
     */
    val noOptionalValue: Boolean
        get() {
            return !isRequired && value.isNullOrEmpty()
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.key)
        out.writeString(this.title)
        // The flag is written as 1 or 0. Reading treats any non-zero value as true.
        out.writeInt(if (this.isRequired) 1 else 0)
        out.writeString(this.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileField> {
        override fun createFromParcel(parcel: Parcel): ProfileField {
            return ProfileField(parcel)
        }

        override fun newArray(size: Int): Array<ProfileField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileField> = Creator()
    }

    /**
     * Reads values in the same order writeToParcel writes them. A null key or title makes this
     * throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!, //key
        parcel.readString()!!, //title
        parcel.readInt() != 0, //isRequired
        parcel.readString() //value
    )
}
