package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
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
 */
class CartCheckoutFragment : BaseFragment(R.layout.fragment_cart_checkout) {

    private var binding by autoCleared<FragmentCartCheckoutBinding>()

    private val viewModel: CartCheckoutViewModel by viewModels {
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
        binding.paymentCallback = OnCreditCardCallback {
            SelectPaymentMethodFragment().show(childFragmentManager, SelectPaymentMethodFragment::class.java.simpleName)
        }
        binding.mobileNumberCallback = OnMobileNumberCallback {
            findNavController().navigate(CartCheckoutFragmentDirections.actionProfileDetail())
        }
        binding.fulfilmentCallback = OnDeliveryLocationCallback {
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

        observe(viewLifecycleOwner, viewModel.validateCart) { resource ->
            if (resource?.status == Status.ERROR && viewModel.discountError.value == null) handleError(resource.exception)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the cards screens: the saved cards or the chosen method may have changed.
        viewModel.refreshCreditCard()
        paymentMethodViewModel.reValidatePaymentMethod.value = true
    }

    private fun placeOrder() {
        observe(viewLifecycleOwner, viewModel.placeOrder()) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> resource.data?.let {
                    findNavController().navigate(CartCheckoutFragmentDirections.actionOrderStatus(it.order.id))
                }
                Status.ERROR -> handleError(resource.exception)
                else -> Unit
            }
        }
    }
}
