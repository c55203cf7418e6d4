/*
 * Lists the navigation actions available from the web view screen, and each one forwards its
 * arguments unchanged to the matching NavGraphDirections function. Because the constructor is
 * private, the companion functions are the only way to call them.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout() = NavGraphDirections.actionCheckout()

    /**
     * Omitted flags default to isAcceptable true and showPrivacyPolicy false before they are
     * passed on; the five strings may be null.
     */
    fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionTermConditions(dealId, destinationId, eventId, productId, termsConditionHtml,
        isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag() = NavGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String) = NavGraphDirections.actionAcceptTCs(destinationId)

    /**
     * If no title is given, 0 is passed on as the title.
     */
    fun emailVerification(text: Int, title: Int = 0) = NavGraphDirections.emailVerification(text, title)
  }
}
