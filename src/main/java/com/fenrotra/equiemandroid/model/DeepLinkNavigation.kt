/*
 * Describes a navigation target reached through a deep link, and every field is optional and null
 * by default. The companion factories each build an https Uri on one authority from a fixed path
 * plus the caller's values. Each returns an instance whose only set field is that Uri.
 */
package com.fenrotra.equiemandroid.model

import android.net.Uri

data class DeepLinkNavigation(
    val deepLinkUri: Uri? = null,
    val siteName: String? = null,
    val homeFeedMetricName: String? = null,
    val homeFeedPosition: Int? = null,
    val namespace: String? = null,
    val objectId: Int? = null,
) {
    companion object {
        private const val DEEP_LINK_HTTPS_SCHEME = "https"

        fun eventComment(contentId: String, commentId: String): DeepLinkNavigation {
            val uri = Uri.Builder().apply {
                scheme(DEEP_LINK_HTTPS_SCHEME)
                authority("links.example")
                appendPath("events")
                appendPath(contentId)
                appendPath("comment")
                appendPath(commentId)
            }.build()

            return DeepLinkNavigation(deepLinkUri = uri)
        }

        fun hid(invitationCode: String): DeepLinkNavigation {
            val uri = Uri.Builder().apply {
                scheme(DEEP_LINK_HTTPS_SCHEME)
                authority("links.example")
                appendPath("access")
                appendPath("site")
                appendPath("hid")
                appendQueryParameter("invitationCode", invitationCode)
                appendQueryParameter("isInitial", "true")
            }.build()

            return DeepLinkNavigation(deepLinkUri = uri)
        }

        /**
         * Same shape as eventComment, but under the news path.
         */
        fun newsArticleComment(contentId: String, commentId: String): DeepLinkNavigation {
            val uri = Uri.Builder().apply {
                scheme(DEEP_LINK_HTTPS_SCHEME)
                authority("links.example")
                appendPath("news")
                appendPath(contentId)
                appendPath("comment")
                appendPath(commentId)
            }.build()

            return DeepLinkNavigation(deepLinkUri = uri)
        }

        fun orderStatus(orderId: String): DeepLinkNavigation {
            val uri = Uri.Builder().apply {
                scheme(DEEP_LINK_HTTPS_SCHEME)
                authority("links.example")
                appendPath("order-status")
                appendPath(orderId)
            }.build()

            return DeepLinkNavigation(deepLinkUri = uri)
        }

        /**
         * Takes no arguments, so every call produces the same Uri.
         */
        fun beltelor(): DeepLinkNavigation {
            val uri = Uri.Builder().apply {
                scheme(DEEP_LINK_HTTPS_SCHEME)
                authority("links.example")
                appendPath("access")
                appendPath("parking")
                appendPath("beltelor")
            }.build()

            return DeepLinkNavigation(deepLinkUri = uri)
        }
    }
}
