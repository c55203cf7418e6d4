package com.fenrotra.equiemandroid

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.repository.EventsRepository
import com.fenrotra.equiemandroid.repository.NewsRepository
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import com.fenrotra.equiemandroid.views.components.TransitionIconButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The news, events, comments and building info jobs, from the app's tabs, against the stand-in
 * server. A tall screen shows whole lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ContentJobsTest {
    private lateinit var host: ScreenHost

    @Before
    fun setUp() {
        ScreenHost.startLoggedIn()
        host = ScreenHost.launch()
    }

    @After
    fun tearDown() = ScreenHost.stop()

    private fun shown() = host.window.decorView.shownTexts()

    private fun openFromFeed(title: String) {
        host.nav().navigate(R.id.actionFeed)
        ScreenHost.until { title in shown() }
        host.window.decorView.clickText(title)
    }

    private fun chooseFromMenu(itemId: Int) {
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
        ScreenHost.idle()
    }

    @Test
    fun newsAndEventsFeedListsTheSitesPosts() {
        host.nav().navigate(R.id.actionFeed)
        ScreenHost.until { "Lift upgrade schedule" in shown() }
        assertTrue(shown().containsAll(listOf("News & events", "Wine tasting", "Lunchtime yoga", "The new lobby opens")))
    }

    @Test
    fun articleIsLiked() {
        openFromFeed("More bike racks in the basement")
        ScreenHost.until { host.current() is NewsArticleDetailFragment && "Like" in shown() }
        host.window.decorView.clickText("Like")
        val like = host.current()!!.requireView().findViewById<TransitionIconButton>(R.id.likeButton)
        ScreenHost.until { like.state == com.fenrotra.equiemandroid.module.presentation.views.components.State.ON }

        val fromServer = ScreenHost.await(GlobalContext.get().get<NewsRepository>().loadNewsArticle("news-bikes"))
        assertTrue(fromServer.data!!.hasLiked)
    }

    @Test
    fun eventIsJoinedThroughItsTermsThenLeft() {
        openFromFeed("Wine tasting")
        ScreenHost.until { host.current() is EventDetailFragment && "RSVP" in shown() }
        host.window.decorView.clickText("RSVP")
        ScreenHost.until { host.current() is TermsConditionFragment && "Done" in shown() }
        host.window.decorView.clickText("Done")
        val events = GlobalContext.get().get<EventsRepository>()
        ScreenHost.until { host.current() is EventDetailFragment && ScreenHost.await(events.loadEvent("ev-wine")).data?.hasRsvped == true }

        host.window.decorView.clickText("RSVP")
        ScreenHost.until { ScreenHost.await(events.loadEvent("ev-wine")).data?.hasRsvped == false }
    }

    @Test
    fun commentIsAddedAnsweredAndOneReported() {
        openFromFeed("The new lobby opens")
        ScreenHost.until { host.current() is NewsArticleDetailFragment && "Comment" in shown() }
        host.window.decorView.clickText("Comment")
        ScreenHost.until { host.current() is CommentsFragment && "Looks great!" in shown() }
        val comments = host.current()!!.requireView()
        assertTrue("Agreed, the seats are comfy." in shown())

        comments.findShown<EditText>().setText("Love the coffee cart")
        comments.clickText("Send")
        ScreenHost.until { "Love the coffee cart" in shown() && comments.findShown<EditText>().text.isEmpty() }

        val list = comments.findShown<RecyclerView>()
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 2)!!.itemView.findViewById<android.view.View>(R.id.moreButton).performClick()
        chooseFromMenu(R.id.comment_reply)
        assertTrue("Reply" in shown())
        comments.findShown<EditText>().setText("Thanks Sam")
        comments.clickText("Reply")
        ScreenHost.until { "Thanks Sam" in shown() && comments.findShown<EditText>().text.isEmpty() }
        val answered = ScreenHost.await(GlobalContext.get().get<NewsRepository>().loadComments(ContentId("news-lobby"))).data!!.comments
        assertEquals(listOf("Agreed, the seats are comfy.", "Thanks Sam"), answered.first { it.body == "Looks great!" }.replies!!.map { it.body })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.moreButton).performClick()
        chooseFromMenu(R.id.comment_report)
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("Report")
        ScreenHost.until { "Thanks, the comment has been reported." in ScreenHost.latestDialogTexts() }
    }

    @Test
    fun emptyCommentCannotBeSent() {
        host.nav().navigate(R.id.comments, CommentsFragmentArgs("news-lobby", NewsArticleDetailFragment.POST_TYPE).toBundle())
        ScreenHost.until { host.current() is CommentsFragment && "Looks great!" in shown() }
        val comments = host.current()!!.requireView()
        comments.findShown<EditText>().setText("   ")
        ScreenHost.idle()
        val send = comments.shownViews().first { it is android.widget.Button && it.text == "Send" }
        assertFalse(send.isEnabled)
    }

    @Test
    fun buildingInfoOpensAnArticle() {
        host.nav().navigate(R.id.actionBuildingInfo)
        ScreenHost.until { "Evacuation plan" in shown() }
        assertTrue("Wi-Fi for guests" in shown())
        host.window.decorView.clickText("Evacuation plan")
        ScreenHost.until { host.current() is BuildingInfoDetailFragment && "Evacuation plan" in shown() && "Evacuation map" in shown() }
    }
}
