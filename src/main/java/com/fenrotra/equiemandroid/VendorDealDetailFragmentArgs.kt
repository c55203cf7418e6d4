/*
 * Holds the two required string arguments of the vendor deal detail screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both from-methods check vendorId and then dealId, and
 * each key must be present and non-null. The first failing check throws an
 * IllegalArgumentException, and its message tells a missing key apart from a null value. The
 * to-methods write the same keys the from-methods read, so a round trip gives an equal object.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class VendorDealDetailFragmentArgs(
  val vendorId: String,
  val dealId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("vendorId", this.vendorId)
    result.putString("dealId", this.dealId)
    return result
  }

  /**
   * The keys written here must stay the same as the keys fromSavedStateHandle reads.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["vendorId"] = this.vendorId
    result["dealId"] = this.dealId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VendorDealDetailFragmentArgs {
      // The class loader is set before any value is read so the Bundle unparcels with this class's
      // loader.
      bundle.setClassLoader(VendorDealDetailFragmentArgs::class.java.classLoader)
      val __vendorId : String?
      if (bundle.containsKey("vendorId")) {
        __vendorId = bundle.getString("vendorId")
        if (__vendorId == null) {
          throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
      }
      val __dealId : String?
      if (bundle.containsKey("dealId")) {
        __dealId = bundle.getString("dealId")
        if (__dealId == null) {
          throw IllegalArgumentException("Argument \"dealId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dealId\" is missing and does not have an android:defaultValue")
      }
      // Both checks have passed, so both locals are smart-cast to non-null String.
      return VendorDealDetailFragmentArgs(__vendorId, __dealId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VendorDealDetailFragmentArgs {
      val __vendorId : String?
      if (savedStateHandle.contains("vendorId")) {
        // The value is read as String? through the generic get, and then it gets the same null
        // check as the Bundle path.
        __vendorId = savedStateHandle["vendorId"]
        if (__vendorId == null) {
          throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
      }
      val __dealId : String?
      if (savedStateHandle.contains("dealId")) {
        __dealId = savedStateHandle["dealId"]
        if (__dealId == null) {
          throw IllegalArgumentException("Argument \"dealId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dealId\" is missing and does not have an android:defaultValue")
      }
      return VendorDealDetailFragmentArgs(__vendorId, __dealId)
    }
  }
}
