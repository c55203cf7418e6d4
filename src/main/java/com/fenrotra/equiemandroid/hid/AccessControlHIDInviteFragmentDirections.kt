/*
 * Builds the navigation actions that can be taken from the invite screen. The return to the
 * access-control screen carries no arguments, so it is a plain ActionOnlyNavDirections. Every
 * other factory forwards unchanged to NavGraphDirections.
 */
package com.fenrotra.equiemandroid.hid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.NavGraphDirections
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class AccessControlHIDInviteFragmentDirections private constructor() {
  companion object {
    /**
     * No Bundle is attached here, so the destination gets no arguments from this action.
     */
    fun openAccessControlHID(): NavDirections =
        ActionOnlyNavDirections(R.id.openAccessControlHID)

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
    ): NavDirections = NavGraphDirections.actionTermConditions(dealId, destinationId, eventId,
        productId, termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId)

    /**
     * The title defaults to 0 when the caller gives only the text resource.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
