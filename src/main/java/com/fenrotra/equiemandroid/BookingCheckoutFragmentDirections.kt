/*
 * Builds the navigation directions used from the booking checkout screen. The private
 * ActionOrderStatus packs an order id and a toolbar flag into a Bundle under fixed keys. Three
 * factories wrap a bare action id, and the rest forward unchanged to NavGraphDirections. The
 * private constructor means only the companion factories are used.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class BookingCheckoutFragmentDirections private constructor() {
    /**
     * Being a data class, two ActionOrderStatus values with the same order id and flag are equal;
     * showToolbar defaults to true in both this class and its factory.
     */
    private data class ActionOrderStatus(val orderId: String, val showToolbar: Boolean = true) : NavDirections {
        override val actionId: Int = R.id.actionOrderStatus

        /**
         * Builds a new Bundle on every read, using the keys "orderId" and "showToolbar", which
         * must match the argument names the destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("orderId", this.orderId)
            result.putBoolean("showToolbar", this.showToolbar)
            return result
        }
    }

    companion object {
        /**
         * These actions carry no arguments, so ActionOnlyNavDirections holding just the action id
         * is enough.
         */
        fun actionOpenAddCreditCard(): NavDirections =
                ActionOnlyNavDirections(R.id.actionOpenAddCreditCard)

        fun actionProfileDetail(): NavDirections = ActionOnlyNavDirections(R.id.actionProfileDetail)

        fun actionProfilePayment(): NavDirections = ActionOnlyNavDirections(R.id.actionProfilePayment)

        fun actionOrderStatus(orderId: String, showToolbar: Boolean = true): NavDirections =
                ActionOrderStatus(orderId, showToolbar)

        /**
         * This factory and the ones below forward unchanged to NavGraphDirections, so the shared
         * actions take their arguments the same way from every screen.
         */
        fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
                NavGraphDirections.actionBookingCheckout(bookableProduct)

        fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

        fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

        fun actionTermConditions(
                dealId: String?,
                destinationId: String?,
                eventId: String?,
                productId: String?,
                termsConditionHtml: String?,
                isAcceptable: Boolean = true,
                showPrivacyPolicy: Boolean = false
        ): NavDirections =
                NavGraphDirections.actionTermConditions(dealId,destinationId,eventId,productId,termsConditionHtml,isAcceptable,showPrivacyPolicy)

        fun actionAcceptTCs(destinationId: String): NavDirections =
                NavGraphDirections.actionAcceptTCs(destinationId)

        /**
         * title defaults to 0 when omitted.
         */
        fun emailVerification(text: Int, title: Int = 0): NavDirections =
                NavGraphDirections.emailVerification(text, title)
    }
}
