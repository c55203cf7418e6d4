/*
 * Holds the two arguments that the delivery location screen needs, a vendor id and a validated
 * cart response, and converts them to and from a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the keys "vendorId" and "validateCartResponse", and fromBundle and
 * fromSavedStateHandle read back those same keys, so any renamed key must be changed in all four
 * places. The response is stored as a Parcelable when its class implements Parcelable, and
 * otherwise as a Serializable. Reading throws IllegalArgumentException when a key is absent or
 * holds null. Every conversion throws UnsupportedOperationException if the response class
 * implements neither interface.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse
import java.io.Serializable

/**
 * As a data class, two instances with equal vendorId and validateCartResponse are equal, and
 * copy() can replace either field. NavArgs marks it as a navigation argument holder.
 */
data class CartCheckoutDeliveryLocationFragmentArgs(
    val vendorId: String,
    val validateCartResponse: ValidateCartResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("vendorId", this.vendorId)
        // Parcelable is tested first, so a response class that implements both interfaces is
        // always written as a Parcelable. The test checks the declared class rather than the
        // instance, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(ValidateCartResponse::class.java)) {
            result.putParcelable("validateCartResponse", this.validateCartResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ValidateCartResponse::class.java)) {
            result.putSerializable(
                "validateCartResponse",
                this.validateCartResponse as Serializable
            )
        } else {
            // Reached only when ValidateCartResponse implements neither interface. Because the
            // class is fixed, that would make every call fail, not just some calls.
            throw UnsupportedOperationException("${ValidateCartResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("vendorId", this.vendorId)
        if (Parcelable::class.java.isAssignableFrom(ValidateCartResponse::class.java)) {
            result.set("validateCartResponse", this.validateCartResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ValidateCartResponse::class.java)) {
            result.set("validateCartResponse", this.validateCartResponse as Serializable)
        } else {
            throw UnsupportedOperationException("${ValidateCartResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartCheckoutDeliveryLocationFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that the stored response
            // object can be rebuilt from the app's own classes when it is read.
            bundle.classLoader = CartCheckoutDeliveryLocationFragmentArgs::class.java.classLoader
            val __vendorId: String?
            if (bundle.containsKey("vendorId")) {
                __vendorId = bundle.getString("vendorId")
                if (__vendorId == null) {
                    throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
            }
            val __validateCartResponse : ValidateCartResponse?
            if (bundle.containsKey("validateCartResponse")) {
                if (Parcelable::class.java.isAssignableFrom(ValidateCartResponse::class.java) || Serializable::class.java.isAssignableFrom(ValidateCartResponse::class.java)) {
                    // bundle.get returns Any?, and the cast to the nullable type lets a null
                    // through so that the check below can report it. A stored value of some other
                    // type makes this cast throw ClassCastException.
                    __validateCartResponse = bundle.get("validateCartResponse") as ValidateCartResponse?
                } else {
                    throw UnsupportedOperationException(ValidateCartResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__validateCartResponse == null) {
                    throw IllegalArgumentException("Argument \"validateCartResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"validateCartResponse\" is missing and does not have an android:defaultValue")
            }
            // Both locals have passed their null checks by this point, so they are smart-cast to
            // the non-null constructor parameter types.
            return CartCheckoutDeliveryLocationFragmentArgs(__vendorId, __validateCartResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartCheckoutDeliveryLocationFragmentArgs {
            val __vendorId : String?
            if (savedStateHandle.contains("vendorId")) {
                __vendorId = savedStateHandle["vendorId"]
                if (__vendorId == null) {
                    throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
            }
            val __validateCartResponse : ValidateCartResponse?
            if (savedStateHandle.contains("validateCartResponse")) {
                if (Parcelable::class.java.isAssignableFrom(ValidateCartResponse::class.java) || Serializable::class.java.isAssignableFrom(ValidateCartResponse::class.java)) {
                    __validateCartResponse = savedStateHandle["validateCartResponse"]
                } else {
                    throw UnsupportedOperationException(ValidateCartResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__validateCartResponse == null) {
                    throw IllegalArgumentException("Argument \"validateCartResponse\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"validateCartResponse\" is missing and does not have an android:defaultValue")
            }
            return CartCheckoutDeliveryLocationFragmentArgs(__vendorId, __validateCartResponse)
        }
    }
}
