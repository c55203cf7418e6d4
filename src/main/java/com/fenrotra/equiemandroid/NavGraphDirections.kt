/*
 * Provides factories for navigation actions that any screen can fire. The actions for checkout and
 * the feature flag carry only an id. The others return a private data class that keeps its values
 * and writes them into a new Bundle whenever arguments is read, using the key names the
 * destination reads. Defaults such as isAcceptable true, showPrivacyPolicy false and title 0 are
 * applied both in the factories and in the classes.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import java.io.Serializable

/**
 * The private constructor means the class is reached only through its companion.
 */
class NavGraphDirections private constructor() {
  companion object {
    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        ActionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = ActionOnlyNavDirections(R.id.actionCheckout)

    fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = ActionTermConditions(dealId, destinationId, eventId, productId, termsConditionHtml, isAcceptable, showPrivacyPolicy)

    fun actionFeatureFlag(): NavDirections = ActionOnlyNavDirections(R.id.actionFeatureFlag)

    fun actionAcceptTCs(destinationId: String): NavDirections = ActionAcceptTCs(destinationId)

    fun emailVerification(text: Int, title: Int = 0): NavDirections = EmailVerification(text, title)
  }

  private data class EmailVerification(
    val text: Int,
    val title: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.emailVerification

    /**
     * A call such as emailVerification(5) yields a Bundle holding text 5 and title 0.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("title", this.title)
      result.putInt("text", this.text)
      return result
    }
  }

  private data class ActionBookingCheckout(
    val bookableProduct: BookableProduct
  ) : NavDirections {
    override val actionId: Int = R.id.actionBookingCheckout

    override val arguments: Bundle get() {
      val result = Bundle()
      // The storage form is picked at run time from BookableProduct's type: Parcelable is checked
      // first, then Serializable. If it is neither, nothing fails while building the object; the
      // UnsupportedOperationException is thrown only when arguments is read during navigation.
      if (Parcelable::class.java.isAssignableFrom(BookableProduct::class.java)) {
        result.putParcelable("bookableProduct", this.bookableProduct as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookableProduct::class.java)) {
        result.putSerializable("bookableProduct", this.bookableProduct as Serializable)
      } else {
        throw UnsupportedOperationException(BookableProduct::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionTermConditions(
    val dealId: String?,
    val destinationId: String?,
    val eventId: String?,
    val productId: String?,
    val termsConditionHtml: String?,
    val isAcceptable: Boolean = true,
    val showPrivacyPolicy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionTermConditions

    /**
     * Every one of the seven keys is written on each read. A null string is still stored under its
     * key as a null value, so the destination can't use a missing key to tell that a value was
     * absent.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("dealId", this.dealId)
      result.putString("destinationId", this.destinationId)
      result.putString("eventId", this.eventId)
      result.putString("productId", this.productId)
      result.putString("termsConditionHtml", this.termsConditionHtml)
      // The two booleans always go in, so the destination sees true and false when the caller gave
      // neither.
      result.putBoolean("isAcceptable", this.isAcceptable)
      result.putBoolean("showPrivacyPolicy", this.showPrivacyPolicy)
      return result
    }
  }

  private data class ActionAcceptTCs(
    val destinationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionAcceptTCs

    /**
     * Here destinationId is non-null, so the Bundle always holds a real string under this key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("destinationId", this.destinationId)
      return result
    }
  }
}
