/*
 * Builds the navigation directions used to leave the search category screen. Each companion
 * factory wraps its arguments in a private data class that implements NavDirections. That class's
 * actionId picks the destination, and its arguments getter packs the fields into a Bundle under
 * fixed string keys. A caller hands the returned value to navigation, which reads both properties.
 * The checkout, terms, feature flag and email verification factories pass straight through to
 * NavGraphDirections, while openProfileAction sends an action id with no arguments.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so callers only use the companion
 * factories.
 */
class SearchCategoryFragmentDirections private constructor() {
    /**
     * As a data class, two directions with an equal category compare equal and share a hash code.
     */
    private data class OpenVendorListAction(
        val category: Category
    ) : NavDirections {
        override val actionId: Int = R.id.openVendorListAction

        /**
         * The getter builds a new Bundle on every read. The "category" key must match the name the
         * destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The type test runs on Category's class, not on the value. Parcelable is checked
            // first, so a Category that implements both Parcelable and Serializable is put as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                // The exception is thrown only when arguments is read, not when the factory builds
                // the object, so a bad Category type first fails at navigation time.
                throw UnsupportedOperationException(Category::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The defaults match the companion factory, so leaving out the metric name and position gives
     * null and -1.
     */
    private data class OpenBuildingInfoDetailAction(
        val articleId: String,
        val homeFeedMetricName: String? = null,
        val homeFeedPosition: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.openBuildingInfoDetailAction

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            // A null metric name is still written under its key, so the destination finds the key
            // holding null.
            result.putString("homeFeedMetricName", this.homeFeedMetricName)
            // putInt always stores a value. With no position given, -1 is sent rather than the key
            // being left out.
            result.putInt("homeFeedPosition", this.homeFeedPosition)
            return result
        }
    }

    /**
     * Carries the same optional metric fields as the other detail actions, plus an optional
     * commentId that is forwarded as-is.
     */
    private data class OpenEventDetailAction(
        val eventId: String,
        val commentId: String? = null,
        val homeFeedMetricName: String? = null,
        val homeFeedPosition: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.openEventDetailAction

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("eventId", this.eventId)
            result.putString("commentId", this.commentId)
            result.putString("homeFeedMetricName", this.homeFeedMetricName)
            result.putInt("homeFeedPosition", this.homeFeedPosition)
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

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            result.putString("commentId", this.commentId)
            result.putString("homeFeedMetricName", this.homeFeedMetricName)
            result.putInt("homeFeedPosition", this.homeFeedPosition)
            return result
        }
    }

    /**
     * productId is optional and is stored as null when it is left out, next to the required
     * vendorId.
     */
    private data class OpenVendorDetailAction(
        val vendorId: String,
        val productId: String? = null,
        val homeFeedMetricName: String? = null,
        val homeFeedPosition: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.openVendorDetailAction

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vendorId", this.vendorId)
            result.putString("productId", this.productId)
            result.putString("homeFeedMetricName", this.homeFeedMetricName)
            result.putInt("homeFeedPosition", this.homeFeedPosition)
            return result
        }
    }

    /**
     * Takes only a vendor id, with no home feed metric fields.
     */
    private data class OpenVendorProfileAction(
        val vendorId: String
    ) : NavDirections {
        override val actionId: Int = R.id.openVendorProfileAction

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vendorId", this.vendorId)
            return result
        }
    }

    /**
     * Only idToken may be null. url, themeColor and accessToken are required by the type system.
     */
    private data class OpenWebViewAction(
        val url: String,
        val themeColor: Int,
        val accessToken: String,
        val idToken: String?
    ) : NavDirections {
        override val actionId: Int = R.id.openWebViewAction

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putInt("themeColor", this.themeColor)
            result.putString("accessToken", this.accessToken)
            // A null idToken is stored under its key, as with the other nullable strings.
            result.putString("idToken", this.idToken)
            return result
        }
    }

    /**
     * Every factory returns the NavDirections interface, which keeps the private data classes
     * hidden from callers.
     */
    companion object {
        public fun openVendorListAction(category: Category): NavDirections =
                OpenVendorListAction(category)

        public fun openBuildingInfoDetailAction(
            articleId: String,
            homeFeedMetricName: String? = null,
            homeFeedPosition: Int = -1
        ): NavDirections = OpenBuildingInfoDetailAction(articleId, homeFeedMetricName, homeFeedPosition)

        public fun openEventDetailAction(
            eventId: String,
            commentId: String? = null,
            homeFeedMetricName: String? = null,
            homeFeedPosition: Int = -1
        ): NavDirections = OpenEventDetailAction(eventId, commentId, homeFeedMetricName, homeFeedPosition)

        public fun openNewsArticleDetailAction(
            articleId: String,
            commentId: String? = null,
            homeFeedMetricName: String? = null,
            homeFeedPosition: Int = -1
        ): NavDirections = OpenNewsArticleDetailAction(articleId, commentId, homeFeedMetricName, homeFeedPosition)

        public fun openVendorDetailAction(
            vendorId: String,
            productId: String? = null,
            homeFeedMetricName: String? = null,
            homeFeedPosition: Int = -1
        ): NavDirections = OpenVendorDetailAction(vendorId, productId, homeFeedMetricName, homeFeedPosition)

        public fun openVendorProfileAction(vendorId: String): NavDirections =
                OpenVendorProfileAction(vendorId)

        /**
         * ActionOnlyNavDirections supplies only the action id, so the destination gets an empty
         * argument Bundle.
         */
        public fun openProfileAction(): NavDirections =
                ActionOnlyNavDirections(R.id.openProfileAction)

        public fun openWebViewAction(
            url: String,
            themeColor: Int,
            accessToken: String,
            idToken: String?
        ): NavDirections = OpenWebViewAction(url, themeColor, accessToken, idToken)

        /**
         * These factories add no logic of their own. The action ids and argument packing come from
         * NavGraphDirections.
         */
        public fun actionBookingCheckout(bookableProduct: BookableProduct): NavDirections =
                NavGraphDirections.actionBookingCheckout(bookableProduct)

        public fun actionCheckout(): NavDirections = NavGraphDirections.actionCheckout()

        /**
         * The five nullable ids and HTML are required positionally even when null. isAcceptable
         * defaults to true and showPrivacyPolicy to false, and all are forwarded in the same
         * order.
         */
        public fun actionTermConditions(
            dealId: String?,
            destinationId: String?,
            eventId: String?,
            productId: String?,
            termsConditionHtml: String?,
            isAcceptable: Boolean = true,
            showPrivacyPolicy: Boolean = false
        ): NavDirections = NavGraphDirections.actionTermConditions(dealId,
            destinationId, eventId, productId, termsConditionHtml, isAcceptable,
            showPrivacyPolicy)

        public fun actionFeatureFlag(): NavDirections = NavGraphDirections.actionFeatureFlag()

        public fun actionAcceptTCs(destinationId: String): NavDirections =
                NavGraphDirections.actionAcceptTCs(destinationId)

        /**
         * title defaults to 0 when it is left out, and both Int values are passed through
         * unchanged.
         */
        public fun emailVerification(text: Int, title: Int = 0): NavDirections =
                NavGraphDirections.emailVerification(text, title)
    }
}
