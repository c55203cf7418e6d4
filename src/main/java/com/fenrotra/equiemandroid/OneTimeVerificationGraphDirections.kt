/*
 * Exposes the shared navigation actions for the one-time verification graph by forwarding each
 * call, with its parameters and defaults unchanged, to NavGraphDirections. The class holds no
 * state and cannot be instantiated, so only its companion functions are used.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

public class OneTimeVerificationGraphDirections private constructor() {
  public companion object {
    public fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    public fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * isAcceptable defaults to true and showPrivacyPolicy to false, the same defaults as the
     * matching function on NewsArticleDetailFragmentDirections.
     */
    public fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionTermConditions(dealId, destinationId, eventId, productId,
        termsConditionHtml, isAcceptable, showPrivacyPolicy)

    public fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    public fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId)

    public fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
