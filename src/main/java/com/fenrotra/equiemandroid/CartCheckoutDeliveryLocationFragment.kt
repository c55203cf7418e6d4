/*
 * Lets the user pick a delivery method and enter instructions for one vendor's order. The view
 * model is seeded from the vendor id and the validated cart response in the arguments. The adapter
 * reports selections and keyboard dismissals back to it, and any change to the selected method or
 * to the instructions error re-submits the whole list. Saving first sends the visible instructions
 * field, then goes back only when the view model's save returns true.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.adapter.CartCheckoutDeliveryLocationAdapter
import com.fenrotra.equiemandroid.databinding.FragmentCartCheckoutDeliveryLocationBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.CartCheckoutDeliveryViewModel
import org.koin.android.ext.android.get

/**
 * Where the cart's order goes: one of the delivery methods the validated cart offers, with the
 * customer's location for a delivery. Saving keeps the choice for the vendor and goes back to the
 * checkout, which validates the cart again with it.
 */
class CartCheckoutDeliveryLocationFragment : BaseFragment(R.layout.fragment_cart_checkout_delivery_location) {

    private var binding by autoCleared<FragmentCartCheckoutDeliveryLocationBinding>()
    private var adapter by autoCleared<CartCheckoutDeliveryLocationAdapter>()

    private val viewModel: CartCheckoutDeliveryViewModel by viewModels {
        viewModelFactory { initializer { CartCheckoutDeliveryViewModel(get()) } }
    }

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    /**
     * This listener is handed to the adapter, so an instructions field it binds reports its text
     * here when its keyboard is dismissed.
     */
    private val keyboardListener = object : CustomEditTextListener {
        override fun onKeyboardDismissed(editText: EditText) {
            viewModel.updateInstructions(editText.text?.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartCheckoutDeliveryLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val args = CartCheckoutDeliveryLocationFragmentArgs.fromBundle(requireArguments())
        // The view model gets the vendor id and the cart response before the adapter is created.
        viewModel.init(args.vendorId, args.validateCartResponse)
        // A tapped method goes straight to the view model; the list is redrawn by the
        // selectedMethod observer below, not by this callback.
        adapter = CartCheckoutDeliveryLocationAdapter({ viewModel.select(it) }, keyboardListener)
        binding.deliveryTypeList.adapter = adapter
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.saveButton.setOnClickListener {
            // The location typed so far counts, whether or not the keyboard was closed with back.
            binding.deliveryTypeList.children.mapNotNull { it.findViewById<EditText>(R.id.deliveryInstructionsText) }
                .firstOrNull { it.isShown }?.let { viewModel.updateInstructions(it.text?.toString()) }
            // When save returns false, the user stays on this screen.
            if (viewModel.save()) findNavController().navigateUp()
        }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Both observers redraw from the view model's current values rather than the value they
        // receive, so either change brings the list in line with all of them.
        observe(viewLifecycleOwner, viewModel.selectedMethod) { showMethods() }
        observe(viewLifecycleOwner, viewModel.deliveryInstructionsErrorResId) { showMethods() }
    }

    private fun showMethods() {
        adapter.submitList(viewModel.deliveryMethods.value.orEmpty(), viewModel.selectedMethod.value,
            viewModel.deliveryInstructionsErrorResId.value ?: 0, viewModel.themeColor)
    }
}
