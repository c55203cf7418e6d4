/*
 * Drives the shop screens end to end from a logged-in MainActivity: each test taps views and then
 * waits in runApp until the expected fragment and texts appear. Results are checked against the
 * shown texts, against the cart read from ShopRepository, or against the profile's order lists.
 * The helpers chain the usual steps: openProduct reaches a vendor by id and taps a product, cart
 * reads the repository's cart once it has a value, placeOrderWhenTheCardIsShown places the order
 * once a card is loaded, and profileTab with row finds an order row by its ActivityFeed item. Each
 * tap is followed by a wait before the next view is looked up, because the next screen or list is
 * built only after the main looper runs.
 */
package com.fenrotra.equiemandroid

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.persistence.model.activity.ActivityFeed
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import com.fenrotra.equiemandroid.repository.ShopRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR

/** The shop's browsing jobs, from the store tab and the vendor screens, against the stand-in server's seed. */
class ShopJobsTest : AppTest() {
    /**
     * Set in setUp before each test, so every test starts from its own logged-in activity.
     */
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        // logIn gives back the activity the log-in screen led to; the cast fails the test at once
        // if that is not MainActivity.
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
        // Waiting for HomeFragment lets the navigation graph settle before a test picks a tab or
        // navigates.
        runApp { host.current() is HomeFragment }
    }

    @Test
    fun categoryLeadsToAVendorAndItsProfile() {
        host.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.actionSearchCategory
        // Selecting the tab only starts the navigation; the wait also asks for the category text,
        // because the list fills in after the fragment shows.
        runApp { host.current() is SearchCategoryFragment && "Food & drink" in host.shown() }
        host.window.decorView.clickText("Food & drink")
        runApp { host.current() is VendorListFragment && "Quay Cafe" in host.shown() }
        host.window.decorView.clickText("Quay Cafe")
        runApp { host.current() is VendorDetailFragment && "Flat white" in host.shown() }
        // The shown texts are passed as the message, so a failure prints what was on screen.
        assertTrue(host.shown().toString(), host.shown().containsAll(listOf("Coffee", "Lunch", "Chicken wrap")))

        host.current()!!.requireView().findViewById<View>(R.id.infoButton).performClick()
        runApp { host.current() is VendorProfileFragment && "Coffee and lunch on the ground floor." in host.shown() }
        assertTrue(host.shown().toString(), host.shown().containsAll(listOf("+61290000001", "https://cafe.example")))
    }

    @Test
    fun vendorsPromotionOpensItsTerms() {
        // Goes straight to the vendor's destination with the vendor id as its argument, without
        // going through the store tab.
        host.nav().navigate(R.id.vendorDetail, VendorDetailFragmentArgs("v-cafe").toBundle())
        runApp { host.current() is VendorDetailFragment && "10% off your first coffee" in host.shown() }
        host.window.decorView.clickText("Terms apply")
        runApp { host.current() is TermsConditionFragment }
        val web = host.current()!!.requireView().findViewById<WebView>(R.id.bodyWebView)
        // The terms are loaded into the WebView as data, so the check reads the last data
        // Robolectric's shadow recorded instead of any TextView.
        runApp { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Once per person.") == true }
    }

    @Test
    fun productWithAChoiceAndAQuantityIsAddedToTheCart() {
        val product = openProduct("v-cafe", "Flat white")
        product.clickText("Oat")
        // Two increments from the starting count of 1 give the quantity 3 that the cart line must
        // carry.
        repeat(2) { product.findViewById<View>(PresentationR.id.incrementButton).performClick() }
        product.findViewById<View>(R.id.cartTabLayout).performClick()

        runApp { host.current() is VendorDetailFragment }
        // single() fails the test if the tap added no line or more than one.
        val line = cart().single()
        // Compares id, quantity and price as strings in one assertion, with the price as the cart
        // stores it for three oat flat whites.
        assertEquals(listOf("p-flat-white", "3", "1530"), listOf(line.productId, "${line.quantity}", "${line.price}"))
        assertEquals("Oat", line.mods.single().modChoices.single().choiceName)
    }

    @Test
    fun quantityStopsAtTheStockAndAMissingChoiceAddsNothing() {
        // Declared with var because the second half reopens a different product into it.
        var product = openProduct("v-cafe", "Chicken wrap", "Lunch")
        repeat(5) { product.findViewById<View>(PresentationR.id.incrementButton).performClick() }
        // Five taps still show 3, so the count stops at the wrap's stock.
        assertEquals("3", product.findViewById<TextView>(PresentationR.id.countTextView).text.toString())
        host.nav().navigateUp()

        product = openProduct("v-cafe", "Flat white")
        // Flat white is added without tapping any choice, which is the missing-choice case.
        product.findViewById<View>(R.id.cartTabLayout).performClick()
        // Uses the plain runApp period, because the expected outcome is that nothing changes.
        runApp()
        assertTrue(host.current() is VendorProductDetailFragment)
        assertTrue(cart().isEmpty())
    }

    @Test
    fun dealShowsItsRedeemCodeAndTerms() {
        openProduct("v-perks", "15% off at Quay Books")
        assertTrue(host.current() is VendorDealDetailFragment)
        runApp { host.shown().any { "U1001" in it } }

        host.window.decorView.clickText("Terms and conditions")
        runApp { host.current() is TermsConditionFragment }
        val web = host.current()!!.requireView().findViewById<WebView>(R.id.bodyWebView)
        runApp { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("One use a day") == true }
    }

    @Test
    fun subscriptionIsAddedOverAnotherVendorsCartAfterAsking() {
        openProduct("v-cafe", "Chicken wrap", "Lunch").findViewById<View>(R.id.cartTabLayout).performClick()
        runApp { cart().size == 1 }

        val detail = openProduct("v-gym", "Monthly membership", "Memberships")
        detail.findViewById<View>(R.id.addToCartButton).performClick()
        runApp()
        // The first tap, with the terms box unticked, only shows the terms error label.
        assertTrue(detail.findViewById<TextView>(R.id.termsErrorLabel).isShown)
        detail.findShown<CheckBox>().performClick()
        detail.findViewById<View>(R.id.addToCartButton).performClick()
        // The cart still holds the cafe's wrap, so adding the gym's subscription asks before
        // starting a new cart.
        runApp { "Start a new cart?" in latestDialogTexts() }
        latestDialogButton("OK").performClick()

        // singleOrNull gives null while the old line is still there or more than one line is held,
        // so the wait goes on until only the subscription is left.
        runApp { cart().singleOrNull()?.productId == "p-gym-month" }
        assertEquals(VendorProductBillingCycle.MONTHLY, cart().single().billingCycle)
    }

    @Test
    fun failedChargeIsRetriedFromTheReceiptOpenedInTheHistory() {
        profileTab(R.string.profile_tab_history).row { it.subscription?.referenceId == "R0998" }.performClick()
        runApp { host.dialog() is SubscriptionReceiptDialogFragment && "Work Visa" in host.dialog()!!.requireView().shownTexts() }
        host.dialog()!!.requireView().clickText("Payment failed. Tap to try again")
        runApp { "Your payment is pending." in host.dialog()!!.requireView().shownTexts() }
    }

    @Test
    fun bookedSessionAndBoughtSubscriptionAreListedInTheProfileAndCancelled() {
        openProduct("v-gym", "Spin class", "Classes")
        // The session's shown time is not fixed here, so the test waits for any text ending in "
        // spin" and taps the first one.
        runApp { host.shown().any { it.endsWith(" spin") } }
        host.window.decorView.clickText(host.shown().first { it.endsWith(" spin") })
        host.current()!!.requireView().findViewById<View>(R.id.termsCheckBox).performClick()
        host.current()!!.requireView().findViewById<View>(R.id.checkoutButton).performClick()
        placeOrderWhenTheCardIsShown()
        val detail = openProduct("v-gym", "Monthly membership", "Memberships")
        detail.findShown<CheckBox>().performClick()
        detail.findViewById<View>(R.id.addToCartButton).performClick()
        runApp { cart().singleOrNull()?.productId == "p-gym-month" }
        host.findViewById<View>(R.id.cartTabLayout).performClick()
        placeOrderWhenTheCardIsShown()

        // Declared with var because the same variable later holds the history list.
        var list = profileTab(R.string.profile_tab_current)
        list.row { it.session?.name == "Spin class" }.clickText("Cancel booking")
        runApp { "Cancel your place in this session?" in latestDialogTexts() }
        latestDialogButton("OK").performClick()
        // The cancel counts as done once no item in the list is a session.
        runApp { list.items().none { it.isSession() } }

        list = profileTab(R.string.profile_tab_history)
        // The bought subscription is matched by a reference id starting with R1, which keeps it
        // apart from a seeded receipt such as R0998.
        val bought = { item: ActivityFeed -> item.subscription?.referenceId?.startsWith("R1") == true }
        list.row(bought).performClick()
        // Uses view rather than requireView because the dialog can be found before its view
        // exists, and requireView would throw then.
        runApp { host.dialog() is SubscriptionReceiptDialogFragment && "Close" in host.dialog()?.view?.shownTexts().orEmpty() }
        host.dialog()!!.requireView().clickText("Close")
        // The receipt dialog must be gone before the same row is tapped again.
        runApp { host.dialog() == null }
        list.row(bought).clickText("Manage subscription")
        runApp { host.dialog() is ManageSubscriptionDialogFragment }
        host.dialog()!!.requireView().clickText("Cancel subscription")
        // The cancel counts as done once the dialog has closed and the row's subscription reports
        // isCancelled.
        runApp { host.dialog() == null && list.items().firstOrNull(bought)?.subscription?.isCancelled == true }
    }

    /** Opens the vendor's screen as the store does and taps the product named [name]; gives the product's screen. */
    private fun openProduct(vendorId: String, name: String, tab: String? = null): View {
        host.nav().navigate(R.id.vendorDetail, VendorDetailFragmentArgs(vendorId).toBundle())
        if (tab != null) {
            // A tab is tapped only after the vendor screen shows it; without a tab, the product
            // must be listed on what the vendor screen shows first.
            runApp { host.current() is VendorDetailFragment && tab in host.shown() }
            host.window.decorView.clickText(tab)
        }
        runApp { host.current() is VendorDetailFragment && name in host.shown() }
        host.window.decorView.clickText(name)
        // The product screen can be a product or a deal screen, so the wait only asks that the
        // vendor screen is gone, the new one has a view and some text contains the name.
        runApp { host.current() !is VendorDetailFragment && host.current()?.view != null && host.shown().any { name in it } }
        return host.current()!!.requireView()
    }

    /**
     * Reads the cart through the same repository the app gets from Koin's global container.
     */
    private fun cart(): List<Cart> = GlobalContext.get().get<ShopRepository>().loadCart().value()

    private fun placeOrderWhenTheCardIsShown() {
        // Waits until the order button is enabled and the card ending 4242 is shown, so the order
        // is placed with a payment method loaded.
        runApp { host.current()?.view?.findViewById<View>(R.id.placeOrderButton)?.isEnabled == true && "•••• 4242" in host.shown() }
        host.current()!!.requireView().findViewById<View>(R.id.placeOrderButton).performClick()
        // Returns only once OrderStatusFragment shows Received, so the caller's next step starts
        // after the order has gone through.
        runApp { host.current() is OrderStatusFragment && "Received" in host.shown() }
    }

    /** Back home unless on the profile, opens it from its button and gives the list of the profile's [tab]. */
    private fun profileTab(tab: Int): RecyclerView {
        if (host.current() !is ProfileFragment) {
            // Pops back to the home destination and keeps it, so the home screen's profile button
            // can be reached from any screen.
            host.nav().popBackStack(R.id.actionHome, false)
            runApp { host.current() is HomeFragment && host.current()?.view?.findViewById<View>(PresentationR.id.profile_button) != null }
            host.current()!!.requireView().findViewById<View>(PresentationR.id.profile_button).performClick()
            runApp { host.current() is ProfileFragment && host.current()?.view != null }
        }
        host.window.decorView.clickText(host.getString(tab))
        // Only the current tab maps to currentOrderList; any other tab id gives historyOrderList.
        return host.current()!!.requireView().findViewById(if (tab == R.string.profile_tab_current) R.id.currentOrderList else R.id.historyOrderList)
    }

    /**
     * The cast relies on the list's adapter being a ListAdapter of ActivityFeed; currentList is
     * what the adapter shows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.items() = (adapter as ListAdapter<ActivityFeed, *>).currentList

    /** The row of the first item that [matches], scrolled to once listed. */
    private fun RecyclerView.row(matches: (ActivityFeed) -> Boolean): View {
        // RecyclerView binds holders only for positions near the screen, so the helper waits for
        // the item, scrolls to its position, then waits for its holder to be bound and shown.
        runApp { items().any(matches) }
        val at = items().indexOfFirst(matches)
        scrollToPosition(at)
        runApp { findViewHolderForAdapterPosition(at)?.itemView?.isShown == true }
        return findViewHolderForAdapterPosition(at)!!.itemView
    }

    private fun latestDialogButton(text: String): View =
        org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.shownViews().first { it is TextView && it.text.toString() == text }

    /**
     * Unlike answer, this returns the first value of any LiveData without waiting for a loading
     * state to end.
     */
    private fun <T> LiveData<T>.value(): T {
        var last: T? = null
        observeForever { last = it }
        runApp { last != null }
        return last!!
    }
}
