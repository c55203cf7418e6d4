/*
 * Holds the single required FeedbackItem argument for FeedbackFragment and converts it to and from
 * a Bundle or a SavedStateHandle under the key "feedback". The writers store it as a Parcelable
 * when FeedbackItem implements Parcelable, else as a Serializable, and throw otherwise. The
 * readers accept either form. They reject a missing key or a null value with
 * IllegalArgumentException. toBundle pairs with fromBundle, and toSavedStateHandle with
 * fromSavedStateHandle, only because all four use the same key string.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem

import java.io.Serializable

data class FeedbackFragmentArgs(
  val feedback: FeedbackItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the FeedbackItem class, not the instance, so every call takes the same
    // branch. Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
      result.putParcelable("feedback", this.feedback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
      result.putSerializable("feedback", this.feedback as Serializable)
    } else {
      throw UnsupportedOperationException(FeedbackItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
      result.set("feedback", this.feedback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
      result.set("feedback", this.feedback as Serializable)
    } else {
      throw UnsupportedOperationException(FeedbackItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
      // Unparcelling a FeedbackItem needs a class loader that can see app classes, so it is set
      // before anything is read from the bundle.
      bundle.classLoader = FeedbackFragmentArgs::class.java.classLoader
      val __feedback : FeedbackItem?
      if (bundle.containsKey("feedback")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
          // bundle.get returns Any?, so a value of another type stored under this key makes this
          // cast throw ClassCastException.
          __feedback = bundle.get("feedback") as FeedbackItem?
        } else {
          throw UnsupportedOperationException(FeedbackItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, with a different message from the
        // missing-key case below.
        if (__feedback == null) {
          throw IllegalArgumentException("Argument \"feedback\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedback\" is missing and does not have an android:defaultValue")
      }
      return FeedbackFragmentArgs(__feedback)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackFragmentArgs {
      val __feedback : FeedbackItem?
      if (savedStateHandle.contains("feedback")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
          __feedback = savedStateHandle.get<FeedbackItem?>("feedback")
        } else {
          throw UnsupportedOperationException(FeedbackItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__feedback == null) {
          throw IllegalArgumentException("Argument \"feedback\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedback\" is missing and does not have an android:defaultValue")
      }
      return FeedbackFragmentArgs(__feedback)
    }
  }
}
