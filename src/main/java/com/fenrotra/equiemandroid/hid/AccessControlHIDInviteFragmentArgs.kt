/*
 * Holds the invite screen's typed arguments and converts them to and from a Bundle or a
 * SavedStateHandle. isInitial is required: whenever it is missing, either reader throws
 * IllegalArgumentException. invitationCode is optional and becomes null when absent. Because this
 * is a data class, writing with toBundle and reading with fromBundle gives back an equal object.
 */
package com.fenrotra.equiemandroid.hid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccessControlHIDInviteFragmentArgs(
  val isInitial: Boolean,
  val invitationCode: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isInitial", this.isInitial)
    result.putString("invitationCode", this.invitationCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isInitial", this.isInitial)
    result.set("invitationCode", this.invitationCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccessControlHIDInviteFragmentArgs {
      // Sets this class's loader on the Bundle before any value is read from it.
      bundle.setClassLoader(AccessControlHIDInviteFragmentArgs::class.java.classLoader)
      val __isInitial : Boolean
      if (bundle.containsKey("isInitial")) {
        __isInitial = bundle.getBoolean("isInitial")
      } else {
        // For example, a Bundle that holds only "invitationCode" fails here, because a boolean has
        // no default to fall back on.
        throw IllegalArgumentException("Required argument \"isInitial\" is missing and does not have an android:defaultValue")
      }
      val __invitationCode : String?
      if (bundle.containsKey("invitationCode")) {
        // getString can still return null when the key is present, for example after the
        // directions stored a null code.
        __invitationCode = bundle.getString("invitationCode")
      } else {
        __invitationCode = null
      }
      return AccessControlHIDInviteFragmentArgs(__isInitial, __invitationCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccessControlHIDInviteFragmentArgs {
      val __isInitial : Boolean?
      if (savedStateHandle.contains("isInitial")) {
        __isInitial = savedStateHandle["isInitial"]
        // The key can exist with a null value, but isInitial cannot be null, so that case is
        // rejected instead of passed on.
        if (__isInitial == null) {
          throw IllegalArgumentException("Argument \"isInitial\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isInitial\" is missing and does not have an android:defaultValue")
      }
      val __invitationCode : String?
      if (savedStateHandle.contains("invitationCode")) {
        __invitationCode = savedStateHandle["invitationCode"]
      } else {
        __invitationCode = null
      }
      // After the null check, __isInitial is smart-cast to a non-null Boolean for the constructor.
      return AccessControlHIDInviteFragmentArgs(__isInitial, __invitationCode)
    }
  }
}
