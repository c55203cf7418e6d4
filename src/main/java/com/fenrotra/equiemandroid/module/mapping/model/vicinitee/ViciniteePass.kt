/*
 * Models a pass with its start and end dates, optional usage and meeting dates, display strings, a
 * sort key and the places it grants access to, and sends it across an Android Parcel.
 * writeToParcel puts the fields into the parcel in a fixed order, then a count and each place, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Places are written and read through ViciniteePlace's own Parcelable code.
 */
package com.fenrotra.equiemandroid.module.mapping.model.vicinitee

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ViciniteePass(
    val uuid: String,
    val name: String,
    val barcode: String,
    val startDate: Date,
    val endDate: Date,
    val usageDate: Date?,
    val company: String,
    val logo: String,
    val address: String,
    val meetingDate: Date?,
    val meetingWith: String,
    val sortBy: Int,
    val grantsAccessTo: List<ViciniteePlace>
) : Parcelable
{
    // pass without any places it grants access to
    constructor(
        uuid: String,
        name: String,
        barcode: String,
        startDate: Date,
        endDate: Date,
        usageDate: Date?,
        company: String,
        logo: String,
        address: String,
        meetingDate: Date?,
        meetingWith: String,
        sortBy: Int
    ) : this(uuid, name, barcode, startDate, endDate, usageDate, company, logo, address, meetingDate, meetingWith, sortBy, emptyList())

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString(uuid)
        out.writeString(name)
        out.writeString(barcode)
        // Dates go through Java serialization; usageDate and meetingDate may be null and come back
        // through the as Date? casts.
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeSerializable(usageDate)
        out.writeString(company)
        out.writeString(logo)
        out.writeString(address)
        out.writeSerializable(meetingDate)
        out.writeString(meetingWith)
        out.writeInt(sortBy)

        // The count tells the reader how many places follow, e.g. 2 here means two uuid/name pairs
        // come next.
        out.writeInt(grantsAccessTo.size)
        grantsAccessTo.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ViciniteePass> {
        /**
         * Each !! throws if a string field is read back as null.
         */
        override fun createFromParcel(`in`: Parcel): ViciniteePass = ViciniteePass(
            `in`.readString()!!,      // uuid
            `in`.readString()!!,      // name
            `in`.readString()!!,      // barcode

            `in`.readSerializable() as Date,    // startDate
            `in`.readSerializable() as Date,    // endDate
            `in`.readSerializable() as Date?,   // usageDate

            `in`.readString()!!, // company
            `in`.readString()!!, // logo
            `in`.readString()!!, // address

            `in`.readSerializable() as Date?, // meeting date
            `in`.readString()!!, // meeting with
            `in`.readInt(),  // sortBy
            (0 until `in`.readInt()).map { ViciniteePlace.CREATOR.createFromParcel(`in`) }
        )

        override fun newArray(size: Int): Array<ViciniteePass?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ViciniteePass> = Creator()
    }
}
