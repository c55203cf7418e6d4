package com.fenrotra.equiemandroid

import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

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
}
