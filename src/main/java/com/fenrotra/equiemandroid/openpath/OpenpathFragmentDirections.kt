/*
 * Exposes the navigation actions for the openpath screens by delegating each one to the shared
 * NavGraphDirections, so these screens reuse the graph-wide actions. The private constructor means
 * callers use only the companion functions, which return the NavDirections built by the graph.
 */
package com.fenrotra.equiemandroid.openpath

import androidx.annotation.StringRes
import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.NavGraphDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class OpenpathFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * Only the defaults differ from the graph call: the terms screen is acceptable and the privacy
     * policy is hidden unless a caller overrides them, and all four ids may be null.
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
        NavGraphDirections.actionTermConditions(dealId, destinationId, eventId, productId,
            termsConditionHtml,
            isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId)

    /**
     * Only text is required, and title falls back to 0 when no string resource is passed.
     */
    fun emailVerification(@StringRes text: Int, @StringRes title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)

  }
}
