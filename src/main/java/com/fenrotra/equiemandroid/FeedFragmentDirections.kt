/*
 * Builds the navigation requests a feed screen can hand to a NavController, where each companion
 * factory returns a NavDirections pairing a resource action id with a Bundle of named arguments.
 * Seven private data classes hold the arguments for feed-local actions and turn them into a Bundle
 * only when arguments is read. The other factories either return ActionOnlyNavDirections with no
 * arguments or pass their inputs unchanged to NavGraphDirections, so callers get the same
 * interface type from every method.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

/**
 * The private constructor leaves the companion factories as the only way in, and the class itself
 * is never instantiated.
 */
class FeedFragmentDirections private constructor() {
  /**
   * Because this is a data class, two requests with equal fields compare equal. Optional fields
   * default to null and the position to -1, so a caller outside the feed can pass only eventId.
   */
  private data class OpenEventDetailAction(
    public val eventId: String,
    public val commentId: String? = null,
    public val homeFeedMetricName: String? = null,
    public val homeFeedPosition: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.openEventDetailAction

    /**
     * This is a getter rather than a stored value, so each read builds a fresh Bundle from the
     * fields and no two callers share one. A null commentId or homeFeedMetricName is written as a
     * null entry under its key, not left out.
     */
    override val arguments: Bundle get() = Bundle().apply {
      putString("eventId", this@OpenEventDetailAction.eventId)
      putString("commentId", this@OpenEventDetailAction.commentId)
      putString("homeFeedMetricName", this@OpenEventDetailAction.homeFeedMetricName)
      // With the defaults, openEventDetailAction("e1") writes eventId "e1", null commentId and
      // metric name, and homeFeedPosition -1.
      putInt("homeFeedPosition", this@OpenEventDetailAction.homeFeedPosition)
    }
  }

  /**
   * Every identifier is nullable but has no default, so a caller must name each one, even as null.
   * Only the two flags have defaults, true and false.
   */
  private data class OpenEventTermsAction(
    public val dealId: String?,
    public val destinationId: String?,
    public val eventId: String?,
    public val productId: String?,
    public val termsConditionHtml: String?,
    public val isAcceptable: Boolean = true,
    public val showPrivacyPolicy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.openEventTermsAction

    override val arguments: Bundle get() = Bundle().apply {
      putString("dealId", this@OpenEventTermsAction.dealId)
      putString("destinationId", this@OpenEventTermsAction.destinationId)
      putString("eventId", this@OpenEventTermsAction.eventId)
      putString("productId", this@OpenEventTermsAction.productId)
      putString("termsConditionHtml", this@OpenEventTermsAction.termsConditionHtml)
      // The key strings are the contract with whoever reads this Bundle, so renaming one here
      // alone breaks that lookup.
      putBoolean("isAcceptable", this@OpenEventTermsAction.isAcceptable)
      putBoolean("showPrivacyPolicy", this@OpenEventTermsAction.showPrivacyPolicy)
    }
  }

  /**
   * This mirrors the event-detail action with articleId as the required key, and the same null and
   * -1 defaults apply.
   */
  private data class OpenNewsArticleDetailAction(
    public val articleId: String,
    public val commentId: String? = null,
    public val homeFeedMetricName: String? = null,
    public val homeFeedPosition: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.openNewsArticleDetailAction

    override val arguments: Bundle get() = Bundle().apply {
      putString("articleId", this@OpenNewsArticleDetailAction.articleId)
      putString("commentId", this@OpenNewsArticleDetailAction.commentId)
      putString("homeFeedMetricName", this@OpenNewsArticleDetailAction.homeFeedMetricName)
      putInt("homeFeedPosition", this@OpenNewsArticleDetailAction.homeFeedPosition)
    }
  }

  /**
   * None of these fields has a default, so idToken must be passed explicitly even when it is null.
   */
  private data class OpenWebViewAction(
    public val url: String,
    public val themeColor: Int,
    public val accessToken: String,
    public val idToken: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openWebViewAction

    override val arguments: Bundle get() = Bundle().apply {
      putString("url", this@OpenWebViewAction.url)
      putInt("themeColor", this@OpenWebViewAction.themeColor)
      // The token strings travel inside the Bundle under these keys, so anything holding this
      // request or its Bundle holds the tokens too.
      putString("accessToken", this@OpenWebViewAction.accessToken)
      putString("idToken", this@OpenWebViewAction.idToken)
    }
  }

