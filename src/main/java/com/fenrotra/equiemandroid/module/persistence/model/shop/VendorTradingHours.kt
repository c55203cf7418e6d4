/*
 * Carries one day's vendor trading hours across a Parcel. writeToParcel writes the day, opening
 * time, closing time and closed flag, and createFromParcel reads them back in that same order.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.fenrotra.equiemandroid.module.persistence.model.DayOfTheWeek

data class VendorTradingHours(
    val day: DayOfTheWeek,
    val openingTime: String,
    val closingTime: String,
    val isClosed: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The day is written by enum name so that valueOf can restore it; a name not in
        // DayOfTheWeek throws.
        out.writeString(day.name)
        out.writeString(openingTime)
        out.writeString(closingTime)
        // Stored as 1 or 0; on read, any nonzero value becomes true.
        out.writeInt(if (isClosed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VendorTradingHours> {
        /**
         * Any null string read here throws through the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): VendorTradingHours {
            return VendorTradingHours(
                DayOfTheWeek.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VendorTradingHours?> {
            return arrayOfNulls(size)
        }
    }
}
