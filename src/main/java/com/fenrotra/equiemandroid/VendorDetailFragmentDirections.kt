/*
 * Builds the navigation requests that lead away from the vendor detail screen. Each private data
 * class pairs one fixed action id with a Bundle that is built from its constructor values whenever
 * arguments is read. Callers only reach these classes through the companion factories and receive
 * them as plain NavDirections. Several factories simply forward to NavGraphDirections. No state is
 * shared, and no call order is required.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

/**
 * The private constructor stops anyone from creating this class, so it serves only as a holder for
 * the companion factories.
 */
class VendorDetailFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two requests with the same ids compare equal.
   */
  private data class OpenVendorProductDetailAction(
    public val vendorId: String,
    public val productId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorProductDetailAction

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle never affects
     * later reads. The key strings must match the argument names the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("vendorId", this.vendorId)
      result.putString("productId", this.productId)
      return result
    }
  }

  /**
   * This uses the same keys as the product detail action but a different action id, so the
   * destination depends only on which factory the caller picks.
   */
  private data class OpenVendorBookableProductDetailAction(
    public val vendorId: String,
    public val productId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorBookableProductDetailAction

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("vendorId", this.vendorId)
      result.putString("productId", this.productId)
      return result
    }
  }

  private data class OpenVendorDealDetailAction(
    public val vendorId: String,
    public val dealId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorDealDetailAction

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("vendorId", this.vendorId)
      result.putString("dealId", this.dealId)
      return result
    }
  }

  /**
   * All five strings may be null. putString still stores the key with a null value, so the
   * destination finds every key present.
   */
  private data class OpenDiscountPromotionTermsAction(
    public val dealId: String?,
    public val destinationId: String?,
    public val eventId: String?,
    public val productId: String?,
    public val termsConditionHtml: String?,
    public val isAcceptable: Boolean = true,
    public val showPrivacyPolicy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.openDiscountPromotionTermsAction

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("dealId", this.dealId)
      result.putString("destinationId", this.destinationId)
      result.putString("eventId", this.eventId)
      result.putString("productId", this.productId)
      result.putString("termsConditionHtml", this.termsConditionHtml)
      // The Boolean defaults here, true and false, match the factory defaults below. Both must
      // change together, or direct construction and factory calls would disagree.
      result.putBoolean("isAcceptable", this.isAcceptable)
      result.putBoolean("showPrivacyPolicy", this.showPrivacyPolicy)
      return result
    }
  }

  private data class OpenVendorSubscriptionDetailAction(
    public val vendorId: String,
    public val productId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorSubscriptionDetailAction

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("vendorId", this.vendorId)
      result.putString("productId", this.productId)
      return result
    }
  }

  private data class OpenVendorProfileAction(
    public val vendorId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorProfileAction

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("vendorId", this.vendorId)
      return result
    }
  }

  /**
   * These factories are the only entry points from outside, because every action class is private.
   */
  public companion object {
    public fun openVendorProductDetailAction(vendorId: String, productId: String): NavDirections =
        OpenVendorProductDetailAction(vendorId, productId)

    public fun openVendorBookableProductDetailAction(vendorId: String, productId: String):
        NavDirections = OpenVendorBookableProductDetailAction(vendorId, productId)

    public fun openVendorDealDetailAction(vendorId: String, dealId: String): NavDirections =
        OpenVendorDealDetailAction(vendorId, dealId)

    /**
     * For example, openDiscountPromotionTermsAction("d1", null, null, null, null) gives dealId
     * "d1", null for the other four strings, isAcceptable true and showPrivacyPolicy false.
     */
    public fun openDiscountPromotionTermsAction(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = OpenDiscountPromotionTermsAction(dealId, destinationId, eventId, productId,
        termsConditionHtml, isAcceptable, showPrivacyPolicy)

    public fun openVendorSubscriptionDetailAction(vendorId: String, productId: String):
        NavDirections = OpenVendorSubscriptionDetailAction(vendorId, productId)

    public fun openVendorProfileAction(vendorId: String): NavDirections =
        OpenVendorProfileAction(vendorId)

    /**
     * This forwards to NavGraphDirections, so the action id and argument keys are decided there
     * rather than in this file.
     */
    public fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    public fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * This takes the same parameters as openDiscountPromotionTermsAction but builds the request
     * through NavGraphDirections, so the two can lead to different destinations.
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

    public fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    public fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId)

    /**
     * Both values are marked as string resource ids. The title is optional and defaults to 0,
     * which is passed on unchanged.
     */
    public fun emailVerification(@StringRes text: Int, @StringRes title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
