/*
 * Receives Firebase Cloud Messaging pushes and token changes and turns them into local
 * notifications or background work. onCreate prepares the notification channels before any message
 * is handled. onMessageReceived logs the message and passes it to buildNotification, which picks
 * one branch by which keys the data map holds: order with portal first, then type, then plain
 * notification content, and otherwise only a warning. A new token is handed to a registration
 * worker together with the token stored on the profile.
 */
package com.fenrotra.equiemandroid.messaging

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenrotra.equiemandroid.module.featureflag.FeatureFlag
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.mapping.workers.WorkerFactory
import com.fenrotra.equiemandroid.util.createNotificationChannels
import com.fenrotra.equiemandroid.util.sendCommentReplyNotification
import com.fenrotra.equiemandroid.util.sendDeepLinkNotification
import com.fenrotra.equiemandroid.util.sendDebugNotification
import com.fenrotra.equiemandroid.util.sendDefaultNotification
import com.fenrotra.equiemandroid.util.sendOrderStatusNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class MessagingService : FirebaseMessagingService(), KoinComponent {
    /**
     * Resolved by Koin on first access; read only to check the silent-push debug flag.
     */
    private val runtimeBehavior by inject<RuntimeBehavior>()
    /**
     * Supplies the previously stored FCM token passed alongside a new one in onNewToken.
     */
    private val profileService by inject<UserProfileService>()

    /**
     * Assigned in onCreate; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var broadcaster: LocalBroadcastManager

    override fun onCreate() {
        super.onCreate()
        broadcaster = LocalBroadcastManager.getInstance(this)
        // The notifications below go to these channels.
        createNotificationChannels(this)
    }

    override fun onNewToken(token: String) {
        // Both the fresh token and the profile's current fcmToken go to the worker, so the worker
        // gets the new value and the one it replaces.
        WorkerFactory.enqueueRegisterMessagingWorker(applicationContext, "00000000-0000-0000-0000-000000000000", token, profileService.fcmToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Logs only when at least one Timber tree is planted; with none, the tag is dropped and
        // nothing is logged.
        getTAG().takeIf { Timber.treeCount != 0 }?.let { tag ->
            Timber.tag(tag).i("Did receive notification with ${remoteMessage.notification ?: "no notification content"} and data ${remoteMessage.data}")
        }
        buildNotification(remoteMessage)
    }

    private fun buildNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val notification = remoteMessage.notification

        // This check runs first, so a message carrying order, portal and type is treated as an
        // order status. A missing title or body becomes an empty string.
        if (data.containsKey("order") && data.containsKey("portal")) {
            // Order status changes notification

            getTAG().takeIf { Timber.treeCount != 0 }?.let { tag ->
                Timber.tag(tag).i("Order status notification received.")
            }

            NotificationManagerCompat.from(this).sendOrderStatusNotification(
                this,
                data.getValue("order"),
                data.getValue("portal"),
                notification?.title ?: "",
                notification?.body ?: ""
            )
        } else if (data.containsKey("type")) {
            // Could be a silent notification for profile refresh,
            // a deeplink notification or a comment reply notification

            when (data.getValue("type")) {
                "siteUpdated", "profileUpdated" -> {
                    getTAG().takeIf { Timber.treeCount != 0 }?.let { tag ->
                        Timber.tag(tag).i("Profile / Site related data were updated. Refresh profile.")
                    }

                    // The profile is refetched in the background for both type values; the visible
                    // debug notification below is added only when the flag is on.
                    WorkerFactory.enqueueFetchProfileWorker(applicationContext)

                    if (runtimeBehavior.isFeatureEnabled(FeatureFlag.SILENT_PUSH_NOTIFACTION_DEBUG)) {
                        // Debug notification for the profile refresh,
                        // only sent when the feature flag is enabled

                        NotificationManagerCompat.from(this).sendDebugNotification(
                            this,
                            "Silent push notification received",
                            "Initiate profile refresh"
                        )
                    }
                }
                "deeplink" -> {
                    getTAG().takeIf { Timber.treeCount != 0 }?.let { tag ->
                        Timber.tag(tag).i("Deeplink notification received.")
                    }

                    // link is optional and passed as null when absent, but site is read with
                    // getValue, which throws NoSuchElementException if the key is missing.
                    NotificationManagerCompat.from(this).sendDeepLinkNotification(
                        this,
                        if (data.containsKey("link")) data.getValue("link") else null,
                        data.getValue("type"),
                        notification?.title ?: "",
                        notification?.body ?: "",
                        data.getValue("site")
                    )
                }
                "commentReply" -> {
                    getTAG().takeIf { Timber.treeCount != 0 }?.let { tag ->
                        Timber.tag(tag).i("Reply to a comment notification received.")
                    }

                    // contentType, contentUuid and comment must all be present, since getValue
                    // throws on a missing key; the type passed here is always "commentReply".
                    NotificationManagerCompat.from(this).sendCommentReplyNotification(
                        this,
                        data.getValue("contentType"),
                        data.getValue("contentUuid"),
                        data.getValue("comment"),
                        data.getValue("type"),
                        notification?.title ?: "",
                        notification?.body ?: ""
                    )
                }
            }
        } else if (notification != null) {
            // Plain remote message with notification content

            getTAG().takeIf { Timber.treeCount != 0 }?.let { tag ->
                Timber.tag(tag).i("Default notification received.")
            }
            // Reached only when the data has neither order with portal nor a type key; a type
            // value outside the three handled cases never gets here and produces no notification
            // or log.
            NotificationManagerCompat.from(this).sendDefaultNotification(
                this,
                notification.title ?: "",
                notification.body ?: ""
            )
        } else {
            // No recognised data keys and no notification block: nothing is shown, only a warning
            // is logged.
            getTAG().takeIf { Timber.treeCount != 0 }?.let { tag ->
                Timber.tag(tag).w("Unhandled remote message received to send local notification")
            }
        }
    }
}
