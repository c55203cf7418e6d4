/*
 * Holds the arguments for the vendor detail screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same four string keys both ways. vendorId is required, while
 * productId, homeFeedMetricName and homeFeedPosition default to null, null and -1. The two readers
 * fall back to those defaults when a key is absent. Both readers throw IllegalArgumentException
 * when vendorId is missing or null. Because this is a data class, passing toBundle's result to
 * fromBundle gives back an equal instance.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VendorDetailFragmentArgs(
  val vendorId: String,
  val productId: String? = null,
  val homeFeedMetricName: String? = null,
  val homeFeedPosition: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("vendorId", this.vendorId)
    result.putString("productId", this.productId)
    result.putString("homeFeedMetricName", this.homeFeedMetricName)
    result.putInt("homeFeedPosition", this.homeFeedPosition)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("vendorId", this.vendorId)
    result.set("productId", this.productId)
    result.set("homeFeedMetricName", this.homeFeedMetricName)
    result.set("homeFeedPosition", this.homeFeedPosition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VendorDetailFragmentArgs {
      // Sets the class loader before any value is read, so stored values are unparcelled with this
      // class's loader.
      bundle.classLoader = VendorDetailFragmentArgs::class.java.classLoader
      // vendorId is checked in two steps: an absent key and a key present with a null value both
      // throw.
      val __vendorId : String?
      if (bundle.containsKey("vendorId")) {
        __vendorId = bundle.getString("vendorId")
        if (__vendorId == null) {
          throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
      }
      // The presence check only separates an absent key from a stored null; productId ends up null
      // in either case.
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
      } else {
        __productId = null
      }
      val __homeFeedMetricName : String?
      if (bundle.containsKey("homeFeedMetricName")) {
        __homeFeedMetricName = bundle.getString("homeFeedMetricName")
      } else {
        __homeFeedMetricName = null
      }
      val __homeFeedPosition : kotlin.Int
      // A present key returns the stored int, for example 3 gives 3. An absent key gives -1, which
      // matches the constructor default.
      if (bundle.containsKey("homeFeedPosition")) {
        __homeFeedPosition = bundle.getInt("homeFeedPosition")
      } else {
        __homeFeedPosition = -1
      }
      return VendorDetailFragmentArgs(__vendorId, __productId, __homeFeedMetricName, __homeFeedPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VendorDetailFragmentArgs {
      // No class-loader step is needed here, because the handle holds values directly rather than
      // in a parcel.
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
      } else {
        __productId = null
      }
      val __homeFeedMetricName : String?
      if (savedStateHandle.contains("homeFeedMetricName")) {
        __homeFeedMetricName = savedStateHandle["homeFeedMetricName"]
      } else {
        __homeFeedMetricName = null
      }
      // Declared nullable because the handle lookup can return null. A key stored with a null
      // value throws here instead of falling back to -1.
      val __homeFeedPosition : kotlin.Int?
      if (savedStateHandle.contains("homeFeedPosition")) {
        __homeFeedPosition = savedStateHandle["homeFeedPosition"]
        if (__homeFeedPosition == null) {
          throw IllegalArgumentException("Argument \"homeFeedPosition\" of type integer does not support null values")
        }
      } else {
        __homeFeedPosition = -1
      }
      // After the null checks above, __vendorId and __homeFeedPosition are smart-cast to their
      // non-null types, which the constructor requires.
      return VendorDetailFragmentArgs(__vendorId, __productId, __homeFeedMetricName, __homeFeedPosition)
    }
  }
}
