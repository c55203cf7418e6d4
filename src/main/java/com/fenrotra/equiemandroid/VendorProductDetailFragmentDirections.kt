/*
 * Builds the NavDirections used to leave the vendor product detail screen. The private outer
 * constructor leaves the companion factories as the only way in. One of them makes a
 * terms-and-conditions action whose id is a resource constant and whose Bundle is rebuilt from its
 * fields on each read. The rest forward to NavGraphDirections, so their ids and bundles come from
 * there.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class VendorProductDetailFragmentDirections private constructor() {
  /**
   * As a data class it compares by value over all seven fields, so two actions with the same
   * arguments are equal.
   */
  private data class OpenVendorProductTermsAction(
    val dealId: String?,
    val destinationId: String?,
    val eventId: String?,
    val productId: String?,
    val termsConditionHtml: String?,
    val isAcceptable: Boolean = true,
    val showPrivacyPolicy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorProductTermsAction

    /**
     * Every read builds a new Bundle. Null strings are stored as null values under their keys, so
     * all seven keys are present whatever the input.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putString("dealId", this@OpenVendorProductTermsAction.dealId)
        putString("destinationId", this@OpenVendorProductTermsAction.destinationId)
        putString("eventId", this@OpenVendorProductTermsAction.eventId)
        putString("productId", this@OpenVendorProductTermsAction.productId)
        putString("termsConditionHtml", this@OpenVendorProductTermsAction.termsConditionHtml)
        putBoolean("isAcceptable", this@OpenVendorProductTermsAction.isAcceptable)
        putBoolean("showPrivacyPolicy", this@OpenVendorProductTermsAction.showPrivacyPolicy)
      }
  }

  companion object {
    /**
     * The defaults match the data class, so a caller that leaves out both booleans gets
     * isAcceptable true and showPrivacyPolicy false.
     */
    fun openVendorProductTermsAction(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = OpenVendorProductTermsAction(dealId, destinationId, eventId, productId,
        termsConditionHtml, isAcceptable, showPrivacyPolicy)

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
     * When omitted, title is 0 and is passed on unchanged along with text.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
