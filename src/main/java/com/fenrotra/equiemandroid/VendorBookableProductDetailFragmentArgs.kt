/*
 * Carries the two required, non-null identifiers of the vendor bookable product detail screen. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys vendorId and productId.
 * Unlike the nullable strings in TermsConditionFragmentArgs, a missing key and a key mapped to
 * null are both rejected, each with its own message. An instance built by either reader therefore
 * always holds two non-null strings.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VendorBookableProductDetailFragmentArgs(
  val vendorId: String,
  val productId: String
) : NavArgs {
  /**
   * Both keys are always written with non-null values, so the result passes fromBundle's presence
   * and null checks.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("vendorId", this.vendorId)
    result.putString("productId", this.productId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("vendorId", this.vendorId)
    result.set("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VendorBookableProductDetailFragmentArgs {
      // Sets the loader the Bundle uses to unparcel its contents, and does so before any key is
      // read.
      bundle.setClassLoader(VendorBookableProductDetailFragmentArgs::class.java.classLoader)
      // Declared nullable because getString can return null for a present key. The null check
      // below narrows the value to String for the constructor. A vendorId mapped to null throws
      // the non-null message, while a bundle with no vendorId key throws the missing-argument
      // message.
      val __vendorId : String?
      if (bundle.containsKey("vendorId")) {
        __vendorId = bundle.getString("vendorId")
        if (__vendorId == null) {
          throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return VendorBookableProductDetailFragmentArgs(__vendorId, __productId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VendorBookableProductDetailFragmentArgs {
      // Applies the same two-step check as fromBundle to the handle. Its messages differ from
      // fromBundle's only by the missing final period.
      val __vendorId : String?
      if (savedStateHandle.contains("vendorId")) {
        __vendorId = savedStateHandle["vendorId"]
        if (__vendorId == null) {
          throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      // Both values have been smart-cast to String at this point, because every null or missing
      // case above has already thrown.
      return VendorBookableProductDetailFragmentArgs(__vendorId, __productId)
    }
  }
}
