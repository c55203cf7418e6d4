/*
 * Feeds MessagingService RemoteMessage bundles, and calls the util notification senders directly,
 * then reads the single notification posted and replays its content intent to start MainActivity.
 * Each check is on the navigation destination reached and its arguments. Other tests open deep
 * links as ACTION_VIEW intents, one of them while logged out, and run WorkManager jobs for token
 * registration, profile fetch and token refresh. The helpers chain in order: posted or receive
 * yields a notification, tap starts the activity, and opened waits for a destination. The test
 * WorkManager is set up before launch and logIn, so work the app enqueues from then on goes to the
 * test scheduler.
 */
package com.fenrotra.equiemandroid.messaging

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenrotra.equiemandroid.AppTest
import com.fenrotra.equiemandroid.MainActivity
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.latestDialogTexts
import com.fenrotra.equiemandroid.module.login.LogInActivity
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.mapping.workers.FetchProfileWorker
import com.fenrotra.equiemandroid.module.mapping.workers.RefreshTokenWorker
import com.fenrotra.equiemandroid.module.mapping.workers.RegisterMessagingWorker
import com.fenrotra.equiemandroid.module.mapping.workers.DeregisterMessagingWorker
import com.fenrotra.equiemandroid.module.mapping.workers.WorkerFactory
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.nav
import com.fenrotra.equiemandroid.runApp
import com.fenrotra.equiemandroid.util.sendAccessControlFailureNotification
import com.fenrotra.equiemandroid.util.sendAtBoomGateNotification
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Push messages as the host hands them to the app's MessagingService, the notifications they give,
 * MainActivity opened from each notification's intent, links, and the background work.
 */
