/*
 * Carries the seven arguments of the terms-and-conditions screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the same string keys in both. The five string arguments must
 * be present as keys but may hold null. The two booleans are optional and fall back to true and
 * false. A round trip through toBundle and fromBundle, or through toSavedStateHandle and
 * fromSavedStateHandle, gives back an equal instance. A key renamed in one of these four methods
 * must therefore be renamed in all four.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TermsConditionFragmentArgs(
  val dealId: String?,
  val destinationId: String?,
  val eventId: String?,
  val productId: String?,
  val termsConditionHtml: String?,
  val isAcceptable: Boolean = true,
  val showPrivacyPolicy: Boolean = false
) : NavArgs {
  /**
   * Writes every field, including null strings and default booleans, so fromBundle finds every
   * required key present even when its value is null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dealId", this.dealId)
    result.putString("destinationId", this.destinationId)
    result.putString("eventId", this.eventId)
    result.putString("productId", this.productId)
    result.putString("termsConditionHtml", this.termsConditionHtml)
    result.putBoolean("isAcceptable", this.isAcceptable)
    result.putBoolean("showPrivacyPolicy", this.showPrivacyPolicy)
    return result
  }

  /**
   * Stores all seven keys, including nulls, so fromSavedStateHandle's contains checks pass for any
   * instance produced here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dealId", this.dealId)
    result.set("destinationId", this.destinationId)
    result.set("eventId", this.eventId)
    result.set("productId", this.productId)
    result.set("termsConditionHtml", this.termsConditionHtml)
    result.set("isAcceptable", this.isAcceptable)
    result.set("showPrivacyPolicy", this.showPrivacyPolicy)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TermsConditionFragmentArgs {
      // Sets the loader the Bundle uses to unparcel its contents, and does so before any key is
      // read.
      bundle.setClassLoader(TermsConditionFragmentArgs::class.java.classLoader)
      // Only the presence of the key is tested, not its value. A bundle that maps dealId to null
      // yields a null dealId, while a bundle without the key throws.
      val __dealId : String?
      if (bundle.containsKey("dealId")) {
        __dealId = bundle.getString("dealId")
      } else {
        throw IllegalArgumentException("Required argument \"dealId\" is missing and does not have an android:defaultValue")
      }
      val __destinationId : String?
      if (bundle.containsKey("destinationId")) {
        __destinationId = bundle.getString("destinationId")
      } else {
        throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __termsConditionHtml : String?
      if (bundle.containsKey("termsConditionHtml")) {
        __termsConditionHtml = bundle.getString("termsConditionHtml")
      } else {
        throw IllegalArgumentException("Required argument \"termsConditionHtml\" is missing and does not have an android:defaultValue")
      }
      // A missing key falls back to the constructor's default. For example, a bundle holding only
      // the five string keys gives isAcceptable = true and showPrivacyPolicy = false.
      val __isAcceptable : Boolean
      if (bundle.containsKey("isAcceptable")) {
        __isAcceptable = bundle.getBoolean("isAcceptable")
      } else {
        __isAcceptable = true
      }
      val __showPrivacyPolicy : Boolean
      // Same fallback rule as isAcceptable, but the default here is false.
      if (bundle.containsKey("showPrivacyPolicy")) {
        __showPrivacyPolicy = bundle.getBoolean("showPrivacyPolicy")
      } else {
        __showPrivacyPolicy = false
      }
      return TermsConditionFragmentArgs(__dealId, __destinationId, __eventId, __productId,
          __termsConditionHtml, __isAcceptable, __showPrivacyPolicy)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TermsConditionFragmentArgs {
      // Applies the same required-key rules as fromBundle, but reads the values through the
      // handle's generic get.
      val __dealId : String?
      if (savedStateHandle.contains("dealId")) {
        __dealId = savedStateHandle["dealId"]
      } else {
        throw IllegalArgumentException("Required argument \"dealId\" is missing and does not have an android:defaultValue")
      }
      val __destinationId : String?
      if (savedStateHandle.contains("destinationId")) {
        __destinationId = savedStateHandle["destinationId"]
      } else {
        throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __termsConditionHtml : String?
      if (savedStateHandle.contains("termsConditionHtml")) {
        __termsConditionHtml = savedStateHandle["termsConditionHtml"]
      } else {
        throw IllegalArgumentException("Required argument \"termsConditionHtml\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because the handle can store null under a present key. That case throws
      // here, because a primitive boolean argument cannot be null.
      val __isAcceptable : Boolean?
      if (savedStateHandle.contains("isAcceptable")) {
        __isAcceptable = savedStateHandle["isAcceptable"]
        if (__isAcceptable == null) {
          throw IllegalArgumentException("Argument \"isAcceptable\" of type boolean does not support null values")
        }
      } else {
        // An absent key falls back to true, the same as in fromBundle, so both readers agree on
        // the defaults.
        __isAcceptable = true
      }
      val __showPrivacyPolicy : Boolean?
      if (savedStateHandle.contains("showPrivacyPolicy")) {
        __showPrivacyPolicy = savedStateHandle["showPrivacyPolicy"]
        if (__showPrivacyPolicy == null) {
          throw IllegalArgumentException("Argument \"showPrivacyPolicy\" of type boolean does not support null values")
        }
      } else {
        __showPrivacyPolicy = false
      }
      // The booleans are smart-cast to non-null at this point, because every null path above has
      // already thrown.
      return TermsConditionFragmentArgs(__dealId, __destinationId, __eventId, __productId,
          __termsConditionHtml, __isAcceptable, __showPrivacyPolicy)
    }
  }
}