  /**
   * Unlike the news-article action, this one carries no commentId key.
   */
  private data class OpenBuildingInfoDetailAction(
    public val articleId: String,
    public val homeFeedMetricName: String? = null,
    public val homeFeedPosition: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.openBuildingInfoDetailAction

    override val arguments: Bundle get() = Bundle().apply {
      putString("articleId", this@OpenBuildingInfoDetailAction.articleId)
      putString("homeFeedMetricName", this@OpenBuildingInfoDetailAction.homeFeedMetricName)
      putInt("homeFeedPosition", this@OpenBuildingInfoDetailAction.homeFeedPosition)
    }
  }

  /**
   * When productId is null, the Bundle still carries a productId key with a null value.
   */
  private data class OpenVendorDetailAction(
    public val vendorId: String,
    public val productId: String? = null,
    public val homeFeedMetricName: String? = null,
    public val homeFeedPosition: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorDetailAction

    override val arguments: Bundle get() = Bundle().apply {
      putString("vendorId", this@OpenVendorDetailAction.vendorId)
      putString("productId", this@OpenVendorDetailAction.productId)
      putString("homeFeedMetricName", this@OpenVendorDetailAction.homeFeedMetricName)
      putInt("homeFeedPosition", this@OpenVendorDetailAction.homeFeedPosition)
    }
  }

  /**
   * This takes only vendorId and adds no feed metric or position keys.
   */
  private data class OpenVendorProfileAction(
    public val vendorId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorProfileAction

    override val arguments: Bundle get() = Bundle().apply {
      putString("vendorId", this@OpenVendorProfileAction.vendorId)
    }
  }

  companion object {
    /**
     * The factories return the NavDirections interface, which hides the private classes. Their
     * default values match those on the data classes, so an omitted argument reaches the Bundle
     * the same way whichever path is taken.
     */
    public fun openEventDetailAction(
      eventId: String,
      commentId: String? = null,
      homeFeedMetricName: String? = null,
      homeFeedPosition: Int = -1
    ): NavDirections = OpenEventDetailAction(eventId, commentId, homeFeedMetricName,
        homeFeedPosition)

    public fun openEventTermsAction(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = OpenEventTermsAction(dealId, destinationId, eventId, productId,
        termsConditionHtml, isAcceptable, showPrivacyPolicy)

    public fun openNewsArticleDetailAction(
      articleId: String,
      commentId: String? = null,
      homeFeedMetricName: String? = null,
      homeFeedPosition: Int = -1
    ): NavDirections = OpenNewsArticleDetailAction(articleId, commentId, homeFeedMetricName,
        homeFeedPosition)

    public fun openWebViewAction(
      url: String,
      themeColor: Int,
      accessToken: String,
      idToken: String?
    ): NavDirections = OpenWebViewAction(url, themeColor, accessToken, idToken)

    public fun openBuildingInfoDetailAction(
      articleId: String,
      homeFeedMetricName: String? = null,
      homeFeedPosition: Int = -1
    ): NavDirections = OpenBuildingInfoDetailAction(articleId, homeFeedMetricName, homeFeedPosition)

    public fun openVendorDetailAction(
      vendorId: String,
      productId: String? = null,
      homeFeedMetricName: String? = null,
      homeFeedPosition: Int = -1
    ): NavDirections = OpenVendorDetailAction(vendorId, productId, homeFeedMetricName,
        homeFeedPosition)

    public fun openVendorProfileAction(vendorId: String): NavDirections =
        OpenVendorProfileAction(vendorId)

    /**
     * This carries only the action id and no arguments, so the receiving side gets no Bundle
     * values from here.
     */
    public fun openProfileAction(): NavDirections =
        ActionOnlyNavDirections(R.id.openProfileAction)

    /**
     * This passes its argument straight to NavGraphDirections, so the action id and Bundle come
     * from there rather than from this class.
     */
    public fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    public fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * This takes the same parameters and defaults as openEventTermsAction but delegates to
     * NavGraphDirections. Its action id is therefore whatever NavGraphDirections supplies, not
     * R.id.openEventTermsAction.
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
     * Both values are Ints handed through unchanged, and title is 0 when the caller omits it.
     */
    public fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
