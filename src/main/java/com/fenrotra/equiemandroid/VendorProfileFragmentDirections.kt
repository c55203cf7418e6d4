/*
 * Builds the NavDirections used to leave the vendor profile screen. The companion is the only
 * entry point because the outer constructor is private. Its web-view factory wraps url, theme
 * colour, access token and optional id token in a private action that writes them into a fresh
 * Bundle under matching keys on each read. Its other factories forward to NavGraphDirections.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class VendorProfileFragmentDirections private constructor() {
  /**
   * Only idToken is nullable. url and accessToken must be non-null when the action is built, and a
   * null idToken is still written under its key as a null value.
   */
  private data class OpenWebViewAction(
    val url: String,
    val themeColor: Int,
    val accessToken: String,
    val idToken: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openWebViewAction

    override val arguments: Bundle
      get() = Bundle().apply {
        putString("url", this@OpenWebViewAction.url)
        // themeColor goes in with putInt, so the receiving side has to read it back as an int.
        putInt("themeColor", this@OpenWebViewAction.themeColor)
        putString("accessToken", this@OpenWebViewAction.accessToken)
        putString("idToken", this@OpenWebViewAction.idToken)
      }
  }

  companion object {
    fun openWebViewAction(
      url: String,
      themeColor: Int,
      accessToken: String,
      idToken: String?
    ): NavDirections = OpenWebViewAction(url, themeColor, accessToken, idToken)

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

    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
