/*
 * Gives the email verification dialog the same app-wide actions as the other directions classes.
 * Each companion function hands its arguments unchanged to the NavGraphDirections function of the
 * same name and returns the NavDirections it produces. Because the constructor is private, only
 * the companion functions can be used.
 */
package com.fenrotra.equiemandroid

import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class EmailVerificationDialogDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * isAcceptable and showPrivacyPolicy can be left out. The other five parameters must be
     * passed, though null is allowed for each.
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
     * This builds the action to the dialog this file is named after, with title set to 0 unless
     * one is passed.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
