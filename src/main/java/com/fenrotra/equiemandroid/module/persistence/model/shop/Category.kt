/*
 * Carries a category's id, name and optional image URL, and lets Android pass it between
 * components by writing and reading those three strings through a Parcel.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable

data class Category(val id: String, val name: String, val imageUrl: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            writeString(imageUrl)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {

            // Reads the strings back in the same order writeToParcel wrote them; changing one
            // order without the other would swap the fields.
            override fun createFromParcel(parcel: Parcel): Category = Category(parcel.readString(),
                    parcel.readString(),
                    parcel.readString())

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }

    }

}
