/*
 * Holds the two navigation arguments of an order status screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "orderId" and "showToolbar". The instance methods
 * write both values, and the companion reads them back. Reading requires orderId to be present and
 * non-null and falls back to true for showToolbar when its key is absent, so a round trip through
 * either container gives back an equal instance.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderStatusFragmentArgs(
  val orderId: String,
  val showToolbar: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putBoolean("showToolbar", this.showToolbar)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("showToolbar", this.showToolbar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderStatusFragmentArgs {
      // The class loader is set before any value is read, so any parcelled values in the Bundle
      // are unmarshalled with this class's loader.
      bundle.setClassLoader(OrderStatusFragmentArgs::class.java.classLoader)
      // orderId has no default, so both a missing key and a key mapped to null end in
      // IllegalArgumentException instead of a partly built object.
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __showToolbar : Boolean
      if (bundle.containsKey("showToolbar")) {
        // Bundle.getBoolean gives false when the stored value is not a Boolean, so a wrongly typed
        // entry reads as false rather than failing.
        __showToolbar = bundle.getBoolean("showToolbar")
      } else {
        __showToolbar = true
      }
      return OrderStatusFragmentArgs(__orderId, __showToolbar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderStatusFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, a present key holding null is rejected here, because the handle
      // yields a nullable Boolean with no primitive fallback.
      val __showToolbar : Boolean?
      if (savedStateHandle.contains("showToolbar")) {
        __showToolbar = savedStateHandle["showToolbar"]
        if (__showToolbar == null) {
          throw IllegalArgumentException("Argument \"showToolbar\" of type boolean does not support null values")
        }
      } else {
        __showToolbar = true
      }
      return OrderStatusFragmentArgs(__orderId, __showToolbar)
    }
  }
}
