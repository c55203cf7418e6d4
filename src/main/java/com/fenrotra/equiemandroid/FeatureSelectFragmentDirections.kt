/*
 * Provides the navigation actions for FeatureSelectFragment. Each companion function passes its
 * arguments, by the same names, to the NavGraphDirections function of the same name and returns
 * that NavDirections unchanged. The private constructor means the companion is the only way in.
 * Nothing is stored, so the calls can be made in any order.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class FeatureSelectFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct = bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * If the caller gives only the five nullable ids, isAcceptable is sent as true and
     * showPrivacyPolicy as false.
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

    fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId = destinationId)

    /**
     * title is 0 when left out, and both Ints are passed on by position in the same order.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
