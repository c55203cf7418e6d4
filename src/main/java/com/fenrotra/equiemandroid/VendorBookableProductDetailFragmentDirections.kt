/*
 * Creates the navigation directions a caller can follow from the vendor bookable product detail
 * screen. The private constructor and private data classes leave the companion functions as the
 * only way to get these directions. Two actions are local: ActionOrderStatus and
 * OpenVendorProductTermsAction store their arguments and pack them into a Bundle when read. The
 * remaining functions either wrap a bare action id or hand off to NavGraphDirections for actions
 * the whole graph shares. Callers pass the returned NavDirections to a NavController, which reads
 * actionId and arguments.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class VendorBookableProductDetailFragmentDirections private constructor() {
  private data class ActionOrderStatus(
    public val orderId: String,
    public val showToolbar: Boolean = true
  ) : NavDirections {
    /**
     * actionId is fixed per class, so every instance of these directions targets the same action.
     */
    public override val actionId: Int = R.id.actionOrderStatus

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing a returned Bundle never
        // alters these directions.
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("showToolbar", this.showToolbar)
        return result
      }
  }

  private data class OpenVendorProductTermsAction(
    public val dealId: String?,
    public val destinationId: String?,
    public val eventId: String?,
    public val productId: String?,
    public val termsConditionHtml: String?,
    public val isAcceptable: Boolean = true,
    public val showPrivacyPolicy: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.openVendorProductTermsAction

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString stores a null under its key rather than leaving the key out, so the
        // destination still finds each key present.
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

  public companion object {
    /**
     * showToolbar defaults to true here as well as in the data class, so callers get the same
     * result either way.
     */
    public fun actionOrderStatus(orderId: String, showToolbar: Boolean = true): NavDirections =
        ActionOrderStatus(orderId, showToolbar)

    /**
     * This action takes no arguments, so only the action id is wrapped.
     */
    public fun actionProfileDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProfileDetail)

    public fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)

    public fun openVendorProductTermsAction(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections =
        OpenVendorProductTermsAction(dealId, destinationId, eventId, productId, termsConditionHtml,
        isAcceptable, showPrivacyPolicy)

    public fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    /**
     * The parameters and defaults match openVendorProductTermsAction, but the call goes to the
     * shared action in NavGraphDirections, not the local OpenVendorProductTermsAction.
     */
    public fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = NavGraphDirections.actionTermConditions(dealId, destinationId, eventId,
        productId, termsConditionHtml, isAcceptable, showPrivacyPolicy)

    public fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    public fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    public fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId)
  }
}
