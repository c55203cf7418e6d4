/*
 * Drives the home tab of a logged-in MainActivity through its feed, search, feedback card, quick
 * links and shop sections, checking what is on screen and what the repositories from Koin's global
 * context hold afterwards. Each test starts from setUp, which logs in and waits for a quick-link
 * label, so the home content is loaded before any click. sectionRows finds a section by its header
 * text and returns the visible cards of the list beside that header; the shop test reaches a
 * card's order button through it.
 */
package com.fenrotra.equiemandroid

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.repository.FeedbackRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

/** The home tab's jobs, from the start destination, against the stand-in server's seed. */
class HomeJobsTest : AppTest() {
    /**
     * Reassigned in the recreation test, because recreate hands back a new activity; every later
     * lookup must go through the new value.
     */
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        // logIn's result is cast, so landing on any other activity after log in fails here with a
        // ClassCastException.
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
        runApp { "Cafe menu" in host.shown() }
    }

    @Test
    fun homeFeedShowsTheSeededItemsAndOpensOne() {
        runApp { host.shown().containsAll(listOf("Harbour Tower", "Picked for you", "The new lobby opens", "Lunchtime yoga", "Cafe menu")) }

        host.window.decorView.clickText("More bike racks in the basement")
        runApp { host.current() is NewsArticleDetailFragment && host.window.decorView.shownTexts().contains("More bike racks in the basement") }
    }

    @Test
    fun searchFindsAnEventNoFeedHoldsAndOpensIt() {
        val home = host.current()!!.requireView()
        // The search button and field come from the presentation module's R, so their ids must be
        // qualified; the result list uses the app's own R.
        home.findViewById<android.view.View>(com.fenrotra.equiemandroid.module.presentation.R.id.search_button).performClick()
        home.findViewById<EditText>(com.fenrotra.equiemandroid.module.presentation.R.id.searchField).setText("Trivia")
        // Only a non-zero item count is required; that the right event is listed is shown by the
        // click below finding its title.
        runApp { home.findViewById<RecyclerView>(R.id.search_result).adapter!!.itemCount > 0 }

        host.window.decorView.clickText("Trivia night")
        runApp { host.current() is EventDetailFragment && "Trivia night" in host.shown() }
    }

    @Test
    fun feedbackCardIsAnsweredAndLeavesTheFeed() {
        // The card is taken to be the first shown text ending in "?", so the assertEquals below
        // guards against some other question being picked up.
        runApp { host.shown().any { it.endsWith("?") } }
        val question = host.shown().first { it.endsWith("?") }
        assertEquals("Would you recommend Harbour Tower?", question)
        host.window.decorView.clickText("Give feedback")
        runApp { host.current() is FeedbackFragment }
        val feedback = host.current()!!.requireView()
        runApp()
        val scores = feedback.findShown<com.fenrotra.equiemandroid.module.presentation.views.components.NpsScoreRecyclerView>()
        // Adapter position 9 is the tenth row of the score list; findViewHolderForAdapterPosition
        // gives null when that row is not laid out, and the !! turns that into a failure.
        scores.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        feedback.findViewById<EditText>(R.id.feedback_comment).setText("Lovely")
        feedback.clickText("Submit")

        runApp { host.current() is HomeFragment }
        // The feed is read again from the repository, and orEmpty lets a null result count as an
        // empty feed, which passes the check.
        val left = GlobalContext.get().get<FeedbackRepository>().feedbackFeed(true).answer().data.orEmpty()
        assertFalse(left.any { it.question == question })
    }

    @Test
    fun quickLinkOpensTheWebView() {
        host.window.decorView.clickText("Cafe menu")
        runApp { host.current() is WebViewFragment }
        val web = host.current()!!.requireView().findViewById<WebView>(R.id.webView)
        // The WebView shadow records the URL it was asked to load, so the test compares that URL
        // rather than any page content.
        assertEquals("https://cafe.example/menu", shadowOf(web).lastLoadedUrl)
        // A home-only label being gone confirms that the web view replaced the home screen rather
        // than being stacked inside it.
        assertFalse(host.window.decorView.shownTexts().contains("Picked for you"))
    }

    @Test
    fun quickLinksSheetClosesWhenTheActivityIsRecreated() {
        // The seed's two links leave "View all" hidden; its click opens the sheet all the same.
        host.current()!!.requireView().findViewById<View>(R.id.quickLinksViewAllButton).performClick()
        // Clicking the button works even while it is hidden, so the sheet's content, one of the
        // seeded link titles, shows up in the latest dialog.
        runApp { "Report a fault" in latestDialogTexts() }

        host = recreate(host) as MainActivity
        runApp { host.current() is HomeFragment && "Cafe menu" in host.shown() }
        // After recreation no dialog texts may remain, meaning the sheet was not restored along
        // with the activity.
        assertTrue(latestDialogTexts().isEmpty())
    }

    @Test
    fun popularOrderAgainAndTrendingShowTheirItemsAndAProductIsOrderedAgain() {
        runApp { listOf("Popular", "Order again", "Trending").all { sectionRows(it).isNotEmpty() } }
        assertTrue(sectionRows("Popular").first().shownTexts().containsAll(listOf("Flat white", "Quay Cafe")))
        assertTrue(sectionRows("Trending").first().shownTexts().isNotEmpty())

        val again = sectionRows("Order again").first()
        assertTrue(again.shownTexts().containsAll(listOf("Chicken wrap", "Quay Cafe", "Order")))
        again.findViewById<View>(R.id.orderButton).performClick()
        // An empty observer keeps the cart LiveData active, so a source that only loads while
        // observed fills its value; it is never removed.
        val cart = GlobalContext.get().get<ShopRepository>().loadCart()
        cart.observeForever { }
        runApp { cart.value.orEmpty().any { it.productId == "p-wrap" && it.quantity == 1 && it.price == 1250 } }
    }

    /** The shown cards of the home section titled [title]. */
    private fun sectionRows(title: String): List<View> {
        // The header is matched by both id and text, and no match gives an empty list, so the
        // callers' isNotEmpty conditions simply stay false until the section appears.
        val header = host.window.decorView.shownViews().firstOrNull { it.id == R.id.headerTextView && (it as TextView).text == title } ?: return emptyList()
        // The card list must be found under the header's parent, which means the header and its
        // list share one container.
        val list = (header.parent as View).findViewById<RecyclerView>(R.id.listView)
        // Only children the RecyclerView currently holds are visited, so cards scrolled out of the
        // laid-out range are not returned.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
    }
}
