/*
 * Builds the navigation actions that can leave the news article detail screen, each as a
 * NavDirections that pairs an action id with a Bundle of arguments. Opening comments and opening a
 * web view are defined here as private data classes, so callers reach them only through the
 * companion factories. The remaining factories pass their parameters unchanged to
 * NavGraphDirections and return its result.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct

/**
 * The class has no instances; only the functions in its companion object are used.
 */
class NewsArticleDetailFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions with equal fields compare equal, and the arguments
     * getter derives the bundle from those fields alone.
     */
    private data class OpenCommentsAction(
        val postId: String,
        val postType: String,
        val commentId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.openCommentsAction

        /**
         * A new Bundle is built on each read, so changing a returned bundle does not affect later
         * reads. A null commentId is kept as a null entry.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("postId", this.postId)
                __result.putString("postType", this.postType)
                __result.putString("commentId", this.commentId)
                return __result
            }
    }

    /**
     * accessToken and idToken go into the argument bundle like any other string; a null idToken is
     * stored as a null entry.
     */
    private data class OpenWebViewAction(
        val url: String,
        val themeColor: Int,
        val accessToken: String,
        val idToken: String?
    ) : NavDirections {
        override val actionId: Int = R.id.openWebViewAction

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("url", this.url)
                __result.putInt("themeColor", this.themeColor)
                __result.putString("accessToken", this.accessToken)
                __result.putString("idToken", this.idToken)
                return __result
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
         * These factories keep the graph-wide actions reachable from this screen's directions with
         * the same parameters and defaults.
         */
        fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
                NavGraphDirections.actionBookingCheckout(bookableProduct)

        fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

        fun actionTermConditions(
            dealId: String?,
            destinationId: String?,
            eventId: String?,
            productId: String?,
            termsConditionHtml: String?,
            isAcceptable: Boolean = true,
            showPrivacyPolicy: Boolean = false
        ): NavDirections =
                NavGraphDirections.actionTermConditions(dealId, destinationId, eventId, productId,
                termsConditionHtml, isAcceptable, showPrivacyPolicy)

        fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

        fun actionAcceptTCs(destinationId: String): NavDirections =
                NavGraphDirections.actionAcceptTCs(destinationId)

        fun emailVerification(text: Int, title: Int = 0): NavDirections =
                NavGraphDirections.emailVerification(text, title)
    }
}
