/*
 * Exercises the feed, event, comment and building info screens through MainActivity, logging in
 * before each test. Tabs are switched on the bottom navigation, items are opened by their shown
 * text, and popup menus are answered through Robolectric's shadows. After a tap, the outcome is
 * checked on screen. For likes, RSVPs and replies it is also checked by reading the item back
 * through a repository from Koin's global context. No test order is fixed here.
 */
package com.fenrotra.equiemandroid

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenrotra.equiemandroid.module.featureflag.FeatureFlag
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.repository.EventsRepository
import com.fenrotra.equiemandroid.repository.NewsRepository
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import com.fenrotra.equiemandroid.views.components.TransitionIconButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The news, events, comments and building info jobs, from the app's tabs, against the stand-in
 * server. A tall screen shows whole lists.
 */
@Config(qualifiers = "h2400dp")
class ContentJobsTest : AppTest() {
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
    }

    /**
     * Opens the feed tab and taps the post or event with this title once it shows.
     */
    private fun openFromFeed(title: String) {
        openTab(R.id.actionFeed)
        runApp { title in host.shown() }
        host.window.decorView.clickText(title)
    }

    /**
     * Setting the selected item runs the navigation view's listener, just as a tap on the tab
     * does.
     */
    private fun openTab(tab: Int) {
        host.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
    }

    /**
     * The latest popup menu is answered by calling its item-click listener with the chosen item,
     * rather than by tapping a shown menu row.
     */
    private fun chooseFromMenu(itemId: Int) {
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
        runApp()
    }

    @Test
    fun newsAndEventsFeedListsTheSitesPosts() {
        openTab(R.id.actionFeed)
        runApp { "Lift upgrade schedule" in host.shown() }
        assertTrue(host.shown().containsAll(listOf("News & events", "Wine tasting", "Lunchtime yoga", "The new lobby opens")))
    }

    @Test
    fun newsAndEventsFeedLoadsItsNextPageAtTheEnd() {
        // The flag is turned on before the feed tab opens, so the feed is built with paging.
        GlobalContext.get().get<RuntimeBehavior>().setFeatureEnabled(FeatureFlag.NEWS_EVENTS_FEED_PAGINATION, true)
        openTab(R.id.actionFeed)
        runApp { "The new lobby opens" in host.shown() }
        val list = host.findViewById<RecyclerView>(R.id.listView)
        // Each evaluation of the condition scrolls to the current last row, so once a page arrives
        // the next check moves on to its new end, until the post from a later page is shown.
        runApp { list.scrollToPosition(list.adapter!!.itemCount - 1); "Building notice 16" in host.shown() }
    }

    @Test
    fun articleIsLiked() {
        openFromFeed("More bike racks in the basement")
        runApp { host.current() is NewsArticleDetailFragment && "Like" in host.shown() }
        host.window.decorView.clickText("Like")
        val like = host.current()!!.requireView().findViewById<TransitionIconButton>(R.id.likeButton)
        runApp { like.state == com.fenrotra.equiemandroid.module.presentation.views.components.State.ON }

        // The like is confirmed by loading the article again through the repository, not only from
        // the button's state.
        val fromServer = GlobalContext.get().get<NewsRepository>().loadNewsArticle("news-bikes").answer()
        assertTrue(fromServer.data!!.hasLiked)
    }

    @Test
    fun eventIsJoinedThroughItsTermsThenLeft() {
        openFromFeed("Wine tasting")
        runApp { host.current() is EventDetailFragment && "RSVP" in host.shown() }
        // RSVP on an event with terms opens the terms screen first; Done accepts them and returns
        // to the event.
        host.window.decorView.clickText("RSVP")
        runApp { host.current() is TermsConditionFragment && "Done" in host.shown() }
        host.window.decorView.clickText("Done")
        val events = GlobalContext.get().get<EventsRepository>()
        // The repository reload checks that the RSVP was stored, not only shown.
        runApp { host.current() is EventDetailFragment && events.loadEvent("ev-wine").answer().data?.hasRsvped == true }
        // the screen shows the RSVP (its add-to-calendar button) before the RSVP is tapped again
        runApp { host.current()!!.requireView().findViewById<android.view.View>(R.id.addToCalendarButton).isShown }

        // The same button withdraws the RSVP; the repository reload confirms that hasRsvped turns
        // false.
        host.window.decorView.clickText("RSVP")
        runApp { events.loadEvent("ev-wine").answer().data?.hasRsvped == false }
    }

    @Test
    fun commentIsAddedAnsweredAndOneReported() {
        openFromFeed("The new lobby opens")
        runApp { host.current() is NewsArticleDetailFragment && "Comment" in host.shown() }
        host.window.decorView.clickText("Comment")
        runApp { host.current() is CommentsFragment && "Looks great!" in host.shown() }
        val comments = host.current()!!.requireView()
        assertTrue("Agreed, the seats are comfy." in host.shown())

        // The shown text field is the comment box; an empty box after sending shows that the send
        // went through.
        comments.findShown<EditText>().setText("Love the coffee cart")
        comments.clickText("Send")
        runApp { "Love the coffee cart" in host.shown() && comments.findShown<EditText>().text.isEmpty() }

        val list = comments.findShown<RecyclerView>()
        // The second-to-last row's more button opens its popup menu; the assertion below shows
        // that the reply joins the thread of "Looks great!".
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 2)!!.itemView.findViewById<android.view.View>(R.id.moreButton).performClick()
        chooseFromMenu(R.id.comment_reply)
        assertTrue("Reply" in host.shown())
        comments.findShown<EditText>().setText("Thanks Sam")
        comments.clickText("Reply")
        runApp { "Thanks Sam" in host.shown() && comments.findShown<EditText>().text.isEmpty() }
        val answered = GlobalContext.get().get<NewsRepository>().loadComments(ContentId("news-lobby")).answer().data!!.comments
        // The replies come back in this order: the seeded reply, then the new one.
        assertEquals(listOf("Agreed, the seats are comfy.", "Thanks Sam"), answered.first { it.body == "Looks great!" }.replies!!.map { it.body })

        // The first row is reported through its menu and then a confirm dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.moreButton).performClick()
        chooseFromMenu(R.id.comment_report)
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("Report")
        runApp { "Thanks, the comment has been reported." in latestDialogTexts() }
    }

    @Test
    fun commentSentAfterAPullToRefreshKeepsTheOthers() {
        host.nav().navigate(R.id.comments, CommentsFragmentArgs("news-lobby", NewsArticleDetailFragment.POST_TYPE).toBundle())
        runApp { host.current() is CommentsFragment && "Looks great!" in host.shown() }
        val comments = host.current()!!.requireView()
        val refresh = comments.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Setting isRefreshing alone does not call the refresh listener, so the listener is read
        // from SwipeRefreshLayout's private field and called as a pull-down would call it.
        refresh.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner stopping marks the reload as done before a comment is sent into the reloaded
        // list.
        runApp { !refresh.isRefreshing }

        comments.findShown<EditText>().setText("Love the coffee cart")
        comments.clickText("Send")
        runApp { "Love the coffee cart" in host.shown() }
        // The comment loaded before the refresh must still be there next to the new one.
        assertTrue("Looks great!" in host.shown())
    }

    @Test
    fun emptyCommentCannotBeSent() {
        host.nav().navigate(R.id.comments, CommentsFragmentArgs("news-lobby", NewsArticleDetailFragment.POST_TYPE).toBundle())
        runApp { host.current() is CommentsFragment && "Looks great!" in host.shown() }
        val comments = host.current()!!.requireView()
        // Whitespace only must count as empty for the send button.
        comments.findShown<EditText>().setText("   ")
        runApp()
        // Found by class and text among the shown views rather than by id.
        val send = comments.shownViews().first { it is android.widget.Button && it.text == "Send" }
        assertFalse(send.isEnabled)
    }

    @Test
    fun buildingInfoOpensAnArticle() {
        // Building info opens as its own tab, and its articles are listed by title.
        openTab(R.id.actionBuildingInfo)
        runApp { "Evacuation plan" in host.shown() }
        assertTrue("Wi-Fi for guests" in host.shown())
        host.window.decorView.clickText("Evacuation plan")
        runApp { host.current() is BuildingInfoDetailFragment && "Evacuation plan" in host.shown() && "Evacuation map" in host.shown() }
    }
}
