package com.fenrotra.equiemandroid

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Following an order, as the app opens its status screen, against the stand-in server. */
class CheckoutJobsTest : AppTest() {
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
    }

    @Test
    fun orderStatusShowsTheOrdersSteps() {
        host.nav().navigate(R.id.orderStatus, bundleOf("orderId" to "ord-1"))
        runApp { host.current() is OrderStatusFragment && "Ready" in host.shown() }
        val shown = host.shown()
        assertTrue(shown.toString(), shown.containsAll(listOf("Order status", "Received", "In progress", "Ready (R0999)", "Pick up at Ground floor.")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Order R0999, placed") })
    }

    @Test
    fun badDiscountCodeIsRefusedAndCheckoutWithoutACardPlacesNoOrder() {
        openCheckoutWithAFlatWhite()
        val screen = host.current()!!.requireView()
        screen.findViewById<EditText>(R.id.discountEditText).setText("NOPE")
        screen.findViewById<View>(R.id.applyDiscountButton).performClick()
        runApp { "The discount code NOPE is not valid here" in host.shown() }

        GlobalContext.get().get<PaymentMethodRepository>().removePaymentMethod("card-alex-visa").answer()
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
        host.current()!!.requireView().findViewById<View>(R.id.cartTabLayout).performClick()
        runApp { host.current() is VendorDetailFragment }
        host.findViewById<View>(R.id.cartTabLayout).performClick()
        runApp { host.current() is CartCheckoutFragment && host.current()?.view != null }
    }
}
