/*
 * Holds the one required navigation argument of the booking checkout screen, bookableProduct, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "bookableProduct". Writing
 * stores it as Parcelable if the BookableProduct class allows that, and otherwise as Serializable.
 * Reading accepts either form, then throws IllegalArgumentException for a missing key or a null
 * value. If the class is neither Parcelable nor Serializable, each conversion throws
 * UnsupportedOperationException.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import java.io.Serializable

data class BookingCheckoutFragmentArgs(
  val bookableProduct: BookableProduct
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class rather than the instance, so every product takes the same branch,
    // and Parcelable is chosen when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(BookableProduct::class.java)) {
      result.putParcelable("bookableProduct", this.bookableProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BookableProduct::class.java)) {
      result.putSerializable("bookableProduct", this.bookableProduct as Serializable)
    } else {
      throw UnsupportedOperationException(BookableProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This follows the same rules as toBundle, but the value is stored as an object in a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BookableProduct::class.java)) {
      result.set("bookableProduct", this.bookableProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BookableProduct::class.java)) {
      result.set("bookableProduct", this.bookableProduct as Serializable)
    } else {
      throw UnsupportedOperationException(BookableProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingCheckoutFragmentArgs {
      // The class loader is set so that a parcelled BookableProduct can be rebuilt with the app's
      // classes when the bundle is read.
      bundle.classLoader = BookingCheckoutFragmentArgs::class.java.classLoader
      val __bookableProduct : BookableProduct?
      if (bundle.containsKey("bookableProduct")) {
        if (Parcelable::class.java.isAssignableFrom(BookableProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(BookableProduct::class.java)) {
          // A null value passes this cast and is caught below; a value of another type fails here
          // with ClassCastException.
          __bookableProduct = bundle.get("bookableProduct") as BookableProduct?
        } else {
          throw UnsupportedOperationException(BookableProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present but hold null, and the argument does not allow null.
        if (__bookableProduct == null) {
          throw IllegalArgumentException("Argument \"bookableProduct\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without the key cannot be turned into
        // arguments.
        throw IllegalArgumentException("Required argument \"bookableProduct\" is missing and does not have an android:defaultValue")
      }
      return BookingCheckoutFragmentArgs(__bookableProduct)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookingCheckoutFragmentArgs {
      // No class loader is needed here because SavedStateHandle holds the object itself rather
      // than parcelled data.
      val __bookableProduct : BookableProduct?
      if (savedStateHandle.contains("bookableProduct")) {
        if (Parcelable::class.java.isAssignableFrom(BookableProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(BookableProduct::class.java)) {
          __bookableProduct = savedStateHandle["bookableProduct"]
        } else {
          throw UnsupportedOperationException(BookableProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bookableProduct == null) {
          throw IllegalArgumentException("Argument \"bookableProduct\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookableProduct\" is missing and does not have an android:defaultValue")
      }
      return BookingCheckoutFragmentArgs(__bookableProduct)
    }
  }
}
