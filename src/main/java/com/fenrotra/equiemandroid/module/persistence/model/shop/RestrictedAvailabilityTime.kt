/*
 * Describes one weekly opening window, made of the days it covers plus open and close time
 * strings, and moves it through an Android Parcel. Days are written as a count followed by each
 * enum name, then the two times. createFromParcel must read them in that same order.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.fenrotra.equiemandroid.module.persistence.model.DayOfTheWeek

data class RestrictedAvailabilityTime (val days:List<DayOfTheWeek>, val openTimeAt:String, val closeTimeAt:String):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many day names follow.
        out.writeInt(days.size)
        days.forEach { day->
            out.writeString(day.name)
        }
        out.writeString(openTimeAt)
        out.writeString(closeTimeAt)
    }

    companion object CREATOR : Parcelable.Creator<RestrictedAvailabilityTime> {
        override fun createFromParcel(parcel: Parcel): RestrictedAvailabilityTime {
            val daysSize = parcel.readInt()
            // Rebuilds each day from its enum name. A null string throws at !!, and a name not in
            // DayOfTheWeek makes valueOf throw.
            val daysStringSize = (0 until daysSize).map { DayOfTheWeek.valueOf(parcel.readString()!!) }
            return RestrictedAvailabilityTime(
                daysStringSize,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RestrictedAvailabilityTime>(size)
    }

}
