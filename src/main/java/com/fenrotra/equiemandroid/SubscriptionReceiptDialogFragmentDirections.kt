/*
 * Supplies the navigation targets that can be reached from the subscription receipt dialog as
 * NavDirections values. The constructor is private, so callers use the companion object. One
 * action is built here from its own resource id and takes no arguments. Every other method passes
 * its parameters unchanged to the NavGraphDirections function of the same name, so the arguments
 * for those targets are handled there.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class SubscriptionReceiptDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps only the action id, so the destination receives an empty argument set.
     */
    fun actionProfilePayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProfilePayment)

    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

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
     * A caller who passes only text gets a title of 0.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
