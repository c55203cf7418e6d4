/*
 * Holds the single required ViciniteePass navigation argument and copies it into or out of a
 * Bundle or a SavedStateHandle under the key "viciniteePass". The two writers decide at runtime
 * how to store the value by checking whether the ViciniteePass class is Parcelable or
 * Serializable, and throw UnsupportedOperationException if it is neither. The two readers need the
 * key to be present with a non-null value and throw IllegalArgumentException otherwise. A value
 * written by toBundle is read back by fromBundle, and a value written by toSavedStateHandle is
 * read back by fromSavedStateHandle.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass
import java.io.Serializable

data class ViciniteePassDetailsFragmentArgs(
  val viciniteePass: ViciniteePass
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not on the instance, so every call takes the same branch;
    // Parcelable is tested first, so a class implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ViciniteePass::class.java)) {
      result.putParcelable("viciniteePass", this.viciniteePass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ViciniteePass::class.java)) {
      result.putSerializable("viciniteePass", this.viciniteePass as Serializable)
    } else {
      throw UnsupportedOperationException(ViciniteePass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ViciniteePass::class.java)) {
      result.set("viciniteePass", this.viciniteePass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ViciniteePass::class.java)) {
      result.set("viciniteePass", this.viciniteePass as Serializable)
    } else {
      throw UnsupportedOperationException(ViciniteePass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViciniteePassDetailsFragmentArgs {
      // Setting the app's class loader before reading lets the bundle unparcel ViciniteePass,
      // which the framework's default loader may not be able to find.
      bundle.setClassLoader(ViciniteePassDetailsFragmentArgs::class.java.classLoader)
      val __viciniteePass : ViciniteePass?
      if (bundle.containsKey("viciniteePass")) {
        // The interface test only guards the type; the value is then read with a plain get and
        // cast, so it works for either storage form.
        if (Parcelable::class.java.isAssignableFrom(ViciniteePass::class.java) ||
            Serializable::class.java.isAssignableFrom(ViciniteePass::class.java)) {
          __viciniteePass = bundle.get("viciniteePass") as ViciniteePass?
        } else {
          throw UnsupportedOperationException(ViciniteePass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails the same way as a missing key, because the
        // property is non-null.
        if (__viciniteePass == null) {
          throw IllegalArgumentException("Argument \"viciniteePass\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viciniteePass\" is missing and does not have an android:defaultValue")
      }
      return ViciniteePassDetailsFragmentArgs(__viciniteePass)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViciniteePassDetailsFragmentArgs {
      // The handle holds the object itself, so unlike fromBundle no class loader is set before
      // reading.
      val __viciniteePass : ViciniteePass?
      if (savedStateHandle.contains("viciniteePass")) {
        if (Parcelable::class.java.isAssignableFrom(ViciniteePass::class.java) ||
            Serializable::class.java.isAssignableFrom(ViciniteePass::class.java)) {
          __viciniteePass = savedStateHandle.get<ViciniteePass?>("viciniteePass")
        } else {
          throw UnsupportedOperationException(ViciniteePass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__viciniteePass == null) {
          throw IllegalArgumentException("Argument \"viciniteePass\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viciniteePass\" is missing and does not have an android:defaultValue")
      }
      return ViciniteePassDetailsFragmentArgs(__viciniteePass)
    }
  }
}
