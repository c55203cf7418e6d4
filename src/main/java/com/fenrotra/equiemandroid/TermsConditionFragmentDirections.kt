/*
 * Lists the navigation targets that can be reached from the terms-and-conditions screen. The
 * constructor is private, so callers use the companion object. Each method passes its arguments
 * unchanged to the NavGraphDirections function of the same name. When a caller leaves out a
 * parameter, it gets the default declared here: isAcceptable true, showPrivacyPolicy false and
 * title 0.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class TermsConditionFragmentDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * Points back to the terms screen itself, with the same seven parameters and defaults that
     * TermsConditionFragmentArgs reads.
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

    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
