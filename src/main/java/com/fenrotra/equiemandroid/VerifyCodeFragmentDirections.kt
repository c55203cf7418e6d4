/*
 * Supplies the navigation requests for the code verification screen. Every call is forwarded with
 * its arguments unchanged to OneTimeVerificationGraphDirections, so action ids and bundles come
 * from that graph and not from NavGraphDirections. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class VerifyCodeFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        OneTimeVerificationGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = OneTimeVerificationGraphDirections.actionCheckout()

    fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = OneTimeVerificationGraphDirections.actionTermConditions(dealId, destinationId,
        eventId, productId, termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag(): NavDirections = OneTimeVerificationGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String): NavDirections =
        OneTimeVerificationGraphDirections.actionAcceptTCs(destinationId)

    /**
     * If only text is given, title defaults to 0, and both are passed on in that order.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        OneTimeVerificationGraphDirections.emailVerification(text, title)
  }
}
