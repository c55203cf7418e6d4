/*
 * Builds and posts the app's Android notifications. createNotificationChannels registers six
 * channels on API 26 and later. Each send extension on NotificationManagerCompat builds a
 * notification on one of those channels, looked up by its channel-id string resource, and most of
 * them attach a PendingIntent that reopens MainActivity with extras for the tapped item. Each kind
 * posts under a fixed id, so a new notification of that kind replaces the one already showing. The
 * channels must exist before anything is sent, because on Android 8 and later a notification
 * posted to an unknown channel id is not displayed.
 */
package com.fenrotra.equiemandroid.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.fenrotra.equiemandroid.MainActivity
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.module.common.ui.resources.R as ResourcesR
import com.fenrotra.equiemandroid.module.logging.extensions.TAG

import timber.log.Timber

// Push notification IDs
private val ACCESS_CONTROL_FAILURE_NOTIFICATION_ID = 5001
/**
 * Default and debug notifications share this id, so either one replaces the other. Each id here is
 * also used as the PendingIntent request code for its kind.
 */
private val DEFAULT_NOTIFICATION_ID = 6001
private  val AT_BOOM_GATE_NOTIFICATION_ID = 6999
private  val COMMENT_REPLY_NOTIFICATION_ID = 7000
private  val ORDER_STATUS_NOTIFICATION_ID = 7001
private  val DEEP_LINK_NOTIFICATION_ID = 7002

/**
 * Does nothing below API 26 or when the NotificationManager service is unavailable. Calling it
 * again with existing ids updates each channel's name and description instead of creating
 * duplicates; the user's importance settings are kept.
 */
