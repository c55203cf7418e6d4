/*
 * Builds the NavDirections that leave the more menu, each pairing a navigation action id with the
 * arguments that action needs. Access control, access parking and the web view get their own
 * actions. The remaining factories forward to NavGraphDirections, so they yield the same objects
 * and Bundle keys as calls made there. A caller hands the result to a NavController, which reads
 * actionId and arguments.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class MoreMenuFragmentDirections private constructor() {
  companion object {
    fun openAccessControlAction(): NavDirections = ActionOnlyNavDirections(R.id.openAccessControlAction)

    fun openAccessParkingAction(): NavDirections = ActionOnlyNavDirections(R.id.openAccessParkingAction)

    /**
     * The four values travel inside the returned object and are copied into a Bundle only when
     * navigation reads its arguments.
     */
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
    ): NavDirections = NavGraphDirections.actionTermConditions(dealId, destinationId, eventId, productId, termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String): NavDirections = NavGraphDirections.actionAcceptTCs(destinationId)

    /**
     * Leaving out title passes 0.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections = NavGraphDirections.emailVerification(text, title)
  }

  /**
   * Being a data class, two instances built from equal values compare equal.
   */
  private data class OpenWebViewAction(
    val url: String,
    val themeColor: Int,
    val accessToken: String,
    val idToken: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openWebViewAction

    /**
     * Each read builds a fresh Bundle. A null idToken is stored under its key as a null value
     * rather than left out, and the key strings have to match the argument names the destination
     * reads.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putInt("themeColor", this.themeColor)
      result.putString("accessToken", this.accessToken)
      result.putString("idToken", this.idToken)
      return result
    }
  }
}
