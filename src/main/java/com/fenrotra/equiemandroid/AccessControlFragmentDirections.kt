/*
 * Lists the navigation actions reachable from the access control screen. Five provider screens are
 * opened by action id alone, one invite screen carries arguments, and the shared global actions
 * are forwarded to NavGraphDirections. Each function returns a NavDirections whose actionId and
 * arguments a NavController uses to navigate. The private constructor keeps the companion as the
 * only way to build them.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class AccessControlFragmentDirections private constructor() {
  /**
   * Kept private so it is built only through openAccessControlHIDInvite. As a data class, two
   * instances with the same flag and code compare equal.
   */
  private data class OpenAccessControlHIDInvite(
    val isInitial: Boolean,
    val invitationCode: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.openAccessControlHIDInvite

    /**
     * Builds a fresh Bundle on every read. invitationCode is written even when null, so the key is
     * always present: isInitial=true with no code gives isInitial=true and invitationCode=null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isInitial", this.isInitial)
        result.putString("invitationCode", this.invitationCode)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
     */
    fun openAccessControlGallagher(): NavDirections =
        ActionOnlyNavDirections(R.id.openAccessControlGallagher)

    fun openAccessControlHID(): NavDirections =
        ActionOnlyNavDirections(R.id.openAccessControlHID)

    fun openAccessControlHIDInvite(
      isInitial: Boolean,
      invitationCode: String? = null
    ): NavDirections = OpenAccessControlHIDInvite(isInitial, invitationCode)

    fun openAccessControlOpenpath(): NavDirections =
        ActionOnlyNavDirections(R.id.openAccessControlOpenpath)

    fun openAccessControlSwiftConnect(): NavDirections =
        ActionOnlyNavDirections(R.id.openAccessControlSwiftConnect)

    fun openAccessControlVicinitee(): NavDirections =
        ActionOnlyNavDirections(R.id.openAccessControlVicinitee)

    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * Only isAcceptable and showPrivacyPolicy have defaults, and all seven values go unchanged to
     * the global action.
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

    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
