/*
 * Screen for the Gallagher mobile credentials. initViews sets up the horizontal card list and the
 * toolbar and onboarding buttons, then calls viewModel.startup. initViewModels binds the view
 * model and follows three of its streams. A successful access request hands its string to
 * viewModel.provision. A provisioning report that asks for a second factor opens a chooser sheet,
 * whose answer goes back to the view model. Each service status refills the card list and may open
 * the permission sheet once.
 */
package com.fenrotra.equiemandroid.gallagher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrotra.equiemandroid.AccessControlDialogBottomSheet
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.FragmentGallagherBinding
import com.fenrotra.equiemandroid.gallagher.exception.GallagherSecondFactorRequiredException
import com.fenrotra.equiemandroid.gallagher.model.GallagherSecondFactorAuthenticationType
import com.fenrotra.equiemandroid.gallagher.model.StatusModel
import com.fenrotra.equiemandroid.gallagher.model.isBleDisabled
import com.fenrotra.equiemandroid.gallagher.model.isBluetoothPermissionRequired
import com.fenrotra.equiemandroid.gallagher.model.isForegroundLocationPermissionRequired
import com.fenrotra.equiemandroid.gallagher.model.isLocationDisabled
import com.fenrotra.equiemandroid.gallagher.model.isNfcDisabled
import com.fenrotra.equiemandroid.gallagher.viewmodel.GallagherViewModel
import com.fenrotra.equiemandroid.gallagher.viewmodel.GallagherViewModelFactory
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
 * Gallagher mobile credentials: asks the building for an invitation, registers it in the SDK
 * (answering a second factor when the invitation asks for one) and shows the credentials.
 */
class GallagherFragment : BaseFragment(R.layout.fragment_gallagher) {

    private var binding by autoCleared<FragmentGallagherBinding>()
    private val viewModel: GallagherViewModel by viewModels { GallagherViewModelFactory(get(), get(), get()) }
    private val firebaseTracker: FirebaseTracker by inject()
    private var cardAdapter by autoCleared<CardAdapter>()
    /**
     * Non-null while the second factor sheet is open, so askSecondFactor shows at most one at a
     * time; it is set back to null when the user answers or the view is destroyed.
     */
    private var secondFactorSheet: GallagherSecondFactorAuthenticationBottomSheet? = null

    override val checkoutTabVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGallagherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        cardAdapter = CardAdapter()
        cardAdapter.setThemeColor(viewModel.getThemeColor())
        binding.cardListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cardListView.adapter = cardAdapter
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.onboardLayout.onboardButton.setOnClickListener { viewModel.completeOnboard() }
        viewModel.startup()
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Each access request result goes to onRequestAccess, which turns a success into a
        // provisioning call.
        viewLifecycleOwner.observeNonNull(viewModel.requestAccessStatus, ::onRequestAccess)
        // The report's first part is ignored here and only its exception matters. The second
        // factor case opens the chooser and any other failure goes to handleError. Null, which
        // comes with progress or success, does nothing.
        viewLifecycleOwner.observeNonNull(viewModel.provisionStatus) { (_, exception) ->
            when (exception) {
                null -> Unit
                is GallagherSecondFactorRequiredException -> askSecondFactor()
                else -> handleError(exception, viewModel.getThemeColor())
            }
        }
        viewLifecycleOwner.observeNonNull(viewModel.serviceStatus, ::onStatus)
    }

    override fun onStart() {
        super.onStart()
        firebaseTracker.recordScreenView(Screen.AccessControlGallagher, this.javaClass.simpleName)
    }

    private fun onRequestAccess(event: LiveEvent<Resource<String>>) {
        // When contentIfNotHandled gives null the event is dropped. A success forwards its string
        // to provision, and a success without data does nothing.
        val resource = event.contentIfNotHandled ?: return
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let(viewModel::provision)
            Status.ERROR -> handleError(resource.exception, viewModel.getThemeColor())
            else -> Unit
        }
    }

    private fun onStatus(event: LiveEvent<Resource<StatusModel>>) {
        // Read with peekContent rather than contentIfNotHandled as in onRequestAccess, so the
        // status is applied on each delivery.
        val resource = event.peekContent()
        // The pull-to-refresh spinner stops on any finished status, success or error, even one
        // without data.
        if (resource.status != Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
        val model = resource.data ?: return
        cardAdapter.submitList(model.credentials)
        // The sheet opens at most once per view model: only when the user has access and the view
        // model reports unset permissions, and permissionRationalShown is set before it is shown.
        if (model.hasAccess && viewModel.getHasUnsetRequiredPermissions() && !viewModel.permissionRationalShown) {
            viewModel.permissionRationalShown = true
            val status = model.status
            AccessControlDialogBottomSheet.show(
                childFragmentManager,
                status.isBluetoothPermissionRequired,
                status.isBleDisabled,
                status.isForegroundLocationPermissionRequired,
                status.isLocationDisabled,
                status.isNfcDisabled
            ) {
                // The sheet's button asks for the Bluetooth and foreground location permissions
                // together in one request.
                requestPermissions((viewModel.blePermissions + viewModel.foregroundLocationPermissions).toTypedArray(), PERMISSIONS_REQUEST)
            }
        }
    }

    private fun askSecondFactor() {
        // A second factor report that arrives while the sheet is open is ignored.
        if (secondFactorSheet != null) return
        fun answer(type: GallagherSecondFactorAuthenticationType?) {
            // Cleared before answering, so a later second factor request can open a fresh sheet. A
            // null type, sent on cancel, is passed on, and the repository treats it as cancelling
            // the registration.
            secondFactorSheet = null
            viewModel.requestSecondFactorAuthentication(type)
        }
        secondFactorSheet = GallagherSecondFactorAuthenticationBottomSheet(
            onCancel = { answer(null) },
            onFingerprintSelected = { answer(GallagherSecondFactorAuthenticationType.FINGERPRINT) },
            onPasscodeSelected = { answer(GallagherSecondFactorAuthenticationType.PASSCODE) }
        ).also { it.show(childFragmentManager, GallagherSecondFactorAuthenticationBottomSheet.TAG) }
    }

    override fun onDestroyView() {
        // Drops the sheet reference with the view, so askSecondFactor on a rebuilt view is not
        // blocked by it.
        secondFactorSheet = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code for the permission request made from the sheet in onStatus.
         */
        private const val PERMISSIONS_REQUEST = 42
    }
}
