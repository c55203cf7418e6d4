/*
 * Carries the single required destinationId argument for the terms-acceptance dialog and converts
 * it to and from a Bundle or a SavedStateHandle under the same "destinationId" key. The to-methods
 * always write the key. The from-methods read it back and throw IllegalArgumentException when the
 * key is absent or holds null, so a round trip through either container rebuilds an equal
 * instance.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AcceptTCsDialogFragmentArgs(
  val destinationId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("destinationId", this.destinationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("destinationId", this.destinationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AcceptTCsDialogFragmentArgs {
      // Points the bundle at this class's class loader before reading, so values unparcelled from
      // it resolve against the app's classes.
      bundle.setClassLoader(AcceptTCsDialogFragmentArgs::class.java.classLoader)
      val __destinationId : String?
      if (bundle.containsKey("destinationId")) {
        __destinationId = bundle.getString("destinationId")
        // A key that is present but holds null is rejected separately from a missing key, because
        // the constructor takes a non-null String.
        if (__destinationId == null) {
          throw IllegalArgumentException("Argument \"destinationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
      }
      return AcceptTCsDialogFragmentArgs(__destinationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcceptTCsDialogFragmentArgs {
      val __destinationId : String?
      if (savedStateHandle.contains("destinationId")) {
        __destinationId = savedStateHandle["destinationId"]
        // The same two checks as fromBundle, so both containers fail the same way on bad input.
        if (__destinationId == null) {
          throw IllegalArgumentException("Argument \"destinationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
      }
      return AcceptTCsDialogFragmentArgs(__destinationId)
    }
  }
}
