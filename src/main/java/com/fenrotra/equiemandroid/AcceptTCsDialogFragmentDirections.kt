/*
 * Exposes the navigation actions available from the terms-acceptance dialog. Every function
 * delegates to NavGraphDirections, so callers get the same NavDirections as from the global graph.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class AcceptTCsDialogFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * Only the last two flags have defaults (true and false). The five nullable strings must still
     * be passed, possibly as null.
     */
    fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = NavGraphDirections.actionTermConditions(dealId, destinationId, eventId,
        productId, termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId)

    /**
     * title defaults to 0 when omitted, and both Ints are forwarded as given.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
