/*
 * Builds the navigation actions that can be taken from the access-control screen. A private data
 * class implements NavDirections for the invite action, packing its two arguments into a Bundle
 * under the keys "isInitial" and "invitationCode". The class constructor is private, so callers
 * get instances only through the companion's factories. Every other factory forwards unchanged to
 * NavGraphDirections, which makes the graph-wide actions reachable from here. Those Bundle keys
 * must match the ones AccessControlHIDInviteFragmentArgs reads back.
 */
package com.fenrotra.equiemandroid.hid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.NavGraphDirections
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class AccessControlHIDFragmentDirections private constructor() {
  private data class OpenAccessControlHIDInvite(
    val isInitial: Boolean,
    val invitationCode: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openAccessControlHIDInvite

    /**
     * The getter builds a new Bundle on every read, so a caller that changes the returned Bundle
     * does not change later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isInitial", this.isInitial)
        // A null invitationCode is still written as a present key with a null value, and the
        // argument reader turns that into null.
        result.putString("invitationCode", this.invitationCode)
        return result
      }
  }

  companion object {
    /**
     * The invitationCode default of null lets a caller pass only isInitial.
     */
    fun openAccessControlHIDInvite(isInitial: Boolean, invitationCode: String? = null): NavDirections
        = OpenAccessControlHIDInvite(isInitial, invitationCode)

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