fun createNotificationChannels(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return

        // Channel for sendCommentReplyNotification.
        val commentNotificationChannel = NotificationChannel(
            context.getString(R.string.comments_notification_channel_id),
            context.getString(R.string.comments_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.comments_notification_channel_description)
        }

        // Channel shared by the deep link, default and debug notifications.
        val defaultNotificationChannel = NotificationChannel(
            context.getString(R.string.default_notification_channel_id),
            context.getString(R.string.default_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.default_notification_channel_description)
        }

        // Channel for sendOrderStatusNotification.
        val shopNotificationChannel = NotificationChannel(
            context.getString(R.string.shop_notification_channel_id),
            context.getString(R.string.shop_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.shop_notification_channel_description)
        }

        // LOW importance means notifications on this channel make no sound, which suits the
        // ongoing notification from accessControlForegroundNotification. Unlike most channels
        // here, no description is set.
        val accessControlForeGroundNotificationChannel = NotificationChannel(
            context.getString(R.string.access_control_foreground_notification_channel_id),
            context.getString(R.string.access_control_foreground_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )

        // Channel used by sendAccessControlFailureNotification. HIGH importance lets the failure
        // alert make sound and appear as a heads-up notification.
        val unlockingIsInProgressNotificationChannel = NotificationChannel(
            context.getString(R.string.access_control_unlock_notification_channel_id),
            context.getString(R.string.access_control_unlock_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )

        // Channel used by sendAtBoomGateNotification.
        val accessParkingNotificationChannel = NotificationChannel(
            context.getString(R.string.access_parking_notification_channel_id),
            context.getString(R.string.access_parking_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.access_parking_notification_channel_description)
        }

        // Create new channels
        notificationManager.createNotificationChannels(listOf(
            unlockingIsInProgressNotificationChannel,
            accessControlForeGroundNotificationChannel,
            accessParkingNotificationChannel,
            commentNotificationChannel,
            defaultNotificationChannel,
            shopNotificationChannel
        ))
    }
}

/**
 * A tap opens MainActivity with the content type, content id, comment id and type extras, under
 * the keys set below.
 */
fun NotificationManagerCompat.sendCommentReplyNotification(
    context: Context,
    contentType: String,
    contentId: String,
    commentId: String,
    type: String,
    title: String,
    text: String) {
    // Build notification intent
    val notificationIntent = Intent(context, MainActivity::class.java).apply {
        // NEW_TASK combined with CLEAR_TASK removes any existing task, so MainActivity starts
        // fresh as the root activity instead of stacking on old screens.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("contentType", contentType)
        putExtra("contentUuid", contentId)
        putExtra("comment", commentId)
        putExtra("type",type)
    }

    // Create notification
    val pendingIntent = PendingIntent.getActivity(
        context,
        COMMENT_REPLY_NOTIFICATION_ID,
        notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // The PendingIntent above reuses the fixed request code together with FLAG_UPDATE_CURRENT. A
    // later reply therefore updates the same PendingIntent's extras instead of creating a new one.
    // FLAG_IMMUTABLE is needed for apps targeting Android 12 and later.
    val notification = NotificationCompat.Builder(
        context,
        context.getString(R.string.comments_notification_channel_id)
    )
        .setSmallIcon(ResourcesR.drawable.ic_stat_notification)
        .setContentTitle(title)
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)
        .build()

    // Because the id is fixed, only the latest comment reply is shown. Earlier ones are replaced,
    // not stacked.
    notify(COMMENT_REPLY_NOTIFICATION_ID, notification)

    // This log line runs whenever notify returns. It does not confirm that the system actually
    // displayed the notification.
    Timber.tag(this.TAG).i("Comment reply notification send. (ID: $COMMENT_REPLY_NOTIFICATION_ID)")
}

/**
 * link may be null; putExtra then stores a null String under "link". title and text are passed
 * both as extras and as the visible content.
 */
fun NotificationManagerCompat.sendDeepLinkNotification(
    context: Context,
    link: String?,
    type: String,
    title: String,
    text: String,
    site: String
) {
    // Build notification intent
    val notificationIntent = Intent(context, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("link", link)
        putExtra("type", type)
        putExtra("title",title)
        putExtra("body", text)
        putExtra("site", site)
    }

    // Create notification
    val pendingIntent = PendingIntent.getActivity(
        context,
        DEEP_LINK_NOTIFICATION_ID,
        notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // Uses the default channel but has its own id, so it does not replace a default notification.
    val notification = NotificationCompat.Builder(
        context,
        context.getString(R.string.default_notification_channel_id)
    )
        .setSmallIcon(ResourcesR.drawable.ic_stat_notification)
        .setContentTitle(title)
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)
        .build()

    notify(DEEP_LINK_NOTIFICATION_ID, notification)

    Timber.tag(this.TAG).i("Deeplink notification send. (ID: $DEEP_LINK_NOTIFICATION_ID)")
}

/**
 * siteId is carried under the "portal" key, not a key named after the site.
 */
fun NotificationManagerCompat.sendOrderStatusNotification(
		context: Context,
		orderId: String,
		siteId: String,
		title: String,
		text: String) {
    // Build notification intent
    val notificationIntent = Intent(context, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("order", orderId)
        putExtra("portal", siteId)
    }

    // Create notification
    val pendingIntent = PendingIntent.getActivity(
        context,
        ORDER_STATUS_NOTIFICATION_ID,
        notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // Order updates go to the shop channel, so the user can mute them separately from comments.
    val notification = NotificationCompat.Builder(
		context,
		context.getString(R.string.shop_notification_channel_id)
    )
		.setSmallIcon(ResourcesR.drawable.ic_stat_notification)
		.setContentTitle(title)
		.setContentText(text)
		.setStyle(NotificationCompat.BigTextStyle().bigText(text))
		.setContentIntent(pendingIntent)
		.setPriority(NotificationCompat.PRIORITY_DEFAULT)
		.setAutoCancel(true)
		.build()

    notify(ORDER_STATUS_NOTIFICATION_ID, notification)

    Timber.tag(this.TAG).i("Order status notification send. (ID: $ORDER_STATUS_NOTIFICATION_ID)")
}

/**
 * The intent carries only a fixed "type" extra. Every boom gate notification therefore opens the
 * app the same way, whatever title and text are given.
 */
fun NotificationManagerCompat.sendAtBoomGateNotification(
		context: Context,
		title: String,
		text: String) {
    // Build notification intent
    val notificationIntent = Intent(context, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("type","beltelor")
    }

    // Create notification
    val pendingIntent = PendingIntent.getActivity(
        context,
        AT_BOOM_GATE_NOTIFICATION_ID,
        notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // Posted on the parking channel rather than the access control unlock channel.
    val notification = NotificationCompat.Builder(context,
            context.getString(R.string.access_parking_notification_channel_id))
            .setSmallIcon(ResourcesR.drawable.ic_stat_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

    notify(AT_BOOM_GATE_NOTIFICATION_ID, notification)

    Timber.tag(this.TAG).i("At boom gate notification send. (ID: $AT_BOOM_GATE_NOTIFICATION_ID)")
}

/**
 * The intent has no extras, so a tap just reopens MainActivity in a new task.
 */
fun NotificationManagerCompat.sendDefaultNotification(context: Context, title: String, text: String) {
    // Build notification intent
    val notificationIntent = Intent(context, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    // Create notification
    val pendingIntent = PendingIntent.getActivity(
        context,
        DEFAULT_NOTIFICATION_ID,
        notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val notification = NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
            .setSmallIcon(ResourcesR.drawable.ic_stat_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

    notify(DEFAULT_NOTIFICATION_ID, notification)

    Timber.tag(this.TAG).i("Default notification send. (ID: $DEFAULT_NOTIFICATION_ID)")
}

/**
 * No content intent is set, so tapping launches nothing. The group key lets the system bundle
 * debug notifications together.
 */
fun NotificationManagerCompat.sendDebugNotification(context: Context,title: String, text: String) {
    val notification = NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
            .setSmallIcon(ResourcesR.drawable.ic_stat_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setGroup("com.fenrotra.equiemandroid.debugPushNotificationGroup")
            .build()

    // Shares DEFAULT_NOTIFICATION_ID, so a debug notification replaces any showing default
    // notification, and the reverse.
    notify(DEFAULT_NOTIFICATION_ID, notification)

    Timber.tag(this.TAG).i("Debug notification send. (ID: $DEFAULT_NOTIFICATION_ID)")
}

/**
 * No content intent is set, so this notification only informs the user. It uses its own id and the
 * unlock channel.
 */
fun NotificationManagerCompat.sendAccessControlFailureNotification(
        context: Context,
        title: String,
        text: String,
) {
    val notification = NotificationCompat.Builder(context,
            context.getString(R.string.access_control_unlock_notification_channel_id))
            .setSmallIcon(ResourcesR.drawable.ic_stat_notification)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(text)
            .setDefaults(Notification.DEFAULT_ALL)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()

    notify(ACCESS_CONTROL_FAILURE_NOTIFICATION_ID, notification)

    Timber.tag(this.TAG).i("Access Control failure notification send. (ID: $ACCESS_CONTROL_FAILURE_NOTIFICATION_ID)")
}

/**
 * Builds the notification but does not post it; the caller decides where it is shown. It is
 * ongoing, so the user cannot swipe it away. Rebuilding it alerts only once, and VISIBILITY_SECRET
 * hides it on a secure lock screen.
 */
fun accessControlForegroundNotification(context: Context): Notification {
    return NotificationCompat.Builder(context,
            context.getString(R.string.access_control_foreground_notification_channel_id))
        .setSmallIcon(ResourcesR.drawable.ic_stat_notification)
            .setContentTitle(context.getString(R.string.access_control_foreground_notification_channel_title))
            .setContentText(context.getString(R.string.access_control_foreground_notification_channel_description))
            .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.access_control_foreground_notification_channel_description)))
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .build()
}
