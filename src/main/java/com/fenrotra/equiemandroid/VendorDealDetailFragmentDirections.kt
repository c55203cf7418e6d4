/*
 * Builds the NavDirections used to leave the vendor deal detail screen. Two actions are defined
 * here as private data classes, each with an arguments getter that packs its fields into a Bundle
 * under fixed string keys. The remaining factories forward to NavGraphDirections. Callers reach
 * everything through the companion functions, because both the outer constructor and the action
 * classes are private. Defaults for isAcceptable (true) and showPrivacyPolicy (false) appear in
 * both the factory and the class, so a change must be made in both places.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

@Suppress("Unused", "NOTHING_TO_INLINE")
class VendorDealDetailFragmentDirections private constructor() {
  /**
   * The argument keys written below must match the names the receiving destination reads, or the
   * values arrive missing.
   */
  private data class OpenVendorDealTermsAction(
    val dealId: String?,
    val destinationId: String?,
    val eventId: String?,
    val productId: String?,
    val termsConditionHtml: String?,
    val isAcceptable: Boolean = true,
    val showPrivacyPolicy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorDealTermsAction

    /**
     * Each read builds a new Bundle. A null string is stored as a null value under its key rather
     * than left out, so all seven keys are always present.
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

  /**
   * url and accessToken are non-null here, while idToken may be null and is then stored as a null
   * value.
   */
  private data class OpenWebViewAction(
    val url: String,
    val themeColor: Int,
    val accessToken: String,
    val idToken: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openWebViewAction

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      // themeColor goes in as an int, so the receiver must read it with an int getter.
      result.putInt("themeColor", this.themeColor)
      result.putString("accessToken", this.accessToken)
      result.putString("idToken", this.idToken)
      return result
    }
  }

  companion object {
    fun openVendorDealTermsAction(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = OpenVendorDealTermsAction(dealId, destinationId, eventId, productId,
        termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun openWebViewAction(
      url: String,
      themeColor: Int,
      accessToken: String,
      idToken: String?
    ): NavDirections = OpenWebViewAction(url, themeColor, accessToken, idToken)

    /**
     * Forwards to NavGraphDirections, so the action id and argument keys for this route come from
     * there, not from this class.
     */
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * Takes the same parameters and defaults as openVendorDealTermsAction but is routed through
     * NavGraphDirections instead of the local action class.
     */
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
     * title defaults to 0 when the caller passes only text.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
