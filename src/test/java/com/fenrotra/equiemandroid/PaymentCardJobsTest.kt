/*
 * Adds a card through the add-payment form, makes it the default by tapping it, and removes the
 * older card by swiping, checking the server's card list after each step. serverCards reloads the
 * profile from the server before reading the payment-method repository, and the checks depend on
 * that order. Card fields are typed straight into Stripe's card widget through its setters, and
 * the description goes into the data-bound form.
 */
package com.fenrotra.equiemandroid

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.FragmentProfileAddPaymentBinding
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.stripe.android.PaymentConfiguration
import com.stripe.android.view.CardMultilineWidget
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * The payment-card job from the profile's payment screen, against the stand-in server: the card
 * typed into Stripe's widget is tokenised by the billing stand-in and stored by the server.
 */
class PaymentCardJobsTest : AppTest() {
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
    }

    /** The user's cards as the server now has them. */
    private fun serverCards(): List<CreditCard> {
        // Only the reload's side effects matter here; its answer is dropped, and the cards are
        // read afterwards.
        GlobalContext.get().get<ProfileRepository>().loadProfile(true).answer()
        return GlobalContext.get().get<PaymentMethodRepository>().loadCreditCards()
    }

    @Test
    fun cardIsAddedMadeDefaultAndAnotherRemoved() {
        host.nav().navigate(R.id.profilePayment)
        runApp { host.current() is ProfilePaymentFragment && "Work Visa" in host.shown() }

        host.window.decorView.clickText("Add a card")
        runApp { host.current() is ProfileAddPaymentFragment }
        // Checked before typing, so the card widget is known to be configured with the expected
        // publishable key.
        assertEquals("pk_test_standin", PaymentConfiguration.getInstance(host).publishableKey)
        val form = DataBindingUtil.getBinding<FragmentProfileAddPaymentBinding>(host.current()!!.requireView())!!
        form.root.findViewById<CardMultilineWidget>(R.id.card_multiline_widget).apply {
            setCardNumber("5555 5555 5555 4444")
            setExpiryDate(11, 2031)
            setCvcCode("321")
        }
        form.descriptionText.setText("Team Mastercard")
        host.window.decorView.clickText("Save card")
        runApp { host.current() is ProfilePaymentFragment && "Team Mastercard" in host.shown() }
        // Cards are compared in the server's order, as name and last four digits: the existing
        // card first, then the new one.
        assertEquals(listOf("Work Visa:4242", "Team Mastercard:4444"), serverCards().map { "${it.name}:${it.last4}" })

        host.window.decorView.clickText("Team Mastercard")
        // Tapping a card row makes it the default; single requires exactly one card to be marked
        // as default.
        runApp { serverCards().single { it.isDefault }.name == "Team Mastercard" }

        val screen = host.current() as ProfilePaymentFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.paymentListView)
        // The fragment's swipe callback is called directly with LEFT instead of simulating a
        // gesture; position 0 must hold the card expected to go.
        screen.swipeToRemove.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        runApp { "Work Visa" !in host.shown() && serverCards().map { it.name } == listOf("Team Mastercard") }
    }
}
