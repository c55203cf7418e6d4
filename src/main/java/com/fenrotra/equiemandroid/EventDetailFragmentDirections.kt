/*
 * Builds the navigation requests that leave the event detail screen, each pairing an action id
 * with a Bundle of arguments. Three private data classes hold the arguments for actions defined
 * for this screen and pack them into a Bundle whenever arguments is read. The outer class cannot
 * be instantiated, so callers use the companion functions, which return these private types as
 * plain NavDirections. The remaining companion functions forward their parameters unchanged to
 * NavGraphDirections for actions declared at graph level.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class EventDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with the same postId, postType and commentId are equal.
   */
  private data class OpenCommentsAction(
    val postId: String,
    val postType: String,
    val commentId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.openCommentsAction

    /**
     * A getter, not a stored field, so each read builds a new Bundle and changes to a returned
     * Bundle never reach the action or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("postId", this.postId)
        result.putString("postType", this.postType)
        // A null commentId is still put into the Bundle, as a key with a null value.
        result.putString("commentId", this.commentId)
        return result
      }
  }

  private data class OpenWebViewAction(
    val url: String,
    val themeColor: Int,
    val accessToken: String,
    val idToken: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openWebViewAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putInt("themeColor", this.themeColor)
        result.putString("accessToken", this.accessToken)
        // idToken is nullable and, like commentId, is written even when null; accessToken and
        // themeColor are always present.
        result.putString("idToken", this.idToken)
        return result
      }
  }

  /**
   * Every identifier is nullable, so a caller supplies only the ones that apply; isAcceptable
   * defaults to true and showPrivacyPolicy to false.
   */
  private data class OpenEventTermsAction(
    val dealId: String?,
    val destinationId: String?,
    val eventId: String?,
    val productId: String?,
    val termsConditionHtml: String?,
    val isAcceptable: Boolean = true,
    val showPrivacyPolicy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.openEventTermsAction

    override val arguments: Bundle
      get() {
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

  companion object {
    fun openCommentsAction(
      postId: String,
      postType: String,
      commentId: String? = null
    ): NavDirections = OpenCommentsAction(postId, postType, commentId)

    fun openWebViewAction(
      url: String,
      themeColor: Int,
      accessToken: String,
      idToken: String?
    ): NavDirections = OpenWebViewAction(url, themeColor, accessToken, idToken)

    /**
     * Takes the same parameters as actionTermConditions below, but navigates with
     * R.id.openEventTermsAction instead of the graph-level action.
     */
    fun openEventTermsAction(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = OpenEventTermsAction(
        dealId, 
        destinationId, 
        eventId, 
        productId, 
        termsConditionHtml, 
        isAcceptable, 
        showPrivacyPolicy
    )

    /**
     * From here on, each function delegates to NavGraphDirections, so the action id and argument
     * keys for these are set there, not in this file.
     */
    fun actionBookingCheckout(bookableProduct: BookableProduct):
        NavDirections = NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = NavGraphDirections.actionTermConditions(
        dealId, 
        destinationId, 
        eventId, 
        productId, 
        termsConditionHtml, 
        isAcceptable, 
        showPrivacyPolicy
    )

    fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId)

    /**
     * title defaults to 0 when omitted, and both text and title are passed on as Ints.
     */
    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
