/*
 * Gives this screen's navigation the app-wide actions. Each function passes its arguments
 * unchanged to the matching NavGraphDirections action and returns the resulting NavDirections. The
 * private constructor leaves only the companion functions to call.
 */
package com.fenrotra.equiemandroid.gallagher

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.NavGraphDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class GallagherFragmentDirections private constructor() {
  companion object {
    //region GlobalAction helpers
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
      NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * Only the two flags have defaults: true for isAcceptable and false for showPrivacyPolicy. The
     * ids and the HTML may all be null and are forwarded as given.
     */
    fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = NavGraphDirections.actionTermConditions(dealId, destinationId, eventId, productId,
        termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String): NavDirections =
      NavGraphDirections.actionAcceptTCs(destinationId)

    /**
     * title defaults to 0 when the caller gives only text.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
      NavGraphDirections.emailVerification(text, title)
    //endregion
  }
}
