/*
 * Provides the same six actions as the other Directions classes in this package, this time for
 * FeedbackFragment. Each one forwards its arguments to the NavGraphDirections function of the same
 * name and returns that function's NavDirections. No state is held, and the private constructor
 * blocks instances.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class FeedbackFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct = bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * Callers may leave out the last two flags, which are then sent as isAcceptable = true and
     * showPrivacyPolicy = false.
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
        dealId = dealId,
        destinationId = destinationId,
        eventId = eventId,
        productId = productId,
        termsConditionHtml = termsConditionHtml,
        isAcceptable = isAcceptable,
        showPrivacyPolicy = showPrivacyPolicy
    )

    fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    /**
     * Unlike the ids of actionTermConditions, destinationId here is non-null.
     */
    fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId = destinationId)

    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
