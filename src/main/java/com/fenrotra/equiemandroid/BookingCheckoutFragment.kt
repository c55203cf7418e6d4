/*
 * Drives the booking checkout through BookingCheckoutViewModel, set up with the bookableProduct
 * argument, with a SelectPaymentMethodViewModel behind the payment row. Clicks on the session
 * list, the discount buttons and place order call into the view model. Its LiveData then refill
 * the session and profile-field lists, show validation errors and go back when no session is left.
 * A placed order empties the booking cart and moves to the order's status. onResume refreshes both
 * view models every time the screen comes back.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.adapter.BookingCartProductCheckoutAdapter
import com.fenrotra.equiemandroid.adapter.CheckoutProfileFieldListAdapter
import com.fenrotra.equiemandroid.common.OnCreditCardCallback
import com.fenrotra.equiemandroid.common.OnMobileNumberCallback
import com.fenrotra.equiemandroid.databinding.FragmentBookingCheckoutBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.BookingCheckoutViewModel
import com.fenrotra.equiemandroid.viewmodel.BookingCheckoutViewModelFactory
import com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel
import org.koin.android.ext.android.get

/**
 * The checkout of a bookable product's booking cart ("bookableProduct"): the vendor, the mobile
 * number, the card to pay with, the sessions picked (each can be dropped), comments, a discount
 * code and the totals; placing the booking empties the booking cart and opens the order's status.
 */
class BookingCheckoutFragment : BaseFragment(R.layout.fragment_booking_checkout) {

    private var binding by autoCleared<FragmentBookingCheckoutBinding>()

    private val viewModel: BookingCheckoutViewModel by viewModels {
        // The factory gets four Koin dependencies. The view model is scoped to this fragment, so
        // it outlives a rebuilt view.
        BookingCheckoutViewModelFactory(get(), get(), get(), get())
    }

    private val paymentMethodViewModel: SelectPaymentMethodViewModel by viewModels {
        viewModelFactory { initializer { SelectPaymentMethodViewModel(get(), get()) } }
    }

    private var sessionAdapter by autoCleared<BookingCartProductCheckoutAdapter>()
    private var fieldAdapter by autoCleared<CheckoutProfileFieldListAdapter>()

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookingCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The product is read from the arguments with fromBundle and handed to the view model
        // before any click can reach it.
        viewModel.setUp(BookingCheckoutFragmentArgs.fromBundle(requireArguments()).bookableProduct)
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.paymentCallback = OnCreditCardCallback {
            // The card picker is shown as a child dialog of this fragment, tagged with its class's
            // simple name.
            SelectPaymentMethodFragment().show(childFragmentManager, SelectPaymentMethodFragment::class.java.simpleName)
        }
        binding.mobileNumberCallback = OnMobileNumberCallback {
            findNavController().navigate(BookingCheckoutFragmentDirections.actionProfileDetail())
        }
        sessionAdapter = BookingCartProductCheckoutAdapter { position, session ->
            if (position >= 0) {
                // The row leaves the list at once. The session is then added to the view model's
                // removed set before removeBookingCartSessions runs, so that call already includes
                // it.
                sessionAdapter.removeAt(position)
                viewModel.removedBookingCartSessions.add(session)
                viewModel.removeBookingCartSessions()
            }
        }
        binding.sessionListView.adapter = sessionAdapter
        fieldAdapter = CheckoutProfileFieldListAdapter {
            findNavController().navigate(BookingCheckoutFragmentDirections.actionProfileDetail())
        }
        binding.fieldListView.adapter = fieldAdapter
        // Applying a discount code triggers a full refresh of the view model; no separate apply
        // call is made.
        binding.bookingApplyDiscountButton.setOnClickListener { viewModel.refresh() }
        binding.bookingRemoveDiscountButton.setOnClickListener { viewModel.removeDiscount() }
        binding.placeOrderButton.setOnClickListener { viewModel.placeOrder() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.paymentMethodViewModel = paymentMethodViewModel

        // LiveData does its work only while it has an active observer. These two observers do
        // nothing except keep both mediators active for the life of the view.
        observe(viewLifecycleOwner, viewModel.validationMediator) {}
        observe(viewLifecycleOwner, viewModel.discountCodeMediator) {}
        observe(viewLifecycleOwner, viewModel.bookableSessions) { sessions ->
            val product = viewModel.bookableProduct
            // Each submit passes the currency code and the product's name and priceIncludingMods,
            // read from the view model at the moment the sessions change.
            sessionAdapter.submitList(sessions.orEmpty(), viewModel.getCurrencyCode(), product.name, product.priceIncludingMods)
        }
        observe(viewLifecycleOwner, viewModel.cartEmpty) { event ->
            // Every session dropped: nothing is left to book.
            if (event?.contentIfNotHandled == true) findNavController().navigateUp()
        }
        observe(viewLifecycleOwner, viewModel.validateCart) { resource ->
            resource?.data?.let { fieldAdapter.submitList(it.profileFields) }
        }
        observe(viewLifecycleOwner, viewModel.validateCartMediator) { event ->
            event?.contentIfNotHandled?.let { handleError(it, viewModel.getThemeColor()) }
        }
        observe(viewLifecycleOwner, viewModel.placeOrder) { event ->
            val resource = event?.contentIfNotHandled ?: return@observe
            // Events whose content was already handled return early, so each order result is
            // handled at most once.
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let {
                    // The booking cart is emptied only on SUCCESS with data, before navigating to
                    // the order status by the new order's id. SUCCESS without data does nothing.
                    viewModel.removeBookingCart()
                    findNavController().navigate(BookingCheckoutFragmentDirections.actionOrderStatus(it.order.id))
                }
                Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the profile or cards screens: the mobile number or the saved cards may have changed.
        viewModel.refresh()
        // Setting the flag on every resume asks the payment view model to check the chosen payment
        // method again.
        paymentMethodViewModel.reValidatePaymentMethod.value = true
    }
}
