/*
 * Displays one Vicinitee access pass, taken from the navigation arguments, together with the theme
 * colour from a view model shared across the vicinitee_graph destinations. Each onStart registers
 * toolbar and scroll listeners, tints the toolbar, raises the window to full brightness, records
 * analytics and logs the view. The matching onStop clears the listeners and restores the saved
 * brightness. Screenshot blocking is switched on in onStart and off in onStop, in release builds
 * only.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.fenrotra.equiemandroid.databinding.FragmentViciniteePassDetailsBinding
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.onTopReached
import com.fenrotra.equiemandroid.module.presentation.extensions.removeOnScrollChangeListener
import com.fenrotra.equiemandroid.module.presentation.extensions.showElevation
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.PreventScreenshot
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.viewmodel.AccessControlViciniteeViewModel
import com.fenrotra.equiemandroid.viewmodel.AccessControlViciniteeViewModelFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import timber.log.Timber

class ViciniteePassDetailsFragment : BaseFragment(R.layout.fragment_vicinitee_pass_details) {
    /**
     * Scoped to the vicinitee_graph back-stack entry, so every destination in that graph gets the
     * same instance. The factory runs only when that graph has no instance yet.
     */
    private val viewModel by navGraphViewModels<AccessControlViciniteeViewModel>(R.id.vicinitee_graph) {
        AccessControlViciniteeViewModelFactory(
            getKoinScope().get<ProfileRepository>(),
            getKoinScope().get<AccessPassRepository>()
        )
    }

    private val fenrotraTracker: FenrotraTracker by inject()
    private val firebaseTracker: FirebaseTracker by inject()

    private val params: ViciniteePassDetailsFragmentArgs by navArgs()

    private var binding by autoCleared<FragmentViciniteePassDetailsBinding>()
    /**
     * Holds the window brightness found before this screen forced it to full. It stays 0f until
     * setBrightness has run.
     */
    private var currentBrightness = 0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentViciniteePassDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        /** NO-OP */
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        // The pass comes straight from the navigation arguments, so this screen needs no
        // repository load to show it.
        binding.pass = params.viciniteePass
    }

    override fun onEnterBackground() {
        // The blocking is applied before the base class handles going to the background, and in
        // release builds only.
        if (Config.isReleaseBuild()) {
            PreventScreenshot.on(this)
        }
        super.onEnterBackground()
    }

    override fun onStart() {
        super.onStart()
        if (Config.isReleaseBuild()) {
            PreventScreenshot.on(this)
        }

        // The listeners set here are cleared in onStop, so each start and stop cycle registers
        // them exactly once.
        registerListeners()
        updateTheme()
        setBrightness()

        // call analytics
        fenrotraTracker.trackViciniteeAccessPassView(
            siteId = viewModel.siteId,
            userId = viewModel.profileId
        )
        firebaseTracker.recordScreenView(
            screen = Screen.AccessControlViciniteePassDetail,
            callerObject = this::class.java.simpleName
        )

        val tag = getTAG()
        // With no planted trees the log call would be discarded, so the check also skips building
        // the message string.
        if (Timber.treeCount != 0) {
            Timber.tag(tag).i("View Vicinitee pass '${params.viciniteePass.uuid}'")
        }
    }

    /**
     * Steps mirror onStart. Brightness is restored before super.onStop so the activity window is
     * still reachable.
     */
    override fun onStop() {
        unregisterListeners()
        if (Config.isReleaseBuild()) {
            PreventScreenshot.off(this)
        }
        unsetBrightness()
        super.onStop()
    }

    private fun registerListeners() {
        binding.mainToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Elevation on the app bar is shown only while the content is scrolled away from the top.
        binding.scrollView.onTopReached(
            onReach = {
                binding.appBarLayout.showElevation(false)
            },
            onLeave = {
                binding.appBarLayout.showElevation(true)
            }
        )
    }

    private fun unregisterListeners() {
        binding.mainToolbar.setNavigationOnClickListener(null)
        binding.scrollView.removeOnScrollChangeListener()
    }

    private fun updateTheme() {
        val themeColor = viewModel.themeColor
        binding.color = themeColor
        // The navigation icon is optional, and the tint is skipped when it is null.
        binding.mainToolbar.navigationIcon?.setTint(themeColor)
    }

    private fun setBrightness() {
        // Remember the current brightness and switch the screen to full brightness
        activity().window.attributes.run {
            // This must run before unsetBrightness. Otherwise the 0f default would be written back
            // as the brightness.
            currentBrightness = screenBrightness
            screenBrightness = 1f
            // Editing the LayoutParams object alone changes nothing on screen. Assigning it back
            // to the window applies the new brightness.
            activity().window.attributes = this
        }
    }

    private fun unsetBrightness() {
        // Set the original brightness back when leaving
        activity().window.attributes.let {
            // Writes back the value saved in setBrightness, e.g. -1f restores the user's own
            // brightness setting.
            it.screenBrightness = currentBrightness
            activity().window.attributes = it
        }
    }
}
