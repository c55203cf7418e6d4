/*
 * Builds the navigation requests that the home screen hands to the Navigation component. Each
 * private data class pairs one action ID from the generated R.id resources with the argument
 * Bundle for that action. The companion's factory functions are the only way to create these
 * classes, because both the outer constructor and the inner classes are private. The Bundle is
 * rebuilt from the stored fields on every read of arguments. Several factories at the end create
 * no class of their own and return what NavGraphDirections or ActionOnlyNavDirections produce for
 * actions declared at graph level.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import java.io.Serializable

/**
 * The private constructor means no instance of this class is ever made. Callers use only the
 * companion functions, which return the NavDirections interface and so keep the concrete classes
 * hidden.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Because this is a data class, two requests with equal field values compare equal and share a
   * hash code. idToken may be null, and putString then stores the key with a null value, which the
   * destination reads back as null.
   */
  private data class OpenWebViewAction(
    val url: String,
    val themeColor: Int,
    val accessToken: String,
    val idToken: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openWebViewAction

    /**
     * This is a getter rather than a stored property, so each read returns a fresh Bundle. Changes
     * a caller makes to one returned Bundle do not reach later reads.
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
   * Every ID here is nullable, so callers pass whichever ones apply. Omitted booleans arrive as
   * isAcceptable true and showPrivacyPolicy false.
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

  private data class OpenFeedbackAction(
    val feedback: FeedbackItem
  ) : NavDirections {
    override val actionId: Int = R.id.openFeedbackAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on the FeedbackItem class, not on the instance, so every call takes
        // the same branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
          result.putParcelable("feedback", this.feedback as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
          result.putSerializable("feedback", this.feedback as Serializable)
        } else {
          // This is reached only if FeedbackItem implements neither interface. The exception is
          // thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(FeedbackItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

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
        result.putInt("homeFeedPosition", this.homeFeedPosition)
        return result
      }
  }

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
   * Unlike OpenVendorDetailAction, both IDs here are non-null and there are no feed position or
   * metric fields.
   */
  private data class OpenVendorProductDetailAction(
    val vendorId: String,
    val productId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorProductDetailAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vendorId", this.vendorId)
        result.putString("productId", this.productId)
        return result
      }
  }

  private data class OpenVendorProfileAction(
    val vendorId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorProfileAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vendorId", this.vendorId)
        return result
      }
  }

  private data class OpenVendorDealDetailAction(
    val vendorId: String,
    val dealId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openVendorDealDetailAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vendorId", this.vendorId)
        result.putString("dealId", this.dealId)
        return result
      }
  }

  /**
   * Each factory passes every parameter explicitly, in order, to the matching constructor. The
   * factory defaults are therefore the values callers actually get, and the constructor defaults
   * never apply through this path.
   */
  companion object {
    fun openWebViewAction(
      url: String,
      themeColor: Int,
      accessToken: String,
      idToken: String?
    ): NavDirections = OpenWebViewAction(url, themeColor, accessToken, idToken)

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

    fun openEventTermsAction(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = OpenEventTermsAction(dealId, destinationId, eventId, productId,
        termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun openFeedbackAction(feedback: FeedbackItem): NavDirections = OpenFeedbackAction(feedback)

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

    fun openVendorProductDetailAction(vendorId: String, productId: String): NavDirections =
        OpenVendorProductDetailAction(vendorId, productId)

    fun openVendorProfileAction(vendorId: String): NavDirections = OpenVendorProfileAction(vendorId)

    fun openVendorDealDetailAction(vendorId: String, dealId: String): NavDirections =
        OpenVendorDealDetailAction(vendorId, dealId)

    /**
     * This request carries only the action ID, and its arguments Bundle is empty.
     */
    fun openProfileAction(): NavDirections = ActionOnlyNavDirections(R.id.openProfileAction)

    /**
     * The functions from here on build no local class. They return what NavGraphDirections gives
     * for the same call, so the action IDs and argument keys are set there.
     */
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    /**
     * This takes the same parameters and defaults as openEventTermsAction but delegates to
     * NavGraphDirections instead of using R.id.openEventTermsAction.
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
     * title defaults to 0 when omitted, and both Ints are passed through unchanged.
     */
    fun emailVerification(
      text: Int,
      title: Int = 0
    ): NavDirections = NavGraphDirections.emailVerification(text, title)
  }
}
