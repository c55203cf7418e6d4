/*
 * Models a bookable shop product with a price, availability flags, restricted-availability dates
 * and times, mods and output fields, and lets it travel through an Android Parcel.
 * priceIncludingMods and canOrder derive values from the constructor fields on each read.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, and each
 * list is written as a size count followed by its elements.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.booking

import android.os.Parcel
import android.os.Parcelable
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.RestrictedAvailabilityTime
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import java.util.Date

data class BookableProduct(
    override val id: String,
    override val vendorId: String,
    override val name: String,
    override val imageUrl: String?,
    override val shortDescription: String,
    val showTermsAndConditions: Boolean,
    val unitPrice: Int,
    val available: Boolean,
    val isRestrictedAvailability: Boolean,
    val restrictedAvailabilityStartDate: Date?,
    val restrictedAvailabilityEndDate: Date?,
    val restrictedAvailabilityTimes: List<RestrictedAvailabilityTime>,
    val restrictedNextAvailabilityDate: Date?,
    val mods: List<VendorProductMod>,
    val outputFields: List<OutputField>
) : Product("booking"), Parcelable {

    /**
     * Holds the class's simple name; it is nullable because KClass.simpleName is nullable.
     */
    override var classType: String? = BookableProduct::class.simpleName

    /**
     * Adds the unit prices of only the selected choices of each mod to the base price, e.g.
     * unitPrice 500 with one mod whose choices cost 100 and 50, only the first selected, gives
     * 600; with no mods it is just unitPrice.
     */
    val priceIncludingMods: Int
        get() = unitPrice + mods.map { mod ->
            mod.choices
                .filter { mod.selectedChoiceIds.contains(it.id) }
                .map { it.unitPrice }
                .sum()
        }.sum()

    /**
     * Because isRestrictedAvailable() requires available, this is true only when available is true
     * and isRestrictedAvailability is false.
     */
    val canOrder: Boolean
        get() = available && !isRestrictedAvailable()

    val hasOutputFields: Boolean
        get() = !outputFields.isEmpty()

    /**
     * True only when both the restricted flag and available are set.
     */
    fun isRestrictedAvailable() = isRestrictedAvailability && available

    /**
     * True when restricted but not available.
     */
    fun isUnavailable() = isRestrictedAvailability && !available

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(vendorId)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeString(shortDescription)
        // Booleans go out as 1 or 0 and are read back as true for any nonzero value.
        out.writeInt(if (showTermsAndConditions) 1 else 0)
        out.writeInt(unitPrice)
        out.writeInt(if (available) 1 else 0)
        out.writeInt(if (isRestrictedAvailability) 1 else 0)
        // Nullable dates are written with writeSerializable so a null comes back as null.
        out.writeSerializable(restrictedAvailabilityStartDate)
        out.writeSerializable(restrictedAvailabilityEndDate)
        // The count comes first so the reader knows how many elements to read back.
        out.writeInt(restrictedAvailabilityTimes.size)
        restrictedAvailabilityTimes.forEach { it.writeToParcel(out, flags) }
        out.writeSerializable(restrictedNextAvailabilityDate)
        out.writeInt(mods.size)
        mods.forEach { it.writeToParcel(out, flags) }
        out.writeInt(outputFields.size)
        outputFields.forEach { it.writeToParcel(out, flags) }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookableProduct> {
            override fun createFromParcel(inParcel: Parcel): BookableProduct {
                // Reads follow the write order exactly; the !! on non-null strings throws if a
                // null was read. A zero count makes 1..0 empty, so the list comes back empty.
                return BookableProduct(
                    id = inParcel.readString()!!,
                    vendorId = inParcel.readString()!!,
                    name = inParcel.readString()!!,
                    imageUrl = inParcel.readString(),
                    shortDescription = inParcel.readString()!!,
                    showTermsAndConditions = inParcel.readInt() != 0,
                    unitPrice = inParcel.readInt(),
                    available = inParcel.readInt() != 0,
                    isRestrictedAvailability = inParcel.readInt() != 0,
                    restrictedAvailabilityStartDate = inParcel.readSerializable() as Date?,
                    restrictedAvailabilityEndDate = inParcel.readSerializable() as Date?,
                    restrictedAvailabilityTimes = (1..inParcel.readInt()).map { RestrictedAvailabilityTime.CREATOR.createFromParcel(inParcel) },
                    restrictedNextAvailabilityDate = inParcel.readSerializable() as Date?,
                    mods = (1..inParcel.readInt()).map { VendorProductMod.CREATOR.createFromParcel(inParcel) },
                    outputFields = (1..inParcel.readInt()).map { OutputField.CREATOR.createFromParcel(inParcel) }
                )
            }

            override fun newArray(size: Int): Array<BookableProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
