/*
 * Holds the one required SubscribedProduct argument of ManageSubscriptionDialogFragment and moves
 * it in and out of a Bundle or a SavedStateHandle under the key "subscription". On write, it is
 * stored as Parcelable or Serializable depending on which interface SubscribedProduct implements,
 * checked in that order. If it implements neither, UnsupportedOperationException is thrown. On
 * read, the key must be present and its value non-null, otherwise IllegalArgumentException is
 * thrown. Readers and writers pair up only through this shared key.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct

import java.io.Serializable

/**
 * Since this is a data class, equals, hashCode and copy depend on the subscription value alone.
 */
data class ManageSubscriptionDialogFragmentArgs(
  val subscription: SubscribedProduct
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on SubscribedProduct's class, so the branch is fixed for the type. For example,
    // a class that implements only Serializable fails the first check and is written with
    // putSerializable.
    if (Parcelable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
      result.putParcelable("subscription", this.subscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
      result.putSerializable("subscription", this.subscription as Serializable)
    } else {
      // This is reached only when SubscribedProduct is neither Parcelable nor Serializable, and
      // then every call to toBundle throws.
      throw UnsupportedOperationException(SubscribedProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
      result.set("subscription", this.subscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
      result.set("subscription", this.subscription as Serializable)
    } else {
      throw UnsupportedOperationException(SubscribedProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManageSubscriptionDialogFragmentArgs {
      // The class loader is set before bundle.get so that a parcelled SubscribedProduct can be
      // rebuilt from app classes.
      bundle.classLoader = ManageSubscriptionDialogFragmentArgs::class.java.classLoader
      val __subscription : SubscribedProduct?
      if (bundle.containsKey("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(SubscribedProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
          // bundle.get gives Any?, so a value of another type stored under this key fails this
          // cast with ClassCastException.
          __subscription = bundle.get("subscription") as SubscribedProduct?
        } else {
          throw UnsupportedOperationException(SubscribedProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without this key can never produce an args
        // object.
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      return ManageSubscriptionDialogFragmentArgs(__subscription)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ManageSubscriptionDialogFragmentArgs {
      val __subscription : SubscribedProduct?
      if (savedStateHandle.contains("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(SubscribedProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
          __subscription = savedStateHandle.get<SubscribedProduct?>("subscription")
        } else {
          throw UnsupportedOperationException(SubscribedProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      return ManageSubscriptionDialogFragmentArgs(__subscription)
    }
  }
}
