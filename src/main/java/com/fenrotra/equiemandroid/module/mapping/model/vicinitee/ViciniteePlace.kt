/*
 * Holds a place's uuid and name and carries it across a Parcel; ViciniteePass writes each of its
 * places with writeToParcel and rebuilds them through CREATOR.
 */
package com.fenrotra.equiemandroid.module.mapping.model.vicinitee

import android.os.Parcel
import android.os.Parcelable

data class ViciniteePlace(
    val uuid: String,
    val name: String
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        // createFromParcel reads uuid then name, so this order must stay the same.
        out.writeString(uuid)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ViciniteePlace> {
        override fun createFromParcel(`in`: Parcel): ViciniteePlace = ViciniteePlace(
            `in`.readString()!!,      // uuid
            `in`.readString()!!       // name
        )

        override fun newArray(size: Int): Array<ViciniteePlace?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ViciniteePlace> = Creator()
    }
}
