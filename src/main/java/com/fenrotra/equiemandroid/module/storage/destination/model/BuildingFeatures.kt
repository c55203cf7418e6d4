/*
 * Holds a building's feature switches, two info strings and an optional category list, and
 * converts them to an Android Parcel and back. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order: three booleans stored as ints, header, title, then a
 * presence flag for categories followed by their count and each category's own parcel form.
 * Android uses CREATOR to rebuild instances.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

import android.os.Parcel
import android.os.Parcelable

data class BuildingFeatures(
        val isNewsAndEventsEnabled: Boolean = true,
        val isBuildingInfoEnabled: Boolean = false,
        val isStoreEnabled: Boolean = false,
        val buildingInfoHeader: String = "",
        val buildingInfoTitle: String = "",
        val categories: List<BuildingInfoCategory>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt((if (isNewsAndEventsEnabled) 1 else 0))
        dest.writeInt((if (isBuildingInfoEnabled) 1 else 0))
        dest.writeInt((if(isStoreEnabled) 1 else 0))
        dest.writeString(buildingInfoHeader)
        dest.writeString(buildingInfoTitle)
        // Presence flag, then the size and each category
        val categories = categories
        // The 0 flag keeps null apart from an empty list, which is written as flag 1 followed by
        // size 0.
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<BuildingFeatures> {
        override fun createFromParcel(source: Parcel): BuildingFeatures {
            val isNewsAndEventsEnabled = source.readInt() != 0
            val isBuildingInfoEnabled = source.readInt() != 0
            val isStoreEnabled = source.readInt() != 0
            // Both strings are non-null properties when written, so the non-null assertions match
            // what writeToParcel stores.
            val buildingInfoHeader = source.readString()!!
            val buildingInfoTitle = source.readString()!!
            // A two-item list, for example, is read back as flag 1, size 2, then two categories in
            // their original order.
            val categories: List<BuildingInfoCategory>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<BuildingInfoCategory>(size)
                repeat(size) {
                    list.add(BuildingInfoCategory.CREATOR.createFromParcel(source))
                }
                list
            }
            return BuildingFeatures(isNewsAndEventsEnabled, isBuildingInfoEnabled, isStoreEnabled,
                    buildingInfoHeader, buildingInfoTitle, categories)
        }

        override fun newArray(size: Int): Array<BuildingFeatures?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingFeatures> = Creator()
    }
}
