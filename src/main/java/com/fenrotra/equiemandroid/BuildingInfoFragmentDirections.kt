/*
 * Builds the NavDirections objects that navigation uses to leave the building info screen. Four
 * private data classes each pair a destination action id with a Bundle of arguments. The companion
 * object's factory functions create them and return them typed only as NavDirections. Other
 * factories wrap a bare action id or delegate graph-wide actions to NavGraphDirections. Each
 * arguments getter builds a new Bundle on every read, under fixed string keys that the receiving
 * destination must read with the same names.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class BuildingInfoFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal fields compare equal. A null commentId or
   * homeFeedMetricName is still written under its key as a null string, not left out.
   */
  private data class OpenNewsArticleDetailAction(
    val articleId: String,
    val commentId: String? = null,
    val homeFeedMetricName: String? = null,
    val homeFeedPosition: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.openNewsArticleDetailAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        result.putString("commentId", this.commentId)
        result.putString("homeFeedMetricName", this.homeFeedMetricName)
        // With no position given, -1 is stored. For example, openNewsArticleDetailAction("a1")
        // yields articleId "a1", commentId null, homeFeedMetricName null and homeFeedPosition -1.
        result.putInt("homeFeedPosition", this.homeFeedPosition)
        return result
      }
  }

  /**
   * Same layout as the news action, but the required id goes under the "eventId" key.
   */
  private data class OpenEventDetailAction(
    val eventId: String,
    val commentId: String? = null,
    val homeFeedMetricName: String? = null,
    val homeFeedPosition: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.openEventDetailAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("commentId", this.commentId)
        result.putString("homeFeedMetricName", this.homeFeedMetricName)
        result.putInt("homeFeedPosition", this.homeFeedPosition)
        return result
      }
  }

  /**
   * The optional second id here is productId rather than commentId, so the vendor destination may
   * receive a null product.
   */
  private data class OpenVendorDetailAction(
    val vendorId: String,
    val productId: String? = null,
    val homeFeedMetricName: String? = null,
    val homeFeedPosition: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorDetailAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vendorId", this.vendorId)
        result.putString("productId", this.productId)
        result.putString("homeFeedMetricName", this.homeFeedMetricName)
        result.putInt("homeFeedPosition", this.homeFeedPosition)
        return result
      }
  }

  /**
   * Unlike the other three actions, this one carries no commentId key, so its bundle holds three
   * entries.
   */
  private data class OpenBuildingInfoDetailAction(
    val articleId: String,
    val homeFeedMetricName: String? = null,
    val homeFeedPosition: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.openBuildingInfoDetailAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        result.putString("homeFeedMetricName", this.homeFeedMetricName)
        result.putInt("homeFeedPosition", this.homeFeedPosition)
        return result
      }
  }

  companion object {
    fun openBuildingInfoDetailAction(
      articleId: String,
      homeFeedMetricName: String? = null,
      homeFeedPosition: Int = -1
    ): NavDirections = OpenBuildingInfoDetailAction(articleId, homeFeedMetricName, homeFeedPosition)

    fun openEventDetailAction(
      eventId: String,
      commentId: String? = null,
      homeFeedMetricName: String? = null,
      homeFeedPosition: Int = -1
    ): NavDirections = OpenEventDetailAction(eventId, commentId, homeFeedMetricName,
        homeFeedPosition)

    fun openNewsArticleDetailAction(
      articleId: String,
      commentId: String? = null,
      homeFeedMetricName: String? = null,
      homeFeedPosition: Int = -1
    ): NavDirections = OpenNewsArticleDetailAction(articleId, commentId, homeFeedMetricName,
        homeFeedPosition)

    fun openVendorDetailAction(
      vendorId: String,
      productId: String? = null,
      homeFeedMetricName: String? = null,
      homeFeedPosition: Int = -1
    ): NavDirections = OpenVendorDetailAction(vendorId, productId, homeFeedMetricName,
        homeFeedPosition)

    /**
     * ActionOnlyNavDirections carries just the action id with an empty arguments Bundle.
     */
    fun openProfileAction(): NavDirections = ActionOnlyNavDirections(R.id.openProfileAction)

    /**
     * Returns NavGraphDirections' object unchanged, so its action id and argument keys come from
     * that class, not this one.
     */
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * The five nullable ids have no defaults, so each must be passed, even as null. Only
     * isAcceptable (true) and showPrivacyPolicy (false) may be omitted.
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
     * text is required and title defaults to 0, both passed through as Int values.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
