package com.fenrotra.equiemandroid

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.repository.FeedbackRepository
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
import android.webkit.WebView

/** The home tab's jobs, from the start destination, against the stand-in server's seed. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var host: ScreenHost

    @Before
    fun setUp() {
        ScreenHost.startLoggedIn()
        host = ScreenHost.launch()
        ScreenHost.until { host.window.decorView.shownTexts().contains("How do you like the new lobby?") }
    }

    @After
    fun tearDown() = ScreenHost.stop()

    @Test
    fun homeFeedShowsTheSeededItemsAndOpensOne() {
        val texts = host.window.decorView.shownTexts()
        assertTrue(texts.containsAll(listOf("Harbour Tower", "Picked for you", "The new lobby opens", "Lunchtime yoga", "Cafe menu")))

        host.window.decorView.clickText("More bike racks in the basement")
        ScreenHost.until { host.current() is NewsArticleDetailFragment && host.window.decorView.shownTexts().contains("More bike racks in the basement") }
    }

    @Test
    fun searchFindsAnEventAndOpensIt() {
        val home = host.current()!!.requireView()
        home.findViewById<android.view.View>(com.fenrotra.equiemandroid.module.presentation.R.id.search_button).performClick()
        home.findViewById<EditText>(com.fenrotra.equiemandroid.module.presentation.R.id.searchField).setText("yoga")
        ScreenHost.until { home.findViewById<RecyclerView>(R.id.search_result).adapter!!.itemCount > 0 }

        host.window.decorView.clickText("Lunchtime yoga")
        ScreenHost.until { host.current() is EventDetailFragment }
    }

    @Test
    fun feedbackCardIsAnsweredAndLeavesTheFeed() {
        host.window.decorView.clickText("Give feedback")
        ScreenHost.until { host.current() is FeedbackFragment }
        val feedback = host.current()!!.requireView()
        ScreenHost.idle()
        val faces = feedback.findShown<com.fenrotra.equiemandroid.module.presentation.views.components.FaceScoreRecyclerView>()
        faces.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        feedback.findViewById<EditText>(R.id.feedback_comment).setText("Lovely")
        feedback.clickText("Submit")

        ScreenHost.until { host.current() is HomeFragment }
        val left = ScreenHost.await(GlobalContext.get().get<FeedbackRepository>().feedbackFeed(true)).data.orEmpty()
        assertEquals(listOf("fb-nps"), left.map { it.id })
    }

    @Test
    fun quickLinkOpensTheWebView() {
        host.window.decorView.clickText("Cafe menu")
        ScreenHost.until { host.current() is WebViewFragment }
        val web = host.current()!!.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://cafe.example/menu", shadowOf(web).lastLoadedUrl)
        assertFalse(host.window.decorView.shownTexts().contains("Picked for you"))
    }
}
