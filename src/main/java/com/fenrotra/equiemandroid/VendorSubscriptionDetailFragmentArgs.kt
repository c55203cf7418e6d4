/*
 * Holds two required string arguments for the vendor subscription detail screen, vendorId and
 * productId, and moves them in and out of a Bundle or a SavedStateHandle. The writers store both
 * under keys named after the properties. The readers check vendorId first and then productId, and
 * throw IllegalArgumentException on the first key that is missing or holds null. When both are
 * bad, only the vendorId error is reported.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VendorSubscriptionDetailFragmentArgs(
  val vendorId: String,
  val productId: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("vendorId", this@VendorSubscriptionDetailFragmentArgs.vendorId)
    putString("productId", this@VendorSubscriptionDetailFragmentArgs.productId)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("vendorId", this@VendorSubscriptionDetailFragmentArgs.vendorId)
    set("productId", this@VendorSubscriptionDetailFragmentArgs.productId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VendorSubscriptionDetailFragmentArgs {
      // The class loader is set before the first read so that unparcelling uses this app's
      // classes.
      bundle.setClassLoader(VendorSubscriptionDetailFragmentArgs::class.java.classLoader)
      val __vendorId : String?
      if (bundle.containsKey("vendorId")) {
        __vendorId = bundle.getString("vendorId")
        // A key that is present but holds null still passes containsKey, so null is rejected here
        // with its own message.
        if (__vendorId == null) {
          throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
      }
      // This is reached only after vendorId has passed. For example, a bundle holding only
      // productId throws the missing-vendorId error and never gets here.
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return VendorSubscriptionDetailFragmentArgs(__vendorId, __productId)
    }

    /**
     * Unlike fromBundle, this reader sets no class loader, and its null messages have no trailing
     * period.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VendorSubscriptionDetailFragmentArgs {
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
      return VendorSubscriptionDetailFragmentArgs(__vendorId, __productId)
    }
  }
}
