/*
 * Carries the one required vendorId argument for the vendor profile screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both readers reject a missing key and a key mapped to null
 * with IllegalArgumentException, so any instance they return holds a non-null vendorId.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VendorProfileFragmentArgs(
  val vendorId: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("vendorId", this@VendorProfileFragmentArgs.vendorId)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("vendorId", this@VendorProfileFragmentArgs.vendorId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VendorProfileFragmentArgs {
      // The class loader is set before reading so that unparcelled values resolve against this
      // app's classes.
      bundle.setClassLoader(VendorProfileFragmentArgs::class.java.classLoader)
      val __vendorId : String?
      if (bundle.containsKey("vendorId")) {
        __vendorId = bundle.getString("vendorId")
        // containsKey is true even when the stored value is null, so this separate check is
        // needed. For example, putString("vendorId", null) ends here rather than at the
        // missing-key throw.
        if (__vendorId == null) {
          throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
      }
      return VendorProfileFragmentArgs(__vendorId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VendorProfileFragmentArgs {
      val __vendorId : String?
      if (savedStateHandle.contains("vendorId")) {
        __vendorId = savedStateHandle["vendorId"]
        if (__vendorId == null) {
          throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
      }
      return VendorProfileFragmentArgs(__vendorId)
    }
  }
}
