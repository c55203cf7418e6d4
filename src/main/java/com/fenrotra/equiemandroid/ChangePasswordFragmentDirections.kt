/*
 * Exposes the app-wide navigation actions under this screen's name. Each companion function passes
 * its arguments unchanged to the NavGraphDirections function of the same name and returns the
 * NavDirections that function builds. The private constructor prevents instances, so callers reach
 * these only through the companion.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * Only the two flags have defaults. The four ids and the terms HTML must always be passed,
     * though any of them may be null.
     */
    fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false,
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
     * title defaults to 0, which matches the fallback EmailVerificationDialogArgs uses when no
     * title is stored.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
