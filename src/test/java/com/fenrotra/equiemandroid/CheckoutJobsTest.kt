/*
 * Drives the shopping jobs through MainActivity after a real log-in in each test. Screens are
 * reached by navigating the activity's nav controller or by tapping shown text. Each step's
 * expected fragment and texts are passed to runApp as a condition before the next tap. Server
 * state is read and changed through repositories taken from Koin's global context.
 * openCheckoutWithAFlatWhite is the shared path to the cart checkout for two of the tests.
 */
package com.fenrotra.equiemandroid

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.persistence.model.activity.ActivityFeed
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR

/**
 * Checking out the cart, following an order and reading its receipt, as the app opens them, against the stand-in server.
 * The server lives for the whole class and the no-card test removes the saved card, so the tests run in name order
 * and that one last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CheckoutJobsTest : AppTest() {
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        // Each test logs in afresh, since AppTest destroys the previous test's activities; the
        // cast holds because a log-in hands back to MainActivity.
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
    }

    @Test
    fun orderStatusShowsTheOrdersSteps() {
        // Opened straight by destination id with the seeded order "ord-1", whose reference R0999
        // the assertions expect.
        host.nav().navigate(R.id.orderStatus, bundleOf("orderId" to "ord-1"))
        runApp { host.current() is OrderStatusFragment && "Ready" in host.shown() }
        val shown = host.shown()
        assertTrue(shown.toString(), shown.containsAll(listOf("Order status", "Received", "In progress", "Ready (R0999)", "Pick up at Ground floor.")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Order R0999, placed") })
    }

    @Test
    fun cartIsCheckedOutForDeskDeliveryWithTheSavedCardAndTheOrderFollowed() {
        openCheckoutWithAFlatWhite()
        runApp { host.shown().containsAll(listOf("1 × Flat white", "Milk: Oat", "Pick up")) }
        host.window.decorView.clickText("Pick up")
        runApp { host.current() is CartCheckoutDeliveryLocationFragment && "Desk delivery" in host.shown() }
        host.window.decorView.clickText("Desk delivery")
        // A lookup rather than a value: the field is searched for again on each call among the
        // current screen's shown views, and is null until desk delivery shows it.
        val location = { host.current()!!.requireView().shownViews().firstOrNull { it.id == R.id.deliveryInstructionsText } as EditText? }
        runApp { location() != null }
        // Saving with the field still empty is refused with a prompt; the test then fills the
        // field in and saves again.
        host.current()!!.requireView().findViewById<View>(R.id.saveButton).performClick()
        runApp { "Choose a delivery location" in host.shown() }
        location()!!.setText("Level 5, desk 12")
        host.current()!!.requireView().findViewById<View>(R.id.saveButton).performClick()

        // The saved card reaches the screen once the profile refresh has stored it.
        runApp { host.current() is CartCheckoutFragment && host.shown().containsAll(listOf("Desk delivery", "Level 5, desk 12", "•••• 4242")) }
        host.current()!!.requireView().findViewById<View>(R.id.placeOrderButton).performClick()
        runApp { host.current() is OrderStatusFragment && "Received" in host.shown() }
        assertTrue(host.shown().toString(), "Delivering to Level 5, desk 12." in host.shown() && host.shown().any { it.startsWith("Order R1") })
    }

    @Test
    fun orderReceiptShowsItsLineItems() {
        runApp { host.current() is HomeFragment }
        host.current()!!.requireView().findViewById<View>(PresentationR.id.profile_button).performClick()
        runApp { host.current() is ProfileFragment }
        host.window.decorView.clickText(host.getString(R.string.profile_tab_history))
        val list = host.current()!!.requireView().findViewById<RecyclerView>(R.id.historyOrderList)
        // Reads the adapter's current list on each call, because the history fills in after the
        // profile opens.
        val feed = { (list.adapter as ListAdapter<ActivityFeed, *>).currentList }
        runApp { feed().any { it.order?.referenceId == "R0990" } }
        // Scrolled first so that the row for R0990 is laid out and its text can be clicked.
        list.scrollToPosition(feed().indexOfFirst { it.order?.referenceId == "R0990" })
        runApp { "R0990" in list.shownTexts() }
        list.clickText("R0990")
        // Texts of the receipt dialog, or an empty list while no dialog fragment has a view.
        val shown = { host.dialog()?.view?.shownTexts().orEmpty() }
        runApp { host.dialog() is OrderReceiptDialogFragment && "2 × Flat white" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Quay Cafe", "Order R0990", "$9.00")))
    }

    @Test
    fun withoutACardNoOrderIsPlacedAndABadDiscountCodeIsRefused() {
        openCheckoutWithAFlatWhite()
        val screen = host.current()!!.requireView()
        // An unknown code is submitted before the card is removed, so the refusal is checked while
        // a card is still saved.
        screen.findViewById<EditText>(R.id.discountEditText).setText("NOPE")
        screen.findViewById<View>(R.id.applyDiscountButton).performClick()
        runApp { "The discount code NOPE is not valid here" in host.shown() }

        GlobalContext.get().get<PaymentMethodRepository>().removePaymentMethod("card-alex-visa").answer()
        // The checkout is left and then opened again from the cart tab, so it is built after the
        // card is gone.
        host.nav().navigateUp()
        runApp { host.current() is VendorDetailFragment }
        host.findViewById<View>(R.id.cartTabLayout).performClick()
        runApp { host.current() is CartCheckoutFragment && "Add a card to pay with" in host.shown() }
        host.current()!!.requireView().findViewById<View>(R.id.placeOrderButton).performClick()
        runApp()
        assertTrue(host.current() is CartCheckoutFragment)
    }

    /** Adds a flat white on its product screen, as ShopJobsTest does, then opens the cart from the cart tab. */
    private fun openCheckoutWithAFlatWhite() {
        host.nav().navigate(R.id.vendorDetail, VendorDetailFragmentArgs("v-cafe").toBundle())
        runApp { host.current() is VendorDetailFragment && "Flat white" in host.shown() }
        host.window.decorView.clickText("Flat white")
        runApp { host.current() is VendorProductDetailFragment && "Oat" in host.shown() }
        host.current()!!.requireView().clickText("Oat")
        // The product screen's cart tab, found in the fragment's own view, returns to the vendor
        // screen; the second tap, through the activity, opens the cart checkout.
        host.current()!!.requireView().findViewById<View>(R.id.cartTabLayout).performClick()
        runApp { host.current() is VendorDetailFragment }
        host.findViewById<View>(R.id.cartTabLayout).performClick()
        runApp { host.current() is CartCheckoutFragment && host.current()?.view != null }
    }
}
