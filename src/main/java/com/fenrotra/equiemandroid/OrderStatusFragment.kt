/*
 * Shows an order's steps in a vertical stepper, using OrderStatusViewModel, which receives the
 * order id from the navigation arguments when it is created. initViewModels observes the view
 * model's order and maps each step's status to a stepper state. The overlay, the steps and the
 * stepper's theme colour all come from that one observer, and errors go to handleError. The
 * toolbar's visibility follows the showToolbar argument, and its back arrow navigates up.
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
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.databinding.FragmentOrderStatusBinding
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStepStatus
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.views.components.stepper.StepperNode
import com.fenrotra.equiemandroid.module.presentation.views.components.stepper.VerticalStepper
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.OrderStatusViewModel
import org.koin.android.ext.android.get

/**
 * An order's progress: its steps as the server reports them, where and when it is delivered (or
 * the booking's number and status), reloaded each time the screen comes back.
 */
class OrderStatusFragment : BaseFragment(R.layout.fragment_order_status) {

    private val args by navArgs<OrderStatusFragmentArgs>()
    private var binding by autoCleared<FragmentOrderStatusBinding>()

    private val viewModel: OrderStatusViewModel by viewModels {
        // orderId is set inside the initializer, so it is in place before load reads it. The
        // initializer runs only when this fragment has no view model yet.
        viewModelFactory { initializer { OrderStatusViewModel(get(), get()).apply { orderId = args.orderId } } }
    }

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.showToolbar = args.showToolbar

        observe(viewLifecycleOwner, viewModel.order) { resource ->
            binding.progressOverlay.setVisible(resource?.status == Status.LOADING && resource.data == null)
            resource?.data?.let { order ->
                binding.orderStepper.setSteps(order.steps.map {
                    // COMPLETED and PENDING map straight across. IN_PROGRESS becomes CANCELLED
                    // when the order is cancelled or rejected, and PROCESSING otherwise. For
                    // example, in a rejected order the step that was in progress shows as
                    // cancelled. This when has no else, so any new OrderStepStatus value must be
                    // mapped here before the code compiles.
                    VerticalStepper.Step(it.name, it.description, when (it.status) {
                        OrderStepStatus.COMPLETED -> StepperNode.State.COMPLETED
                        OrderStepStatus.IN_PROGRESS -> if (order.isCancelled || order.isRejected) StepperNode.State.CANCELLED else StepperNode.State.PROCESSING
                        OrderStepStatus.PENDING -> StepperNode.State.INACTIVE
                    })
                })
                binding.orderStepper.setThemeColor(viewModel.getThemeColor())
            }
            if (resource?.status == Status.ERROR) handleError(resource.exception, viewModel.getThemeColor())
        }
        // load runs after the observer is attached, and on every view creation, so returning to
        // this screen requests the order again.
        viewModel.load()
    }
}