class PushJobsTest : AppTest() {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The logged-in activity from setUp, which the log-out tests call handleLogOut on.
     */
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        // WorkManager's test scheduler in place of the one androidx.startup started: work runs as soon as
        // its constraints are met, which a test says.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // The cast fails the test unless the log-in ends in MainActivity.
        host = logIn(launch(), EMAIL, "harbour-pass-1") as MainActivity
    }

    @Test
    fun aCommentReplyOpensTheThreadOfItsNewsPostOrEvent() {
        // The non-null assertion fails the test when the service posted no notification, or more
        // than one, because receive then returns null.
        val news = receive("type" to "commentReply", "contentType" to "NEWS_POST", "contentUuid" to "news-bikes", "comment" to "cm-1", title = "Sam replied")!!
        assertEquals(context.getString(R.string.comments_notification_channel_id), news.channelId)
        assertEquals("Sam replied", news.extras.getString(Notification.EXTRA_TITLE))
        val thread = tap(news).opened(R.id.comments)
        // contentType NEWS_POST becomes postType news, and EVENT_POST below becomes event. The
        // comment id passes through unchanged.
        assertEquals(listOf("news-bikes", "news", "cm-1"), listOf("postId", "postType", "commentId").map { thread.getString(it) })

        val event = receive("type" to "commentReply", "contentType" to "EVENT_POST", "contentUuid" to "ev-yoga", "comment" to "cm-2", title = "Sam replied")!!
        assertEquals(listOf("ev-yoga", "event", "cm-2"), tap(event).opened(R.id.comments).let { args -> listOf("postId", "postType", "commentId").map { args.getString(it) } })
    }

    @Test
    fun anOrderStatusOpensTheOrderOrNamesTheSiteItBelongsTo() {
        // The order's portal is the logged-in site, so tapping opens the order screen. The order
        // below names another portal and must instead show a dialog naming that site and leave
        // navigation on the home tab.
        val here = receive("order" to "ord-1", "portal" to "site-harbour", title = "Your order is ready")!!
        assertEquals(context.getString(R.string.shop_notification_channel_id), here.channelId)
        assertEquals("ord-1", tap(here).opened(R.id.orderStatus).getString("orderId"))

        val elsewhere = tap(receive("order" to "ord-9", "portal" to "site-parkside")!!)
        runApp { "Parkside Residences" in latestDialogTexts() }
        assertEquals(R.id.actionHome, (elsewhere as MainActivity).nav().currentDestination?.id)
    }

    @Test
    fun aDeepLinkMessageOpensItsLinksScreen() {
        // The message link carries the real target percent-encoded in its link query parameter,
        // and the order screen must open from that inner order-status URL.
        val link = "https://applinks.example/?link=" + Uri.encode("https://links.example/order-status/ord-1") + "&apn=example.harbourside"
        val message = receive("type" to "deeplink", "link" to link, "site" to "site-harbour", title = "Lunch is served")!!
        assertEquals(context.getString(R.string.default_notification_channel_id), message.channelId)
        assertEquals("ord-1", tap(message).opened(R.id.orderStatus).getString("orderId"))
    }

    @Test
    fun parkingAtTheGateOpensTheParkingScreenAndAnAccessFailureOnlyTells() {
        // posted also wraps senders that post through NotificationManagerCompat without going
        // through the service.
        val gate = posted { NotificationManagerCompat.from(context).sendAtBoomGateNotification(context, "At the gate", "Tap to open") }!!
        assertEquals(context.getString(R.string.access_parking_notification_channel_id), gate.channelId)
        tap(gate).opened(R.id.actionBeltelor)

        val failure = posted { NotificationManagerCompat.from(context).sendAccessControlFailureNotification(context, "Door not opened", "Try again") }!!
        assertEquals(context.getString(R.string.access_control_unlock_notification_channel_id), failure.channelId)
        // With no content intent, tapping the failure notification starts nothing.
        assertNull(failure.contentIntent)
    }

    @Test
    fun aPlainMessageOpensTheHomeTabAndOneWithoutContentShowsNothing() {
        val plain = receive(title = "Welcome", body = "Enjoy the building")!!
        assertEquals("Enjoy the building", plain.extras.getString(Notification.EXTRA_TEXT))
        tap(plain).opened(R.id.actionHome)

        // A message with neither a known type nor notification fields posts nothing, so receive
        // returns null.
        assertNull(receive("unknown" to "value"))
    }

    @Test
    fun anHidInvitationLinkOpensTheInviteScreen() {
        // Starting the app with the link intent directly stands for the system opening it.
        val args = launch(Intent(Intent.ACTION_VIEW, Uri.parse("fenrotra://hid?invitationCode=INV-42"))).opened(R.id.accessControlHiDInvite)
        assertEquals("INV-42", args.getString("invitationCode"))
        assertTrue(args.getBoolean("isInitial"))
    }

    @Test
    fun aLinkOpenedLoggedOutWaitsForTheLogIn() {
        // handleLogOut finishes the host. Waiting for isFinishing keeps the next launch from
        // running before the log-out has taken effect.
        host.handleLogOut()
        runApp { host.isFinishing }
        val login = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/order-status/ord-1")))
        assertTrue(login is LogInActivity)

        // The link is kept across the log-in: logging in on that same LogInActivity ends on the
        // order screen with the link's id.
        assertEquals("ord-1", logIn(login, EMAIL, "harbour-pass-1").opened(R.id.orderStatus).getString("orderId"))
    }

    @Test
    fun aNewTokenIsRegisteredAndDeregisteredAtLogOut() {
        // A fresh service instance gets the new token. The test then expects
        // RegisterMessagingWorker to run and the token to be both on the server and in
        // UserProfileService.
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("token-1")
        finished(RegisterMessagingWorker.TAG)
        assertEquals(listOf("token-1"), server.deviceTokens(EMAIL))
        assertEquals("token-1", koin<UserProfileService>().fcmToken)

        host.handleLogOut()
        // Logging out must enqueue the deregistration work, and once it finishes the server holds
        // no tokens for the account.
        finished(DeregisterMessagingWorker.TAG)
        assertEquals(emptyList<String>(), server.deviceTokens(EMAIL))
    }

    @Test
    fun aProfileUpdateMessageFetchesAndStoresTheProfile() {
        val profiles = koin<UserProfileService>()
        // Stores an outdated first name so that the fetched profile visibly replaces it.
        profiles.saveUserProfile(profiles.localProfile()!!.copy(firstName = "Old"))

        // A profileUpdated message posts no notification. Its only effect is the queued
        // FetchProfileWorker.
        assertNull(receive("type" to "profileUpdated"))
        finished(FetchProfileWorker.TAG)
        assertEquals("Alex", profiles.localProfile()!!.firstName)
    }

    @Test
    fun theRefreshTokenWorkStoresNewCredentials() {
        val credentials = koin<CredentialsManager>()
        // Captured before the work runs. Only the access token is compared afterwards, so the
        // worker must have replaced it.
        val before = credentials.credentials()
        WorkerFactory.enqueueRefreshTokenWorker(context)
        finished(RefreshTokenWorker.TAG)
        assertNotEquals(before.token, credentials.credentials().token)
    }

    /** The one notification [send] posts. */
    private fun posted(send: () -> Unit): Notification? {
        // Clearing first means the single notification read comes from send alone. Clearing again
        // afterwards keeps it out of the next call.
        NotificationManagerCompat.from(context).cancelAll()
        send()
        runApp()
        // singleOrNull gives null when zero notifications were posted, and also when two or more
        // were.
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull()
            .also { NotificationManagerCompat.from(context).cancelAll() }
    }

    /**
     * The notification the service posts for a message with these data and notification fields.
     */
    private fun receive(vararg data: Pair<String, String>, title: String? = null, body: String? = null): Notification? {
        val bundle = Bundle().apply {
            data.forEach { (key, value) -> putString(key, value) }
            if (title != null) {
                // gcm.n.e set to 1 marks the bundle as having a notification payload, so
                // RemoteMessage exposes a notification built from gcm.n.title and gcm.n.body.
                // Without a title the message is data-only.
                putString("gcm.n.e", "1")
                putString("gcm.n.title", title)
                putString("gcm.n.body", body)
            }
        }
        // Each message goes to a newly built and created service instance.
        return posted { Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle)) }
    }

    /** MainActivity as the notification's intent starts it. */
    private fun tap(notification: Notification): Activity = launch(Intent(shadowOf(notification.contentIntent).savedIntent))

    /** The arguments of the screen the navigation reaches. */
    private fun Activity.opened(destination: Int): Bundle {
        // Fails with a ClassCastException if the started activity is not MainActivity.
        val nav = (this as MainActivity).nav()
        runApp { nav.currentDestination?.id == destination }
        // A destination without arguments yields an empty Bundle, so getString reads null rather
        // than failing.
        return nav.currentBackStackEntry!!.arguments ?: Bundle()
    }

    /**
     * Runs the queued work of this name (its network constraint met, as on a connected device)
     * until it has succeeded.
     */
    private fun finished(name: String) {
        val work = WorkManager.getInstance(context)
        // First waits until the work is enqueued under its unique name, and single() then requires
        // exactly one entry.
        runApp { work.getWorkInfosForUniqueWork(name).get().isNotEmpty() }
        val id = work.getWorkInfosForUniqueWork(name).get().single().id
        // The test driver holds back work whose constraints are unmet. Marking them met for this
        // id lets it run.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
        runApp { work.getWorkInfoById(id).get()?.state == WorkInfo.State.SUCCEEDED }
    }

    /**
     * Resolves from the global Koin context that the running app started.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private companion object {
        // The account that setUp logs in with, under which the server's device tokens are read.
        const val EMAIL = "alex@harbour.example"
    }
}
