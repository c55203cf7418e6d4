/*
 * Screen for the HID mobile keys. initViews sets up the horizontal card list, the back arrow, the
 * add-pass button that opens the invitation screen, the info sheet and onboarding. initViewModels
 * binds the view model and routes each status to onStatus. onStatus stops the refresh spinner,
 * reports errors, ends the post-registration state once access is granted and refills the cards.
 * It then calls showPermissionSheet, which opens the permission sheet at most once per view model.
 */
package com.fenrotra.equiemandroid.hid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrotra.equiemandroid.AccessControlDialogBottomSheet
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.adapter.HiDCardAdapter
import com.fenrotra.equiemandroid.databinding.FragmentAccessControlHidBinding
import com.fenrotra.equiemandroid.hid.model.HiDStatusModel
import com.fenrotra.equiemandroid.hid.model.isBleDisabled
import com.fenrotra.equiemandroid.hid.model.isBluetoothPermissionRequired
import com.fenrotra.equiemandroid.hid.model.isForegroundLocationPermissionRequired
import com.fenrotra.equiemandroid.hid.model.isLocationDisabled
import com.fenrotra.equiemandroid.hid.model.isNfcDisabled
import com.fenrotra.equiemandroid.hid.viewmodel.HiDViewModel
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observeNonNull
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The HID mobile keys of this device: the listed keys (pull to refresh), adding a pass from an
 * invitation code, and the sheet asking for what the keys need (Bluetooth, location, NFC).
 */
class AccessControlHIDFragment : BaseFragment(R.layout.fragment_access_control_hid) {

    private var binding by autoCleared<FragmentAccessControlHidBinding>()
    private val viewModel: HiDViewModel by viewModels { viewModelFactory { initializer { HiDViewModel(get(), get()) } } }
    private val firebaseTracker: FirebaseTracker by inject()
    private var cardAdapter by autoCleared<HiDCardAdapter>()
    /**
     * Non-null while the permission sheet from showPermissionSheet is open, which blocks a second
     * one; it is cleared by the sheet's button and when the view is destroyed.
     */
    private var permissionSheet: AccessControlDialogBottomSheet? = null

    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccessControlHidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        cardAdapter = HiDCardAdapter()
        cardAdapter.setThemeColor(viewModel.getThemeColor())
        binding.cardListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cardListView.adapter = cardAdapter
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.addHIDPassButton.setOnClickListener {
            safeNavigateTo(AccessControlHIDFragmentDirections.openAccessControlHIDInvite(false))
        }
        binding.infoTextView.setOnClickListener {
            AccessControlHiDInfoBottomSheet().show(childFragmentManager, AccessControlHiDInfoBottomSheet::class.java.simpleName)
        }
        binding.onboardLayout.onboardButton.setOnClickListener { viewModel.completeOnboard() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The status arrives as a plain Resource with no event wrapper, so every delivery is
        // rendered.
        viewLifecycleOwner.observeNonNull(viewModel.status, ::onStatus)
    }

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.AccessControlHiD, this.javaClass.simpleName)
    }

    private fun onStatus(resource: Resource<HiDStatusModel>) {
        if (resource.status != Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
        // An error is reported but does not return, so any data the error carries still fills the
        // list below.
        if (resource.status == Status.ERROR) handleError(resource.exception, viewModel.getThemeColor())
        val model = resource.data ?: return
        // Access in the status ends the post-registration state; while access is missing, that
        // state is left as it was.
        if (model.hasAccess) viewModel.isPostRegistrationRunning.value = false
        cardAdapter.submitList(model.credentials)
        showPermissionSheet(model)
    }

    /** Shown while something the keys need is missing; its button asks for the permissions. */
    private fun showPermissionSheet(model: HiDStatusModel) {
        val status = model.status
        // Any one of five needs counts: Bluetooth permission, Bluetooth off, foreground location
        // permission, location off or NFC off. For example, NFC off alone makes missing true.
        val missing = status.isBluetoothPermissionRequired || status.isBleDisabled ||
            status.isForegroundLocationPermissionRequired || status.isLocationDisabled || status.isNfcDisabled
        // The sheet shows only when something is missing, the user has access, the rationale has
        // not been shown for this view model and no sheet is held.
        if (!missing || !model.hasAccess || viewModel.permissionRationalShown || permissionSheet != null) return
        // Set before showing, so statuses that arrive while the sheet is up or after it closes do
        // not show it again.
        viewModel.permissionRationalShown = true
        permissionSheet = AccessControlDialogBottomSheet.show(
            childFragmentManager,
            status.isBluetoothPermissionRequired,
            status.isBleDisabled,
            status.isForegroundLocationPermissionRequired,
            status.isLocationDisabled,
            status.isNfcDisabled
        ) {
            // The reference is cleared first, then the Bluetooth and foreground location
            // permissions are asked for in one request.
            permissionSheet = null
            requestPermissions((viewModel.blePermissions + viewModel.foregroundLocationPermissions).toTypedArray(), PERMISSIONS_REQUEST)
        }
    }

    override fun onDestroyView() {
        // Drops the sheet reference with the view, so a rebuilt view starts with no sheet held.
        permissionSheet = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code for the permission request made from the sheet's button.
         */
        private const val PERMISSIONS_REQUEST = 41
    }
}
