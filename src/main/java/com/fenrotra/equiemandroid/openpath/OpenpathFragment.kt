/*
 * Shows the Openpath screen, binding its layout to OpenpathViewModel and turning the view model's
 * one-time events into provisioning or error handling. initViews wires the toolbar and starts the
 * view model; initViewModels links the layout to the view model and observes two event streams. A
 * successful access request hands its data to provision, and errors from either stream go to
 * handleError with the view model's theme color. Each LiveEvent is consumed once, so a stream that
 * replays its last value after the view is recreated triggers nothing again.
 */
package com.fenrotra.equiemandroid.openpath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.FragmentOpenpathBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observeNonNull
import com.fenrotra.equiemandroid.openpath.viewmodel.OpenpathViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Openpath: opting in gives a setup token that provisions the Openpath core on this device; the
 * card shows once the user's entries are synced.
 */
class OpenpathFragment : BaseFragment(R.layout.fragment_openpath) {

    /**
     * autoCleared drops the binding when the view is destroyed, so binding may only be read
     * between onCreateView and the view's destruction.
     */
    private var binding by autoCleared<FragmentOpenpathBinding>()
    /**
     * The factory builds the view model from three Koin-resolved dependencies; viewModels keeps
     * one instance for the fragment.
     */
    private val viewModel: OpenpathViewModel by viewModels { viewModelFactory { initializer { OpenpathViewModel(get(), get(), get()) } } }
    private val firebaseTracker: FirebaseTracker by inject()

    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpenpathBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        viewModel.startup()
    }

    override fun initViewModels() {
        // Lets the data-bound layout observe the view model's LiveData only while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewLifecycleOwner.observeNonNull(viewModel.requestAccessStatus) { event ->
            val resource = event.contentIfNotHandled ?: return@observeNonNull
            when (resource.status) {
                // Null data is skipped, so provision never runs without a value.
                Status.SUCCESS -> resource.data?.let(viewModel::provision)
                Status.ERROR -> handleError(resource.exception, viewModel.themeColor)
                else -> Unit
            }
        }
        viewLifecycleOwner.observeNonNull(viewModel.serviceStatus) { event ->
            val resource = event.contentIfNotHandled ?: return@observeNonNull
            if (resource.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
    }

    override fun onStart() {
        super.onStart()
        // Recorded on every start, so returning from the background counts as another view.
        firebaseTracker.recordScreenView(Screen.AccessControlOpenpath, this.javaClass.simpleName)
    }
}
