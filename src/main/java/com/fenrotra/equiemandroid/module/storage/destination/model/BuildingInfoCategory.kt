/*
 * A building-info category, by uuid and name, that can travel in a Parcel.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

import android.os.Parcel
import android.os.Parcelable

data class BuildingInfoCategory(val uuid: String, val name: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * createFromParcel reads uuid then name, so the write order must match; a null read there
     * throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingInfoCategory> {
            override fun createFromParcel(source: Parcel) = BuildingInfoCategory(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<BuildingInfoCategory?> = arrayOfNulls(size)
        }
    }
}
