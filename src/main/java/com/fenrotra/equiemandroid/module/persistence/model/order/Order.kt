/*
 * Holds one order as an immutable snapshot (apart from isUpdateInProgress) and derives display
 * flags and totals from its fields and line items. It can travel between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed sequence, and CREATOR.createFromParcel
 * reads them back in that same sequence, handing nested steps, line items, delivery method and
 * fields to each one's own parcel code. Any field added, removed or reordered must change in both
 * places together.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.ProfileField
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Model representing an Order
 */
data class Order(
  val id: String,
  val referenceId: String,
  val status: OrderStatus,
  val isBookableProduct: Boolean,
  val isParkingProduct: Boolean,
  val steps: List<OrderStep>,
  val tax: Int,
  val discountCode: String?,
  val discountTotal: Int,
  val preDiscountTotal: Int,
  val exTaxTotal: Int,
  val incTaxTotal: Int,
  val currencyCode: String,
  val turnAroundTime: Int,
  val delay: Int,
  val eta: Date?,
  val createdAt: Date,
  val updatedAt: Date,
  val deliveryMethod: OrderDeliveryMethod?,
  val fulfilmentLocation: String,
  val vendorId: String,
  val vendorName: String,
  val vendorAddress: String,
  val isVendorOpen: Boolean,
  var isUpdateInProgress: Boolean,
  val imageUrl: String?,
  val items: List<OrderLineItem>,
  val profileFields: List<ProfileField>,
  val outputFields: List<OutputField>
) : Parcelable {

  /**
   * Adds up quantities while skipping adjustment lines, so items with quantities 2 and 3 plus one
   * adjustment of 1 give 5.
   */
  val totalQuantity
    get() = items.filter { !it.isAdjustment }.sumBy { it.quantity }

  val isCancelled
    get() = status == OrderStatus.CANCELLED

  val isRejected
    get() = status == OrderStatus.REJECTED

  val isDelivery
    get() = (deliveryMethod?.deliveryMethodType == DeliveryType.DELIVERY)

  /**
   * False whenever eta is null; otherwise DateUtils.isToday checks the timestamp against the
   * device's current day in its local time zone.
   */
  val isEtaToday
    get() = eta != null && DateUtils.isToday(eta.time)

  /**
   * Counts only non-adjustment items: exactly one gives that item's productId, while zero or two
   * or more give null, no matter how many adjustment lines exist.
   */
  val productIdIfSingleProduct: String?
    get() = if (items.count { !it.isAdjustment } == 1) {
      items.firstOrNull { !it.isAdjustment }?.productId
    } else {
      null
    }

  val hasAdditionalFields
    get() = outputFields.isNotEmpty() || profileFields.isNotEmpty()

  /**
   * Looks only at the first item in the list, even if that item is an adjustment line.
   */
  val hasBookingSessionDate
    get() = items.firstOrNull()?.startDate != null

  /**
   * A null code and an empty code both count as no discount.
   */
  val hasDiscountApplied
    get() = !discountCode.isNullOrEmpty()

  /**
   * The start and end dates both come from the first item, so they are null when items is empty.
   */
  val bookingSessionStartDate
    get() = items.firstOrNull()?.startDate

  val bookingSessionEndDate
    get() = items.firstOrNull()?.endDate

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Booleans are written as 1 or 0 and each list is written as its size followed by its elements.
   * The exact order here is the contract that createFromParcel relies on.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(referenceId)
    out.writeString(status.name)
    out.writeInt(if (isBookableProduct) 1 else 0)
    out.writeInt(if (isParkingProduct) 1 else 0)
    out.writeInt(steps.size)
    steps.forEach { it.writeToParcel(out, flags) }
    out.writeInt(tax)
    out.writeString(discountCode)
    out.writeInt(discountTotal)
    out.writeInt(preDiscountTotal)
    out.writeInt(exTaxTotal)
    out.writeInt(incTaxTotal)
    out.writeString(currencyCode)
    out.writeInt(turnAroundTime)
    out.writeInt(delay)
    // Dates go through Java serialization, so a null eta is written and read back as null.
    out.writeSerializable(eta)
    out.writeSerializable(createdAt)
    out.writeSerializable(updatedAt)
    // A presence flag comes before the optional delivery method so the reader knows whether any
    // delivery data follows.
    if (deliveryMethod == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      deliveryMethod.writeToParcel(out, flags)
    }
    out.writeString(fulfilmentLocation)
    out.writeString(vendorId)
    out.writeString(vendorName)
    out.writeString(vendorAddress)
    out.writeInt(if (isVendorOpen) 1 else 0)
    // The current value of this mutable flag at write time is what the copy receives.
    out.writeInt(if (isUpdateInProgress) 1 else 0)
    out.writeString(imageUrl)
    out.writeInt(items.size)
    items.forEach {
      it.writeToParcel(out, flags)
    }
    out.writeInt(profileFields.size)
    profileFields.forEach {
      it.writeToParcel(out, flags)
    }
    out.writeInt(outputFields.size)
    outputFields.forEach {
      it.writeToParcel(out, flags)
    }
  }

  companion object {
    /**
     * Reads the fields in the same sequence that writeToParcel used, and uses each size prefix to
     * know how many elements to read.
     */
    @JvmField val CREATOR = object : Parcelable.Creator<Order> {
      override fun createFromParcel(parcel: Parcel): Order {
        val id = parcel.readString()
        val referenceId = parcel.readString()
        // The status is restored from the enum name written by writeToParcel, and valueOf throws
        // IllegalArgumentException if that name matches no OrderStatus constant.
        val status = OrderStatus.valueOf(parcel.readString())
        val isBookableProduct = parcel.readInt() != 0
        val isParkingProduct = parcel.readInt() != 0
        val stepsSize = parcel.readInt()
        val steps = mutableListOf<OrderStep>()
        for (i in 0 until stepsSize) {
          steps.add(OrderStep.CREATOR.createFromParcel(parcel))
        }
        val tax = parcel.readInt()
        val discountCode = parcel.readString()
        val discountTotal = parcel.readInt()
        val preDiscountTotal = parcel.readInt()
        val exTaxTotal = parcel.readInt()
        val incTaxTotal = parcel.readInt()
        val currencyCode = parcel.readString()
        val turnAroundTime = parcel.readInt()
        val delay = parcel.readInt()
        val eta = parcel.readSerializable() as Date?
        val createdAt = parcel.readSerializable() as Date
        val updatedAt = parcel.readSerializable() as Date
        // This reads the presence flag: 0 means no delivery method was written.
        val deliveryMethod = if (parcel.readInt() == 0) {
          null
        } else {
          OrderDeliveryMethod.CREATOR.createFromParcel(parcel)
        }
        val fulfilmentLocation = parcel.readString()
        val vendorId = parcel.readString()
        val vendorName = parcel.readString()
        val vendorAddress = parcel.readString()
        val isVendorOpen = parcel.readInt() != 0
        val isUpdateInProgress = parcel.readInt() != 0
        val imageUrl = parcel.readString()
        val itemsSize = parcel.readInt()
        val items = mutableListOf<OrderLineItem>()
        for (i in 0 until itemsSize) {
          items.add(OrderLineItem.CREATOR.createFromParcel(parcel))
        }
        val profileFieldSize = parcel.readInt()
        val profileFields = mutableListOf<ProfileField>()
        for (i in 0 until profileFieldSize) {
          // ProfileField's creator comes from kotlinx.parcelize's parcelableCreator, while the
          // other nested types use their own CREATOR fields.
          profileFields.add(parcelableCreator<ProfileField>().createFromParcel(parcel))
        }
        val outputFieldSize = parcel.readInt()
        val outputFields = mutableListOf<OutputField>()
        for (i in 0 until outputFieldSize) {
          outputFields.add(OutputField.CREATOR.createFromParcel(parcel))
        }
        // The arguments follow the constructor's declaration order, which differs from the parcel
        // layout only in naming.
        return Order(id, referenceId, status, isBookableProduct, isParkingProduct, steps, tax, discountCode, discountTotal,
          preDiscountTotal, exTaxTotal, incTaxTotal, currencyCode, turnAroundTime, delay, eta, createdAt, updatedAt, deliveryMethod,
          fulfilmentLocation, vendorId, vendorName, vendorAddress, isVendorOpen, isUpdateInProgress, imageUrl, items, profileFields, outputFields)
      }

      // Parcelable arrays start filled with nulls for the framework to fill in.
      override fun newArray(size: Int): Array<out Order?> {
        return arrayOfNulls(size)
      }
    }
  }
}
