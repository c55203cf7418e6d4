/*
 * Shows a list of destinations for the user to pick one and blocks going back while the choice is
 * being saved. The view model's destination list feeds the adapter, and tapping a row stores the
 * pick in the view model and slides in the save button. Status events from the view model decide
 * whether back navigation, the save button and the toolbar work and whether the progress overlay
 * shows. Only a SUCCESS status tells the activity that the user's destination changed. Toolbar
 * listeners exist only between onStart and onStop, and the theme color is applied again on each
 * start.
 */
package com.fenrotra.equiemandroid

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.adapter.ProfileBuildingAdapter
import com.fenrotra.equiemandroid.databinding.FragmentProfileBuildingSelectionBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.translateFromRight
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.viewmodel.ProfileBuildingViewModel
import com.fenrotra.equiemandroid.viewmodel.ProfileBuildingViewModelFactory
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class ProfileBuildingSelectionFragment : BaseFragment(R.layout.fragment_profile_building_selection) {

    /*********************************************************
     * Cleared Objects
     *********************************************************/

    private var binding by autoCleared<FragmentProfileBuildingSelectionBinding>()
    /**
     * Created in initRecyclerView, and updateUI reads it, so the recycler view must be set up
     * before any destination list is delivered.
     */
    private var buildingAdapter by autoCleared<ProfileBuildingAdapter>()

    /*********************************************************
     * View Model
     *********************************************************/

    private val firebaseTracker by inject<FirebaseTracker>()
    /**
     * The factory gets the ProfileRepository from Koin; scoping with viewModels keeps the
     * selection and status across configuration changes.
     */
    private val viewModel: ProfileBuildingViewModel by viewModels {
        ProfileBuildingViewModelFactory(get<ProfileRepository>())
    }

    /*********************************************************
     * Back Navigation
     *********************************************************/

    private val backCallback = object : OnBackPressedCallback(false) {
        // Passing false to the constructor leaves this callback disabled, so system back works
        // normally until a LOADING status turns it on.
        override fun handleOnBackPressed() {
            // Do nothing when the callback is enabled, it means user
            // is in the middle of a request and needs to wait.
        }
    }

    /*********************************************************
     * Fragment Life Cycle
     *********************************************************/

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBuildingSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Registered with viewLifecycleOwner, so the dispatcher drops it when this view is
        // destroyed, and a recreated view adds the same object again.
        activity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        observe(viewLifecycleOwner, viewModel.destinations, this::updateUI)
        observe(viewLifecycleOwner, viewModel.status, this::updateUIOnSwitch)

        // Only a non-null event with non-null content reaches handleError, which also gets the
        // view model's theme color.
        observe(viewLifecycleOwner, viewModel.errorState) { event ->
            event?.contentIfNotHandled?.run {
                handleError(this, viewModel.themeColor)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with unregisterListeners in onStop, so the toolbar listener never outlives the
        // started state.
        registerListeners()
        updateTheme(viewModel.themeColor)

        // Runs on every start, so returning to this screen records another screen view.
        firebaseTracker.recordScreenView(Screen.ChangeSite, javaClass.simpleName)
    }

    override fun onStop() {
        unregisterListeners()

        super.onStop()
    }

    /*********************************************************
     * Recycler View
     *********************************************************/

    private fun initRecyclerView() {
        // Each row tap is passed back through onItemSelected.
        buildingAdapter = ProfileBuildingAdapter(::onItemSelected)
        binding.buildingList.adapter = buildingAdapter
    }

    private fun onItemSelected(destination: Destination) {
        // The slide-in runs on every tap, including taps on the row that is already selected.
        binding.saveButton.translateFromRight()
        // The view model keeps the pick, so it survives configuration changes.
        viewModel.selectedDestination = destination
    }

    /*********************************************************
     * Listeners
     *********************************************************/

    private fun registerListeners() {
        // Set again on each onStart because onStop clears it.
        binding.mainToolbar.setNavigationOnClickListener {
            // Ignored while a request is in progress and system back is blocked.
            if (!backCallback.isEnabled) findNavController().navigateUp()
        }
    }

    private fun unregisterListeners() {
        binding.mainToolbar.setNavigationOnClickListener(null)
    }

    /*********************************************************
     * View Model Updates
     *********************************************************/

    /**
     * Applies the theme color to the toolbar and the save button.
     */
    private fun updateTheme(color: Int) {
        // If the toolbar has no navigation icon, the tint step is skipped.
        binding.mainToolbar.navigationIcon?.setTint(color)
        binding.toolbarTitle.setTextColor(color)

        (binding.saveButton as MaterialButton).apply {
            setTextColor(color)
            setStrokeColor(ColorStateList.valueOf(color))
        }
    }

    /**
     * Updates the view when the data is updated.
     */
    private fun updateUI(result: List<Destination>?) {
        // A null list becomes an empty one, which clears the rows. The theme color goes along so
        // the adapter can style them.
        buildingAdapter.submitList(result.orEmpty(), viewModel.themeColor)
    }

    /**
     * Update view when status is changed.
     */
    private fun updateUIOnSwitch(result: LiveEvent<Status>?) {
        // A null event or null content skips the whole block, so a status is acted on only when
        // content is present.
        result?.contentIfNotHandled?.run {
            when (this) {
                // SUCCESS and ERROR both release the back block, re-enable the controls and hide
                // the overlay. Only SUCCESS goes on to notify the activity.
                Status.SUCCESS -> {
                    // Allow going back again once the request is done.
                    backCallback.isEnabled = false

                    binding.saveButton.isEnabled = true
                    binding.mainToolbar.isEnabled = true
                    binding.progressOverlay.setVisible(false)

                    // Delegate changes to Main Activity.
                    activity().userDestinationChanged(true)
                }
                Status.ERROR -> {
                    // Make sure user can go back in case of error.
                    backCallback.isEnabled = false

                    binding.saveButton.isEnabled = true
                    binding.mainToolbar.isEnabled = true
                    binding.progressOverlay.setVisible(false)
                }
                // LOADING is the only status that turns on the back callback. Both system back and
                // the up arrow stay blocked until SUCCESS or ERROR arrives.
                Status.LOADING -> {
                    // Disable the back button while loading.
                    backCallback.isEnabled = true

                    binding.saveButton.isEnabled = false
                    // The toolbar is disabled too; the up arrow listener ignores taps
                    // mid-request while system back is blocked.
                    binding.mainToolbar.isEnabled = false
                    binding.progressOverlay.setVisible(true)
                }
            }
        }
    }

    /*********************************************************
     * Base Fragment
     *********************************************************/

    override val checkoutTabVisible = false

    override val bottomNavigationVisible = false
}
