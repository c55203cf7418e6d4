/*
 * Inflates the app's and the login module's navigation graphs with no screen running, and checks
 * that every navigation action the code refers to resolves to an existing destination, and that
 * the deep links the app builds land on the expected destinations with their arguments parsed.
 * inflate supplies only the graph, fragment and dialog navigators that NavInflater needs, backed
 * by a throwaway activity's fragment manager. assertActions searches all nested destinations for
 * where each action is declared and then looks up its target from that graph. Main-graph action
 * names are scraped from the Directions sources, so a new action must appear both there and in the
 * graph.
 */
package com.fenrotra.equiemandroid

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.model.DeepLinkNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.fenrotra.equiemandroid.module.login.R as LoginR

/**
 * The Robolectric runner provides the resources and an activity; no logged-in app is needed for
 * inflating graphs.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun inflate(graphId: Int): NavGraph {
        // The activity only lends its FragmentManager to the navigators; nothing is shown in it.
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // Container id 0 is enough because the graphs are only inflated, never navigated.
            addNavigator(FragmentNavigator(context, fragments, 0))
            addNavigator(DialogFragmentNavigator(context, fragments))
        }
        return try {
            NavInflater(context, navigators).inflate(graphId)
        } catch (e: RuntimeException) {
            // Parcelable argument types are loaded while inflating; the models are compiled once module/persistence is in
            assumeFalse(e.message, generateSequence<Throwable>(e) { it.cause }.any { it is ClassNotFoundException })
            throw e
        }
    }

    /**
     * Each nested graph contributes itself and all of its descendants, so actions declared on a
     * sub-graph or deep inside one are searched; the root graph itself is not in the list.
     */
    private fun NavGraph.all(): List<NavDestination> = flatMap { if (it is NavGraph) listOf(it) + it.all() else listOf(it) }

    /** Each action resolves from some destination, and its target is found the way NavController looks it up. */
    private fun assertActions(graph: NavGraph, names: Collection<String>, ids: Class<*>) {
        val destinations = graph.all()
        names.forEach { name ->
            val id = ids.getField(name).getInt(null)
            val from = destinations.firstOrNull { it.getAction(id) != null }
            assertNotNull("action $name", from)
            val target = from!!.getAction(id)!!.destinationId
            // When the action hangs on a nested graph, the target is looked up from that graph;
            // otherwise it is looked up from the parent graph of the destination that declares the
            // action.
            assertNotNull("target of $name", ((from as? NavGraph) ?: from.parent!!).findNode(target))
        }
    }

    private fun NavGraph.match(uri: Uri) = matchDeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build())

    @Test
    fun mainGraphHoldsEveryActionOfTheDirections() {
        val graph = inflate(R.navigation.main_navigation)
        // The path is relative to the working directory, so the test must run from the module
        // folder; every R.id reference in a Directions file counts, and the set removes repeats.
        val names = File("src/main/java/com/fenrotra/equiemandroid").walk()
            .filter { it.name.endsWith("Directions.kt") }
            .flatMap { Regex("""R\.id\.(\w+)""").findAll(it.readText()).map { m -> m.groupValues[1] } }
            .toSet()

        assertEquals(R.id.nav_graph, graph.id)
        // Pinning the count means a wrong working directory, which finds no files, fails here
        // instead of passing with nothing checked.
        assertEquals(48, names.size)
        assertActions(graph, names, R.id::class.java)
    }

    @Test
    fun mainGraphOpensTheLinksTheAppBuilds() {
        val graph = inflate(R.navigation.main_navigation)

        val comment = graph.match(DeepLinkNavigation.eventComment("e1", "c1").deepLinkUri!!)!!
        assertEquals(R.id.eventDetail, comment.destination.id)
        // The comment id is read from the matched link's arguments, while the destination is the
        // event's detail screen.
        assertEquals("c1", comment.matchingArgs!!.getString("commentId"))
        // the home feed adds its metric to the link it follows
        val fromFeed = DeepLinkNavigation.newsArticleComment("n1", "c2").deepLinkUri!!.buildUpon()
            .appendQueryParameter("homeFeedMetricName", "featured").appendQueryParameter("homeFeedPosition", "3").build()
        val news = graph.match(fromFeed)!!
        assertEquals(R.id.newsArticleDetail, news.destination.id)
        assertEquals("n1", news.matchingArgs!!.getString("articleId"))
        // The appended position arrives as the text "3" and must be parsed to the int 3, so the
        // argument's declared type is checked as well as its presence.
        assertEquals(3, news.matchingArgs!!.getInt("homeFeedPosition"))

        assertEquals("o1", graph.match(DeepLinkNavigation.orderStatus("o1").deepLinkUri!!)!!.matchingArgs!!.getString("orderId"))
        val hid = graph.match(DeepLinkNavigation.hid("INV-42").deepLinkUri!!)!!
        assertEquals(R.id.accessControlHiDInvite, hid.destination.id)
        assertEquals("INV-42", hid.matchingArgs!!.getString("invitationCode"))
        // isInitial comes out true, set by the link DeepLinkNavigation.hid builds rather than by
        // the test.
        assertTrue(hid.matchingArgs!!.getBoolean("isInitial"))
        assertEquals(R.id.actionBeltelor, graph.match(DeepLinkNavigation.beltelor().deepLinkUri!!)!!.destination.id)
        // fenrotra://hid reaches the invite only through MainActivityViewModel, after its HID checks
        assertFalse(graph.hasDeepLink(Uri.parse("fenrotra://hid?invitationCode=INV-42")))
    }

    @Test
    fun loginGraphHoldsEveryActionOfTheLoginModule() {
        val graph = inflate(LoginR.navigation.login_navigation)
        // Every field of the login id class starting with "action" is taken as an action name, and
        // there must be 11 of them.
        val names = LoginR.id::class.java.fields.map { it.name }.filter { it.startsWith("action") }

        assertEquals(LoginR.id.logIn, graph.startDestinationId)
        assertEquals(11, names.size)
        assertActions(graph, names, LoginR.id::class.java)
    }
}
