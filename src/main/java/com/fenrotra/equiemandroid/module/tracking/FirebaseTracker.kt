/*
 * Wraps one FirebaseAnalytics instance. Each record method logs one event with a fixed or chosen
 * name and parameters such as site_id, built with the logEvent builder. logUserInfo instead sets
 * the user id and a site_id user property, which Firebase attaches to later events.
 */
package com.fenrotra.equiemandroid.module.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event
import com.google.firebase.analytics.FirebaseAnalytics.Param
import com.google.firebase.analytics.logEvent

/**
 * Records what the user does as Firebase Analytics events; ids of sites and content go along as
 * parameters.
 */
class FirebaseTracker(private val analytics: FirebaseAnalytics) {

    fun logUserInfo(email: String?, siteId: String) {
        // The e-mail serves as the analytics user id; a null is passed straight to setUserId.
        analytics.setUserId(email)
        analytics.setUserProperty(SITE_ID, siteId)
    }

    fun recordScreenView(screen: Screen, callerObject: String) {
        analytics.logEvent(Event.SCREEN_VIEW) {
            param(Param.SCREEN_NAME, screen.analyticsName)
            param(Param.SCREEN_CLASS, callerObject)
        }
    }

    fun recordTabView(tabName: String, siteId: String) {
        analytics.logEvent("tab_view") {
            param("tab_name", tabName)
            param(SITE_ID, siteId)
        }
    }

    fun recordLogIn(username: String?, isBiometric: Boolean, isSuccessful: Boolean, errorMessage: String? = null) {
        analytics.logEvent(Event.LOGIN) {
            param(Param.METHOD, if (isBiometric) "biometric" else "password")
            // Success goes as a Long, 1 or 0; username and error_message are added only when they
            // are non-null.
            param(Param.SUCCESS, if (isSuccessful) 1L else 0L)
            username?.let { param("username", it) }
            errorMessage?.let { param("error_message", it) }
        }
    }

    fun recordBiometricEnabled(enabled: Boolean) {
        // The flag is sent as 1L or 0L, like success in recordLogIn.
        analytics.logEvent("biometric_enabled") { param("enabled", if (enabled) 1L else 0L) }
    }

    fun recordChangeBuilding(from: String, to: String) {
        analytics.logEvent("change_building") {
            // ORIGIN and DESTINATION hold the site before and after the change, as passed in.
            param(Param.ORIGIN, from)
            param(Param.DESTINATION, to)
        }
    }

    fun recordNewsArticleView(newsId: String, buildingId: String) {
        analytics.logEvent(Event.VIEW_ITEM) {
            param(Param.ITEM_ID, newsId)
            param(Param.CONTENT_TYPE, NEWS_ARTICLE)
            param(SITE_ID, buildingId)
        }
    }

    fun recordLikeNewsArticle(newsArticleId: String, hasLiked: Boolean, buildingId: String) {
        // The event name carries the choice: "like" when hasLiked is true, otherwise "unlike".
        analytics.logEvent(if (hasLiked) "like" else "unlike") {
            param(Param.ITEM_ID, newsArticleId)
            param(Param.CONTENT_TYPE, NEWS_ARTICLE)
            param(SITE_ID, buildingId)
        }
    }

    fun recordAddNewsComment(postId: String, siteId: String) {
        analytics.logEvent("add_comment") {
            param(Param.ITEM_ID, postId)
            param(Param.CONTENT_TYPE, NEWS_ARTICLE)
            param(SITE_ID, siteId)
        }
    }

    fun recordAddPaymentInfo() {
        // No parameters: a null Bundle logs the bare event.
        analytics.logEvent(Event.ADD_PAYMENT_INFO, null)
    }

    fun recordRemovePaymentInfo() {
        analytics.logEvent("remove_payment_info", null)
    }

    private companion object {
        const val SITE_ID = "site_id"
        const val NEWS_ARTICLE = "news_article"
    }
}
