/*
 * Runs the SwiftConnect access screen. initViews wires the horizontal HID card list and the
 * buttons to SwiftConnectViewModel, and initViewModels observes the view model's three status
 * streams plus the e-mail verification result. A request-access error and a provisioning error
 * both go to handleError with the theme color. Each status update stops the refresh spinner unless
 * still loading, refreshes the card list, and may show the permission sheet once.
 */
package com.fenrotra.equiemandroid.swiftconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrotra.equiemandroid.AccessControlDialogBottomSheet
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.VerifyCodeFragment
import com.fenrotra.equiemandroid.adapter.HiDCardAdapter
import com.fenrotra.equiemandroid.databinding.FragmentSwiftConnectBinding
import com.fenrotra.equiemandroid.hid.model.isBleDisabled
import com.fenrotra.equiemandroid.hid.model.isBluetoothPermissionRequired
import com.fenrotra.equiemandroid.hid.model.isForegroundLocationPermissionRequired
import com.fenrotra.equiemandroid.hid.model.isLocationDisabled
import com.fenrotra.equiemandroid.hid.model.isNfcDisabled
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observeNonNull
import com.fenrotra.equiemandroid.swiftconnect.viewmodel.SwiftConnectViewModel
import com.fenrotra.equiemandroid.swiftconnect.viewmodel.SwiftConnectViewModelFactory
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * SwiftConnect: gathers a pass (a token from the building), has the user verify their e-mail
 * with a one-time code, then provisions the pass into HID keys on this device and lists them.
 */
class SwiftConnectFragment : BaseFragment(R.layout.fragment_swift_connect) {

    private var binding by autoCleared<FragmentSwiftConnectBinding>()
    /**
     * The factory takes three dependencies resolved by Koin's get; viewModels keeps one instance
     * per fragment across configuration changes.
     */
    private val viewModel: SwiftConnectViewModel by viewModels { SwiftConnectViewModelFactory(get(), get(), get()) }
    private val firebaseTracker: FirebaseTracker by inject()
    private var cardAdapter by autoCleared<HiDCardAdapter>()

    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSwiftConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        cardAdapter = HiDCardAdapter()
        cardAdapter.setThemeColor(viewModel.getThemeColor())
        binding.cardListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cardListView.adapter = cardAdapter
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.onboardLayout.onboardButton.setOnClickListener { viewModel.completeOnboard() }
        binding.gatherAccessButton.setOnClickListener { viewModel.requestAccess() }
        // This only navigates; the verification result comes back through the saved-state key
        // observed in initViewModels.
        binding.verificationButton.setOnClickListener { safeNavigateTo(SwiftConnectFragmentDirections.openRequestCode()) }
        binding.addPassButton.setOnClickListener { viewModel.provision() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The one-time verification graph leaves its answer on this screen's entry when it closes.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(VerifyCodeFragment.EMAIL_VERIFIED)
            ?.observe(viewLifecycleOwner) { verified -> if (verified == true) viewModel.emailVerified() }
        viewLifecycleOwner.observeNonNull(viewModel.requestAccessStatus) { event ->
            val resource = event.contentIfNotHandled ?: return@observeNonNull
            // contentIfNotHandled gives null once the event has been consumed, so observing again
            // after the view is recreated does not show the same error twice.
            if (resource.status == Status.ERROR) handleError(resource.exception, viewModel.getThemeColor())
        }
        // The pair is destructured, and only a non-null error is acted on.
        viewLifecycleOwner.observeNonNull(viewModel.provisionStatus) { (_, error) ->
            if (error != null) handleError(error, viewModel.getThemeColor())
        }
        viewLifecycleOwner.observeNonNull(viewModel.status) { resource ->
            if (resource.status != Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
            // With no data yet, for example during the first load, nothing beyond the spinner is
            // updated.
            val model = resource.data ?: return@observeNonNull
            cardAdapter.submitList(model.credentials)
            // The sheet shows only when the user has access, a required permission is still unset,
            // and the flag is clear. The flag lives in the view model, so it survives view
            // recreation but resets with a new view model.
            if (model.hasAccess && viewModel.hasUnsetRequiredPermissions && !viewModel.permissionRationalShown) {
                viewModel.permissionRationalShown = true
                val status = model.status
                // The five status flags tell the sheet what to list. Its callback requests the BLE
                // and foreground-location permissions together under PERMISSIONS_REQUEST.
                AccessControlDialogBottomSheet.show(
                    childFragmentManager,
                    status.isBluetoothPermissionRequired,
                    status.isBleDisabled,
                    status.isForegroundLocationPermissionRequired,
                    status.isLocationDisabled,
                    status.isNfcDisabled
                ) {
                    requestPermissions((viewModel.blePermissions + viewModel.foregroundLocationPermissions).toTypedArray(), PERMISSIONS_REQUEST)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from another screen or app records the view again.
        firebaseTracker.recordScreenView(Screen.AccessControlSwiftConnect, this.javaClass.simpleName)
    }

    companion object {
        private const val PERMISSIONS_REQUEST = 43
    }
}
