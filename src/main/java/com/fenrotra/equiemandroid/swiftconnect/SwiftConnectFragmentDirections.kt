/*
 * Supplies the navigation targets for the SwiftConnect screen. The request-code action carries no
 * arguments and is built here from its resource id. Every other action passes its arguments
 * unchanged to the shared graph-level directions.
 */
package com.fenrotra.equiemandroid.swiftconnect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.NavGraphDirections
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

/**
 * The private constructor leaves the companion functions as the only entry points, so no instance
 * is ever created.
 */
class SwiftConnectFragmentDirections private constructor() {
    companion object {
        fun openRequestCode(): NavDirections = ActionOnlyNavDirections(
            R.id.openRequestCode
        )

        fun actionBookingCheckout(bookableProduct: BookableProduct) =
            NavGraphDirections.actionBookingCheckout(bookableProduct)

        fun actionCheckout() = NavGraphDirections.actionCheckout()

        /**
         * Callers that leave out the last two flags get isAcceptable true and showPrivacyPolicy
         * false. All the nullable ids and the HTML are passed on as they are.
         */
        fun actionTermConditions(
            dealId: String?,
            destinationId: String?,
            eventId: String?,
            productId: String?,
            termsConditionHtml: String?,
            isAcceptable: Boolean = true,
            showPrivacyPolicy: Boolean = false
        ) = NavGraphDirections.actionTermConditions(
            dealId,
            destinationId,
            eventId,
            productId,
            termsConditionHtml,
            isAcceptable,
            showPrivacyPolicy
        )

        fun actionFeatureFlag() = NavGraphDirections.actionFeatureFlag()

        fun actionAcceptTCs(destinationId: String) = NavGraphDirections.actionAcceptTCs(destinationId)

        /**
         * When no title is given, 0 is passed through as the title.
         */
        fun emailVerification(text: Int, title: Int = 0) = NavGraphDirections.emailVerification(text, title)

    }
}
