/*
 * Builds the navigation actions that start from the vicinitee access-control screen. Only the
 * detail action is defined here: OpenViciniteeDetail holds the pass and packs it into a Bundle
 * when the navigator reads its arguments. Every other factory forwards to
 * ViciniteeGraphDirections, so those actions use that graph's ids and argument handling.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import java.io.Serializable

/**
 * The constructor is private, so callers reach these actions only through the companion factories.
 */
class AccessControlViciniteeFragmentDirections private constructor() {
  private data class OpenViciniteeDetail(
    val viciniteePass: ViciniteePass
  ) : NavDirections {
    override val actionId: Int = R.id.openViciniteeDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the ViciniteePass class, not on the instance, so the branch is the
        // same for every pass; Parcelable wins if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(ViciniteePass::class.java)) {
          result.putParcelable("viciniteePass", this.viciniteePass as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ViciniteePass::class.java)) {
          result.putSerializable("viciniteePass", this.viciniteePass as Serializable)
        } else {
          // This is thrown only when arguments is read, not when openViciniteeDetail creates the
          // action.
          throw UnsupportedOperationException(ViciniteePass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun openViciniteeDetail(viciniteePass: ViciniteePass): NavDirections =
        OpenViciniteeDetail(viciniteePass)

    fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
        ViciniteeGraphDirections.actionBookingCheckout(bookableProduct)

    fun actionCheckout(): NavDirections = ViciniteeGraphDirections.actionCheckout()

    /**
     * When callers leave out the last two flags, isAcceptable = true and showPrivacyPolicy = false
     * are passed on unchanged.
     */
    fun actionTermConditions(
      dealId: String?,
      destinationId: String?,
      eventId: String?,
      productId: String?,
      termsConditionHtml: String?,
      isAcceptable: Boolean = true,
      showPrivacyPolicy: Boolean = false
    ): NavDirections = ViciniteeGraphDirections.actionTermConditions(
        dealId,
        destinationId,
        eventId,
        productId,
        termsConditionHtml,
        isAcceptable,
        showPrivacyPolicy
    )

    fun actionFeatureFlag(): NavDirections = ViciniteeGraphDirections.actionFeatureFlag()

    fun actionAcceptTCs(destinationId: String): NavDirections =
        ViciniteeGraphDirections.actionAcceptTCs(destinationId)

    fun emailVerification(text: Int, title: Int = 0): NavDirections =
        ViciniteeGraphDirections.emailVerification(text, title)
  }
}
