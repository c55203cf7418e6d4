/*
 * Holds a shop vendor's details and turns them into an Android Parcel and back, so a Vendor can be
 * passed between components. writeToParcel writes the fields in a fixed order. Each nested list is
 * written as an int count followed by each element's own parcel form. CREATOR.createFromParcel
 * reads the same sequence back. The two methods share only that order, so a field added, removed
 * or moved in one must change in exactly the same way in the other. The getHas helpers derive
 * simple flags from the stored fields.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import android.os.Parcel
import android.os.Parcelable

data class Vendor(val id: String,
                  val categories: List<Category>,
                  val shortDescription: String,
                  val imageUrl: String?,
                  val name: String,
                  val turnAroundTime: Int,
                  val isOpen: Boolean,
                  val address: String,
                  val latitude: Double,
                  val longitude: Double,
                  val phone: String,
                  val website: String,
                  val thirdPartyUrl: String?,
                  val deliveryMethods: List<VendorDeliveryMethod>,
                  val tradingHours: List<VendorTradingHours>,
                  val vendorType: String,
                  val productCount: Int,
                  val discountPromotions: List<VendorDiscountPromotion>,
                  val sortBy: Int) : Parcelable {

    /**
     * Holds the known vendorType strings as constants; vendorType itself is a plain String, so
     * other values are not rejected here.
     */
    class TYPE {
        companion object {
            const val STANDARD = "standard"
            const val DEAL = "deal"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True for any non-empty phone, so a value made only of spaces still counts as present.
     */
    fun getHasPhone(): Boolean {
        return phone.isNotEmpty()
    }

    fun getHasWebsite(): Boolean {
        return website.isNotEmpty()
    }

    /**
     * A count of zero and a negative count both report no products.
     */
    fun getHasProducts(): Boolean {
        return productCount > 0
    }

    // A vendor without trading hours is treated as always open
    fun isTwentyForSeven(): Boolean {
        return tradingHours.isEmpty()
    }

    /**
     * Unlike phone and website, thirdPartyUrl may be null, so both null and "" give false.
     */
    fun getHasThirdPartyUrl(): Boolean {
        return !thirdPartyUrl.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        // The count comes first so the reader knows how many Category entries to read before the
        // next plain field; for example, two categories write 2 and then each category in turn.
        parcel.writeInt(this.categories.size)
        this.categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(this.shortDescription)
        // writeString accepts the nullable imageUrl, and readString hands a null back as null.
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.name)
        parcel.writeInt(this.turnAroundTime)
        // Stored as 1 for true and 0 for false; the reader treats any non-zero int as true.
        parcel.writeInt(if (this.isOpen) 1 else 0)
        parcel.writeString(this.address)
        parcel.writeDouble(this.latitude)
        parcel.writeDouble(this.longitude)
        parcel.writeString(this.phone)
        parcel.writeString(this.website)
        parcel.writeString(this.thirdPartyUrl)
        parcel.writeInt(this.deliveryMethods.size)
        this.deliveryMethods.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(this.tradingHours.size)
        this.tradingHours.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(this.vendorType)
        parcel.writeInt(this.productCount)
        parcel.writeInt(this.discountPromotions.size)
        this.discountPromotions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(this.sortBy)
    }

    companion object CREATOR : Parcelable.Creator<Vendor> {
        override fun createFromParcel(parcel: Parcel): Vendor {
            // Non-null string fields are asserted with !!, so a null string at this position
            // throws instead of building a Vendor.
            val id = parcel.readString()!!
            // The same size variable is reused for every list count, and each count is read just
            // before the list it sizes.
            var size = parcel.readInt()
            val categories = ArrayList<Category>(size)
            for (i in 0 until size) {
                categories.add(Category.CREATOR.createFromParcel(parcel))
            }
            val shortDescription = parcel.readString()!!
            val imageUrl = parcel.readString()
            val name = parcel.readString()!!
            val turnAroundTime = parcel.readInt()
            val isOpen = parcel.readInt() != 0
            val address = parcel.readString()!!
            val latitude = parcel.readDouble()
            val longitude = parcel.readDouble()
            val phone = parcel.readString()!!
            val website = parcel.readString()!!
            val thirdPartyUrl = parcel.readString()
            // Fields only line up if each nested createFromParcel reads exactly what its
            // writeToParcel wrote, here and for the lists that follow.
            size = parcel.readInt()
            val deliveryMethods = ArrayList<VendorDeliveryMethod>(size)
            for (i in 0 until size) {
                deliveryMethods.add(VendorDeliveryMethod.CREATOR.createFromParcel(parcel))
            }
            size = parcel.readInt()
            val tradingHours = ArrayList<VendorTradingHours>(size)
            for (i in 0 until size) {
                tradingHours.add(VendorTradingHours.CREATOR.createFromParcel(parcel))
            }
            val vendorType = parcel.readString()!!
            val productCount = parcel.readInt()
            size = parcel.readInt()
            val discountPromotions = ArrayList<VendorDiscountPromotion>(size)
            for (i in 0 until size) {
                discountPromotions.add(VendorDiscountPromotion.CREATOR.createFromParcel(parcel))
            }
            // sortBy is the last value written, so it must stay the last value read.
            val sortBy = parcel.readInt()
            return Vendor(id, categories, shortDescription, imageUrl, name,
                    turnAroundTime, isOpen, address, latitude,
                    longitude, phone, website, thirdPartyUrl, deliveryMethods,
                    tradingHours, vendorType, productCount, discountPromotions, sortBy)
        }

        /**
         * Required by Parcelable.Creator; every slot in the returned array starts as null.
         */
        override fun newArray(size: Int): Array<Vendor?> {
            return arrayOfNulls(size)
        }
    }
}
