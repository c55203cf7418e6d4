/*
 * Lists the navigation actions that ManageSubscriptionDialogFragment can trigger. Each companion
 * function passes its parameters by name to NavGraphDirections and returns the resulting
 * NavDirections unchanged. The class has a private constructor and no fields, so it is reached
 * only through its companion, and the calls do not depend on one another.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class ManageSubscriptionDialogFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct = bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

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

    fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId = destinationId)

    /**
     * Passing only text sends title as 0, so emailVerification(r) forwards (r, 0).
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
