/*
 * Lists the navigation actions available from the delivery location screen. Each function only
 * forwards to the NavGraphDirections function of the same name with its arguments unchanged, so
 * these actions behave the same as they do on any other screen that uses those graph-level
 * actions. The private constructor leaves the companion functions as the only entry point.
 */
package com.fenrotra.equiemandroid

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class CartCheckoutDeliveryLocationFragmentDirections private constructor() {
    companion object {
        fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections = NavGraphDirections.actionBookingCheckout(bookableProduct)

        fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

        /**
         * Defaults of true for isAcceptable and false for showPrivacyPolicy apply here when
         * omitted, and the values are then passed on as given.
         */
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

        /**
         * text and title are string resource ids. title falls back to 0 when the caller leaves it
         * out.
         */
        fun emailVerification(@StringRes text: Int, @StringRes title: Int = 0): NavDirections = NavGraphDirections.emailVerification(text, title)
    }
}
