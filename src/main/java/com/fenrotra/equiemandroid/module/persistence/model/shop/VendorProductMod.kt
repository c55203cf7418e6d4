/*
 * Product modifier holding its choices plus user input (comment and selected choice ids),
 * parcelled together with its nested choices; isValid tells whether a mandatory modifier has been
 * filled in.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable

data class VendorProductMod(
        val id: String,
        val mandatory: Boolean,
        val name: String,
        val type: ModType,
        val choices: List<VendorProductModChoice>,
        var comment: String = "",
        var selectedChoiceIds: List<String> = ArrayList()
) : Parcelable {
    /**
     * Optional mods are always valid; mandatory choice mods need at least one selected id, and
     * other types need a non-empty comment. Example: a mandatory MULTI_CHOICE with no selections
     * is invalid.
     */
    val isValid: Boolean
        get() {
            if (mandatory) {
                return when (type) {
                    ModType.SINGLE_CHOICE, ModType.MULTI_CHOICE -> !selectedChoiceIds.isEmpty()
                    else -> comment.isNotEmpty()
                }
            } else {
                return true
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt((if (mandatory) 1 else 0))
        dest.writeString(name)
        // The enum is stored by name, so valueOf in createFromParcel needs a constant with that
        // same name.
        dest.writeString(type.name)
        // Writing the count first tells the reader how many nested choice records follow.
        dest.writeInt(choices.size)
        choices.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(comment)
        dest.writeStringList(selectedChoiceIds)
    }

    class Creator : Parcelable.Creator<VendorProductMod> {
        override fun createFromParcel(source: Parcel): VendorProductMod {
            val id = source.readString()
            val mandatory = source.readInt() != 0
            val name = source.readString()
            val type = ModType.valueOf(source.readString())

            // A count of zero yields an empty list and skips the loop.
            val choicesSize = source.readInt()
            val choices = ArrayList<VendorProductModChoice>(choicesSize)

            for (i in 0 until choicesSize)
                choices.add(VendorProductModChoice.CREATOR.createFromParcel(source))

            val comment = source.readString()
            val selectedChoiceIds = source.createStringArrayList()

            return VendorProductMod(
                    id, mandatory, name, type, choices, comment, selectedChoiceIds
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<VendorProductMod>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorProductMod> = Creator()
    }

}
