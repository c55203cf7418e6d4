package com.fenrotra.equiemandroid

import android.view.View
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext

/**
 * Booking sessions of the gym's spin class on its calendar and checking them out, against the stand-in server's seed
 * (shared by the class's tests: the card is removed last).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BookingJobsTest : AppTest() {
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
        runApp { host.current() is HomeFragment }
    }

    @Test
    fun bookingASessionPickedOnTheCalendarWithTheSavedCard() {
        openCheckoutWithASpinSession()
        runApp { "Work Visa" in host.shown() && placeOrderButton().isEnabled }
        assertTrue(host.shown().toString(), host.shown().containsAll(listOf("Harbour Fitness", "Spin class", "Floor")))

        placeOrderButton().performClick()
        runApp { host.current() is OrderStatusFragment && "Received" in host.shown() }
    }

    @Test
    fun withoutACardTheBookingIsNotPlaced() {
        GlobalContext.get().get<PaymentMethodRepository>().removePaymentMethod("card-alex-visa").answer()
        openCheckoutWithASpinSession()
        runApp { "Add a card to pay with" in host.shown() }
        placeOrderButton().performClick()
        runApp()
        assertFalse(placeOrderButton().isEnabled)
        assertTrue(host.current() is BookingCheckoutFragment)
    }

    /**
     * Opens the spin class from the gym's screen; the calendar starts on the first day with
     * sessions: one of them is picked, the terms accepted, and the booking checkout opens.
     */
    private fun openCheckoutWithASpinSession() {
        host.nav().navigate(R.id.vendorDetail, VendorDetailFragmentArgs("v-gym").toBundle())
        runApp { host.current() is VendorDetailFragment && "Classes" in host.shown() }
        host.window.decorView.clickText("Classes")
        runApp { host.current() is VendorDetailFragment && "Spin class" in host.shown() }
        host.window.decorView.clickText("Spin class")
        runApp { host.current() is VendorBookableProductDetailFragment && host.shown().any { it.endsWith(" spin") } }

        val product = host.current()!!.requireView()
        product.clickText(host.shown().first { it.endsWith(" spin") })
        product.findViewById<View>(R.id.termsCheckBox).performClick()
        product.findViewById<View>(R.id.checkoutButton).performClick()
        runApp { host.current() is BookingCheckoutFragment && host.current()?.view != null }
    }

    private fun placeOrderButton(): View = host.current()!!.requireView().findViewById(R.id.placeOrderButton)
}
