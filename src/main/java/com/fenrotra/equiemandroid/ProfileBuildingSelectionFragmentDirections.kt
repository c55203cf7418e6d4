/*
 * Builds the navigation actions for the building-selection profile screen by forwarding each call
 * to the matching factory on NavGraphDirections, which returns the NavDirections the caller
 * navigates with.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class ProfileBuildingSelectionFragmentDirections private constructor() {
    companion object {
        fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
            NavGraphDirections.actionBookingCheckout(bookableProduct)
        fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()
        /**
         * When omitted, isAcceptable is true and showPrivacyPolicy is false; these defaults are
         * fixed here and passed on explicitly, so any defaults NavGraphDirections declares are not
         * used.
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
        fun actionAcceptTCs(destinationId: String): NavDirections =
            NavGraphDirections.actionAcceptTCs(destinationId)
        /**
         * If title is left out, 0 is passed on in its place.
         */
        fun emailVerification(text: Int, title: Int = 0): NavDirections =
            NavGraphDirections.emailVerification(text, title)
    }
}
