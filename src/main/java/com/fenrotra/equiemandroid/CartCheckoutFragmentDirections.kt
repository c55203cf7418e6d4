/*
 * Lists the navigation actions available from the cart checkout screen. Three of them carry only
 * an action id. actionDeliveryLocation and actionOrderStatus wrap their parameters in private
 * NavDirections data classes, which rebuild an argument Bundle each time arguments is read. The
 * rest forward unchanged to NavGraphDirections. ActionDeliveryLocation writes the same keys and
 * uses the same Parcelable-or-Serializable choice that
 * CartCheckoutDeliveryLocationFragmentArgs.fromBundle reads, which lets the destination rebuild
 * its arguments.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import java.io.Serializable

class CartCheckoutFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries the action id with an empty argument Bundle.
         */
        fun actionProfileDetail(): NavDirections = ActionOnlyNavDirections(R.id.actionProfileDetail)
        fun actionProfilePayment(): NavDirections = ActionOnlyNavDirections(R.id.actionProfilePayment)

        fun actionOpenAddCreditCard(): NavDirections = ActionOnlyNavDirections(R.id.actionOpenAddCreditCard)

        /**
         * Returns the private data class typed as NavDirections, so callers see only the action id
         * and the arguments.
         */
        fun actionDeliveryLocation(
            vendorId: String,
            validateCartResponse: ValidateCartResponse
        ): NavDirections = ActionDeliveryLocation(vendorId,validateCartResponse)

        /**
         * showToolbar defaults to true, and the data class repeats that default.
         */
        fun actionOrderStatus(
            orderId: String,
            showToolbar: Boolean = true,
        ): NavDirections = ActionOrderStatus(orderId, showToolbar)

        fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections = NavGraphDirections.actionBookingCheckout(bookableProduct)

        fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

        fun actionTermConditions(
            dealId: String?,
            destinationId: String?,
            eventId: String?,
            productId: String?,
            termsConditionHtml: String?,
            isAcceptable: Boolean = true,
            showPrivacyPolicy: Boolean = false
        ): NavDirections = NavGraphDirections.actionTermConditions(
            dealId,
            destinationId,
            eventId,
            productId,
            termsConditionHtml,
            isAcceptable,
            showPrivacyPolicy
        )

        fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

        fun actionAcceptTCs(destinationId: String): NavDirections = NavGraphDirections.actionAcceptTCs(destinationId)

        fun emailVerification(@StringRes text: Int, @StringRes title: Int = 0): NavDirections = NavGraphDirections.emailVerification(text, title)
    }

    /**
     * Being a data class, two directions with equal fields compare equal, which makes repeated
     * calls with the same values interchangeable.
     */
    private data class ActionDeliveryLocation(
        val vendorId: String,
        val validateCartResponse: ValidateCartResponse,
    ) : NavDirections {
        override val actionId = R.id.actionDeliveryLocation
        override val arguments: Bundle
            /**
             * Silences the cast warnings on the Parcelable and Serializable casts below; which
             * cast actually runs is chosen at run time by the isAssignableFrom tests.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments, so changing a returned Bundle
                // never alters this object.
                val result = Bundle()
                result.putString("vendorId", this.vendorId)
                // Parcelable is preferred over Serializable, the same order used by
                // CartCheckoutDeliveryLocationFragmentArgs.toBundle.
                if (Parcelable::class.java.isAssignableFrom(ValidateCartResponse::class.java)) {
                    result.putParcelable("validateCartResponse", this.validateCartResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ValidateCartResponse::class.java)) {
                    result.putSerializable("validateCartResponse", this.validateCartResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(ValidateCartResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionOrderStatus(
        val orderId: String,
        val showToolbar: Boolean = true,
    ) : NavDirections {

        override val actionId: Int = R.id.actionOrderStatus

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination has to read these exact keys, "orderId" and "showToolbar". Both
                // values are always written, including the default showToolbar of true.
                result.putString("orderId", this.orderId)
                result.putBoolean("showToolbar", this.showToolbar)
                return result
            }
    }
}
