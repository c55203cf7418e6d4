/*
 * Runs the cart checkout through CartCheckoutViewModel, with a SelectPaymentMethodViewModel behind
 * the payment row. The cart LiveData fills the product list. The validated cart fills the profile
 * fields and raises errors that are not covered by a discount error. Row callbacks open the card
 * picker, the profile screen or the delivery screen. Placing an order observes the LiveData that
 * placeOrder returns and moves to the order status on success. onResume refreshes the card, the
 * delivery settings and the payment check every time the screen comes back.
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
import com.fenrotra.equiemandroid.adapter.CartProductCheckoutAdapter
import com.fenrotra.equiemandroid.adapter.CheckoutProfileFieldListAdapter
import com.fenrotra.equiemandroid.common.OnCreditCardCallback
import com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback
import com.fenrotra.equiemandroid.common.OnMobileNumberCallback
import com.fenrotra.equiemandroid.databinding.FragmentCartCheckoutBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.CartCheckoutViewModel
import com.fenrotra.equiemandroid.viewmodel.CartCheckoutViewModelFactory
import com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel
import org.koin.android.ext.android.get

/**
 * The cart's checkout: the vendor, the delivery method the server offers, the mobile number, the
 * card to pay with, comments, a discount code and the totals; placing the order opens its status.
 * The cart's products show with their mods (one can be removed), and the profile fields the order
 * asks for with a way to change them.
 */
class CartCheckoutFragment : BaseFragment(R.layout.fragment_cart_checkout) {

    private var binding by autoCleared<FragmentCartCheckoutBinding>()
    private var cartAdapter by autoCleared<CartProductCheckoutAdapter>()
    private var fieldAdapter by autoCleared<CheckoutProfileFieldListAdapter>()

    private val viewModel: CartCheckoutViewModel by viewModels {
        // The factory gets four Koin dependencies. The view model is scoped to this fragment, so
        // it outlives a rebuilt view.
        CartCheckoutViewModelFactory(get(), get(), get(), get())
    }

    private val paymentMethodViewModel: SelectPaymentMethodViewModel by viewModels {
        viewModelFactory { initializer { SelectPaymentMethodViewModel(get(), get()) } }
    }

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The row position is ignored; the item itself is passed to removeItem.
        cartAdapter = CartProductCheckoutAdapter { _, item -> viewModel.removeItem(item) }
        binding.cartListView.adapter = cartAdapter
        fieldAdapter = CheckoutProfileFieldListAdapter {
            findNavController().navigate(CartCheckoutFragmentDirections.actionProfileDetail())
        }
        binding.fieldListView.adapter = fieldAdapter
        binding.paymentCallback = OnCreditCardCallback {
            SelectPaymentMethodFragment().show(childFragmentManager, SelectPaymentMethodFragment::class.java.simpleName)
        }
        binding.mobileNumberCallback = OnMobileNumberCallback {
            findNavController().navigate(CartCheckoutFragmentDirections.actionProfileDetail())
        }
        binding.fulfilmentCallback = OnDeliveryLocationCallback {
            // The delivery screen needs the vendor of the cart's first item and the last validated
            // cart response. Until both exist, for example with an empty cart or before
            // validation, the tap does nothing.
            val vendorId = viewModel.cart.value?.firstOrNull()?.vendorId
            val response = viewModel.validateCart.value?.data
            if (vendorId != null && response != null) {
                findNavController().navigate(CartCheckoutFragmentDirections.actionDeliveryLocation(vendorId, response))
            }
        }
        binding.applyDiscountButton.setOnClickListener { viewModel.applyDiscount() }
        binding.removeDiscountButton.setOnClickListener { viewModel.removeDiscount() }
        binding.placeOrderButton.setOnClickListener { placeOrder() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.paymentMethodViewModel = paymentMethodViewModel

        // The currency code is read from the view model each time the cart changes.
        observe(viewLifecycleOwner, viewModel.cart) { items -> cartAdapter.submitList(items.orEmpty(), viewModel.currencyCode) }
        observe(viewLifecycleOwner, viewModel.validateCart) { resource ->
            resource?.data?.let { fieldAdapter.submitList(it.profileFields) }
            // An error arriving while discountError holds a value is not passed to handleError.
            // Only errors with no discount error set are passed on.
            if (resource?.status == Status.ERROR && viewModel.discountError.value == null) handleError(resource.exception)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the cards or delivery screens: the saved cards, the chosen method or the
        // delivery preference may have changed.
        viewModel.refreshCreditCard()
        viewModel.refreshDeliverySettings()
        // Setting the flag on every resume asks the payment view model to check the chosen payment
        // method again.
        paymentMethodViewModel.reValidatePaymentMethod.value = true
    }

    private fun placeOrder() {
        // Each tap calls placeOrder and observes the LiveData it returns for as long as the view
        // lives.
        observe(viewLifecycleOwner, viewModel.placeOrder()) { resource ->
            when (resource?.status) {
                // SUCCESS with no data does nothing; with data, the new order's id opens its
                // status screen.
                Status.SUCCESS -> resource.data?.let {
                    findNavController().navigate(CartCheckoutFragmentDirections.actionOrderStatus(it.order.id))
                }
                Status.ERROR -> handleError(resource.exception)
                else -> Unit
            }
        }
    }
}
