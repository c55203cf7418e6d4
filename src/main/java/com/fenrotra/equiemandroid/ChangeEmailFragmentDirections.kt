/*
 * Lists the navigation actions available from the change email screen. Every function forwards
 * unchanged to the NavGraphDirections function of the same name, so these are the shared
 * graph-level actions and this class adds no arguments or keys of its own. The private constructor
 * means only the companion functions are used.
 */
package com.fenrotra.equiemandroid

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class ChangeEmailFragmentDirections private constructor() {
    companion object {
        fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections = NavGraphDirections.actionBookingCheckout(bookableProduct)

        fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

        /**
         * All five ids and the HTML text are nullable and are passed on as given. The two flags
         * default to true and false.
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
         * Both parameters are string resource ids, and title is 0 unless the caller supplies one.
         */
        fun emailVerification(@StringRes text: Int, @StringRes title: Int = 0): NavDirections = NavGraphDirections.emailVerification(text, title)
    }
}
