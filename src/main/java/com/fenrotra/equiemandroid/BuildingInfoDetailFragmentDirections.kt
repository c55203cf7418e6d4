/*
 * Builds the navigation directions used from the building info detail screen. The private
 * OpenWebViewAction packs a url, a theme colour and two token strings into a Bundle for its action
 * id. The remaining companion factories forward unchanged to NavGraphDirections. The class itself
 * cannot be instantiated.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle

import androidx.navigation.NavDirections

import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

class BuildingInfoDetailFragmentDirections private constructor() {
    /**
     * idToken is the only nullable field; the three other values must always be supplied.
     */
    private data class OpenWebViewAction(
      val url: String,
      val themeColor: Int,
      val accessToken: String,
      val idToken: String?
    ) : NavDirections {
        override val actionId: Int = R.id.openWebViewAction

        /**
         * Builds a new Bundle on every read. idToken is stored with putString even when null, so
         * all four keys are always present.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putInt("themeColor", this.themeColor)
            result.putString("accessToken", this.accessToken)
            result.putString("idToken", this.idToken)
            return result
        }
    }

    companion object {
        /**
         * No parameter has a default, so every caller must pass all four values in this order.
         */
        fun openWebViewAction(
          url: String,
          themeColor: Int,
          accessToken: String,
          idToken: String?
        ): NavDirections =
                OpenWebViewAction(url, themeColor, accessToken, idToken)

        fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
                NavGraphDirections.actionBookingCheckout(bookableProduct)

        fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

        fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

        /**
         * All seven values are passed on in the same order; isAcceptable defaults to true and
         * showPrivacyPolicy to false.
         */
        fun actionTermConditions(
                dealId: String?,
                destinationId: String?,
                eventId: String?,
                productId: String?,
                termsConditionHtml: String?,
                isAcceptable: Boolean = true,
                showPrivacyPolicy: Boolean = false
        ): NavDirections =
                NavGraphDirections.actionTermConditions(dealId, destinationId, eventId, productId,termsConditionHtml,isAcceptable,showPrivacyPolicy)

        fun actionAcceptTCs(destinationId: String): NavDirections =
                NavGraphDirections.actionAcceptTCs(destinationId)

        /**
         * title defaults to 0 when omitted, as in the checkout screen's directions.
         */
        fun emailVerification(text: Int, title: Int = 0): NavDirections =
                NavGraphDirections.emailVerification(text, title)
    }
}
