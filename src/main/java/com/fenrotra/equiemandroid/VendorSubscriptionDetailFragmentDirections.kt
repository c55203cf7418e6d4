/*
 * Builds the navigation requests that a vendor subscription detail screen passes to navigation,
 * for booking checkout, checkout, terms, feature flags, accepting terms and email verification.
 * Most factories forward their arguments unchanged to NavGraphDirections, so those moves reuse its
 * action ids and argument bundles. Only the vendor subscription terms request is built here, as a
 * private data class with its own action id and Bundle. The constructor is private, so callers
 * reach these factories only through the companion.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class VendorSubscriptionDetailFragmentDirections private constructor() {
  companion object {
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
     * Takes the same arguments and defaults as actionTermConditions, but returns the local action,
     * so navigation uses openVendorSubscriptionTermsAction rather than the action from
     * NavGraphDirections.
     */
    fun openVendorSubscriptionTermsAction(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = OpenVendorSubscriptionTermsAction(dealId, destinationId, eventId, productId,
        termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }

  /**
   * As a data class, two instances built from the same seven values compare equal.
   */
  private data class OpenVendorSubscriptionTermsAction(
    val dealId: String?,
    val destinationId: String?,
    val eventId: String?,
    val productId: String?,
    val termsConditionHtml: String?,
    val isAcceptable: Boolean,
    val showPrivacyPolicy: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorSubscriptionTermsAction

    /**
     * A new Bundle is filled on every read, and null strings are stored as null under their keys.
     * The keys must match the argument names the destination reads, or those values will not be
     * found there.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("dealId", this.dealId)
      result.putString("destinationId", this.destinationId)
      result.putString("eventId", this.eventId)
      result.putString("productId", this.productId)
      result.putString("termsConditionHtml", this.termsConditionHtml)
      result.putBoolean("isAcceptable", this.isAcceptable)
      result.putBoolean("showPrivacyPolicy", this.showPrivacyPolicy)
      return result
    }
  }
}
