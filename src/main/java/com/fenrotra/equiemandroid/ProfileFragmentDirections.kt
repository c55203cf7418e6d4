/*
 * Builds the NavDirections objects that callers hand to the navigation controller to leave the
 * profile screen, each pairing an action id from R.id with a Bundle of arguments. Actions without
 * arguments use ActionOnlyNavDirections, actions with arguments use the private data classes
 * below, and a few are forwarded to NavGraphDirections. Callers reach the data classes only
 * through the companion functions, which fill in defaults before construction. Because the data
 * classes carry the arguments as properties, two directions with equal arguments compare equal.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so the companion functions are the only entry
 * point.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * Bundle keys match the property names exactly, so the receiving destination must read
   * "eventId", "commentId", "homeFeedMetricName" and "homeFeedPosition".
   */
  private data class ActionEventDetail(
    public val eventId: String,
    public val commentId: String? = null,
    public val homeFeedMetricName: String? = null,
    public val homeFeedPosition: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEventDetail

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so a receiver that changes it cannot alter
        // this object or later navigations.
        val result = Bundle()
        result.putString("eventId", this.eventId)
        // A null commentId is still written, so the key is present with a null value rather than
        // absent.
        result.putString("commentId", this.commentId)
        result.putString("homeFeedMetricName", this.homeFeedMetricName)
        // homeFeedPosition falls back to -1 when the caller passes no position, and it is always
        // written as an Int.
        result.putInt("homeFeedPosition", this.homeFeedPosition)
        return result
      }
  }

  private data class ActionManageSubscription(
    public val subscription: SubscribedProduct
  ) : NavDirections {
    public override val actionId: Int = R.id.actionManageSubscription

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime instance, and Parcelable is
        // tried first, so a type implementing both is parcelled. If neither interface matches, the
        // exception is thrown when arguments is read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          throw UnsupportedOperationException(SubscribedProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionOrderReceipt(
    public val order: Order
  ) : NavDirections {
    public override val actionId: Int = R.id.actionOrderReceipt

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same selection as for subscriptions, but the value is stored under the "order" key.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionOrderStatus(
    public val orderId: String,
    public val showToolbar: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.actionOrderStatus

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // showToolbar is always written, as true unless the caller passes false.
        result.putBoolean("showToolbar", this.showToolbar)
        return result
      }
  }

  private data class ActionSubscriptionReceipt(
    public val subscription: SubscribedProduct
  ) : NavDirections {
    public override val actionId: Int = R.id.actionSubscriptionReceipt

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same "subscription" key as ActionManageSubscription, and only the action id
        // differs, so both destinations read the argument the same way.
        if (Parcelable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscribedProduct::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          throw UnsupportedOperationException(SubscribedProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionVendorDetail(
    public val vendorId: String,
    public val productId: String? = null,
    public val homeFeedMetricName: String? = null,
    public val homeFeedPosition: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.actionVendorDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // vendorId is required, while productId and homeFeedMetricName are written even when null.
        result.putString("vendorId", this.vendorId)
        result.putString("productId", this.productId)
        result.putString("homeFeedMetricName", this.homeFeedMetricName)
        result.putInt("homeFeedPosition", this.homeFeedPosition)
        return result
      }
  }

  public companion object {
    /**
     * These argument-free actions carry only the action id, with an empty arguments Bundle.
     */
    public fun actionProfileBuildingSelection(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProfileBuildingSelection)

    public fun actionProfilePayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProfilePayment)

    public fun actionProfileDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProfileDetail)

    public fun actionProfileInterests(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProfileInterests)

    public fun actionChangePassword(): NavDirections =
        ActionOnlyNavDirections(R.id.actionChangePassword)

    public
        /**
         * Omitting showToolbar yields true, for example actionOrderStatus("42") packs orderId "42"
         * and showToolbar true.
         */
        fun actionOrderStatus(orderId: String, showToolbar: Boolean = true): NavDirections =
        ActionOrderStatus(orderId, showToolbar)

    public
        fun actionEventDetail(
        eventId: String,
        commentId: String? = null,
        homeFeedMetricName: String? = null,
        homeFeedPosition: Int = -1
    ): NavDirections = ActionEventDetail(eventId, commentId, homeFeedMetricName, homeFeedPosition)

    /**
     * Order must be Parcelable or Serializable at runtime, otherwise reading arguments on the
     * result throws.
     */
    public fun actionOrderReceipt(order: Order): NavDirections = ActionOrderReceipt(order)

    public fun actionSubscriptionReceipt(subscription: SubscribedProduct): NavDirections =
        ActionSubscriptionReceipt(subscription)

    public
        fun actionVendorDetail(
        vendorId: String,
        productId: String? = null,
        homeFeedMetricName: String? = null,
        homeFeedPosition: Int = -1
    ): NavDirections = ActionVendorDetail(vendorId, productId, homeFeedMetricName, homeFeedPosition)

    public fun actionManageSubscription(subscription: SubscribedProduct): NavDirections =
        ActionManageSubscription(subscription)

    /**
     * Forwarded to NavGraphDirections, so the action id and argument packing for checkout come
     * from that shared definition rather than from this class.
     */
    public fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        NavGraphDirections.actionBookingCheckout(bookableProduct)

    public fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

    public
        /**
         * Every id and the HTML text may be null, and they are passed on in the same order.
         * isAcceptable defaults to true and showPrivacyPolicy to false.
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

    public fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

    /**
     * destinationId is non-null here, unlike the nullable destinationId of actionTermConditions.
     */
    public fun actionAcceptTCs(destinationId: String): NavDirections =
        NavGraphDirections.actionAcceptTCs(destinationId)

    public
        /**
         * text and title are Int values passed through unchanged, and title defaults to 0 when
         * omitted.
         */
        fun emailVerification(text: Int, title: Int = 0): NavDirections =
        NavGraphDirections.emailVerification(text, title)
  }
}
