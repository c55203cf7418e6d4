/*
 * Lists the navigation actions available from the pass details screen, and each one forwards its
 * arguments unchanged to the matching ViciniteeGraphDirections function. Because the constructor
 * is private, the companion functions are the only way to call them.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class ViciniteePassDetailsFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        ViciniteeGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout() = ViciniteeGraphDirections.actionCheckout()

    /**
     * If the caller leaves out the two flags, isAcceptable is passed on as true and
     * showPrivacyPolicy as false; any of the five strings may be null.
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
        ViciniteeGraphDirections.actionTermConditions(dealId, destinationId, eventId, productId, termsConditionHtml,
        isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag() = ViciniteeGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String) = ViciniteeGraphDirections.actionAcceptTCs(destinationId)

    /**
     * If no title is given, 0 is passed on as the title.
     */
    fun emailVerification(text: Int, title: Int = 0) = ViciniteeGraphDirections.emailVerification(text, title)
  }
}
