/*
 * Binds the parking screen to BelteLorViewModel and turns its results into UI state. initViews
 * starts the service only when the user is already opted in. initViewModels observes the
 * in-progress flag and each action's result, clearing the progress bar and showing errors once an
 * action finishes. onStart and onStop toggle notifications on the view model as a pair, and the
 * payment method is refreshed each time the screen starts.
 */
package com.fenrotra.equiemandroid.beltelor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel
import com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModelFactory
import com.fenrotra.equiemandroid.databinding.FragmentBeltelorBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observeNonNull
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * App-based parking: opting in or out, the lane the phone is at (from the car park's beacons),
 * opening its gate, and paying on the way out. Gate notifications are off while it shows.
 */
class BeltelorFragment : BaseFragment(R.layout.fragment_beltelor) {

    private var binding by autoCleared<FragmentBeltelorBinding>()
    /**
     * The factory takes four dependencies, which Koin's get() resolves from the parameter types.
     */
    private val viewModel: BelteLorViewModel by viewModels { BelteLorViewModelFactory(get(), get(), get(), get()) }
    private val firebaseTracker: FirebaseTracker by inject()

    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBeltelorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.addCreditCardButton.setOnClickListener { findNavController().navigate(R.id.profileAddPayment) }
        // A null opt-in value counts as not opted in, so startup is skipped.
        if (viewModel.isOptIn.value == true) viewModel.startup()
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Drives the progress bar; the gate and exit observers below set the flag back to false
        // when their actions end.
        viewLifecycleOwner.observeNonNull(viewModel.isActionInProgress) {
            binding.actionProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewLifecycleOwner.observeNonNull(viewModel.toggleOptInOutStatus) { event ->
            val resource = event.contentIfNotHandled ?: return@observeNonNull
            when (resource.status) {
                // A successful opt-in or opt-out is followed by toggleService on the view model;
                // errors are shown in the theme color.
                Status.SUCCESS -> viewModel.toggleService()
                Status.ERROR -> handleError(resource.exception, viewModel.themeColor)
                else -> Unit
            }
        }
        // The entrance and roller-door gates share one handler, since both results are
        // Resource<String> events.
        viewLifecycleOwner.observeNonNull(viewModel.openCarParkEntranceGate, ::onGateOpened)
        viewLifecycleOwner.observeNonNull(viewModel.openCarParkRollerDoorGate, ::onGateOpened)
        viewLifecycleOwner.observeNonNull(viewModel.openCarParkExitGate) { event ->
            val resource = event.contentIfNotHandled ?: return@observeNonNull
            when (resource.status) {
                // A successful exit gate does not clear the progress bar; the flag stays on until
                // onExitedStatus below reports success or error.
                Status.SUCCESS -> viewModel.onExited()
                Status.ERROR -> {
                    viewModel.isActionInProgress.value = false
                    handleError(resource.exception, viewModel.themeColor)
                }
                else -> Unit
            }
        }
        // This is a plain Resource rather than an event, so LOADING is skipped explicitly and both
        // finishing states clear the flag.
        viewLifecycleOwner.observeNonNull(viewModel.onExitedStatus) { resource ->
            if (resource.status == Status.LOADING) return@observeNonNull
            viewModel.isActionInProgress.value = false
            if (resource.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
        viewLifecycleOwner.observeNonNull(viewModel.serviceStatus) { event ->
            val resource = event.contentIfNotHandled ?: return@observeNonNull
            if (resource.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.disableNotifications()
        viewModel.refreshPaymentMethod()
        firebaseTracker.recordScreenView(Screen.Beltelor, this.javaClass.simpleName)
    }

    override fun onStop() {
        // Mirrors onStart, so every start that disables notifications is matched by a stop that
        // enables them again.
        viewModel.enableNotifications()
        super.onStop()
    }

    private fun onGateOpened(event: LiveEvent<Resource<String>>) {
        // A null content returns at once; LOADING leaves the bar on, while SUCCESS and ERROR clear
        // it.
        val resource = event.contentIfNotHandled ?: return
        if (resource.status == Status.LOADING) return
        viewModel.isActionInProgress.value = false
        if (resource.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
    }
}
