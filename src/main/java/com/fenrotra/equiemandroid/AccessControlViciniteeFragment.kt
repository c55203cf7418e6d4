/*
 * Shows a property's Vicinitee access passes, using a view model shared across the vicinitee_graph
 * navigation graph. The view model's profile resource is observed, and each LOADING, ERROR or
 * SUCCESS state is sent to the shimmer, the error handling or the list adapter.
 * submitViciniteeData is where loading indicators stop and passes reach the adapter. It also opens
 * the detail page automatically the first time exactly one pass arrives. Listeners and
 * release-build screenshot blocking are added in onStart and removed in onStop, so they are active
 * only while the screen is visible.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrotra.equiemandroid.adapter.ViciniteeAccessCardListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentAccessControlViciniteeBinding
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteeProfile
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.setGone
import com.fenrotra.equiemandroid.module.presentation.extensions.onTopReached
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.extensions.showElevation
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.tracking.Screen
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.PreventScreenshot
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.extensions.observeNonNull
import com.fenrotra.equiemandroid.viewmodel.AccessControlViciniteeViewModel
import com.fenrotra.equiemandroid.viewmodel.AccessControlViciniteeViewModelFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

class AccessControlViciniteeFragment : BaseFragment(R.layout.fragment_access_control_vicinitee) {

    private var binding by autoCleared<FragmentAccessControlViciniteeBinding>()
    /**
     * Scoping to vicinitee_graph rather than this fragment keeps the same instance, and its loaded
     * profile, while the user moves to the pass detail screen and back.
     */
    private val viewModel by navGraphViewModels<AccessControlViciniteeViewModel>(R.id.vicinitee_graph) {
        AccessControlViciniteeViewModelFactory(
            getKoinScope().get(),
            getKoinScope().get()
        )
    }
    /**
     * Set once the single-pass shortcut has navigated, so later profile updates in this fragment
     * instance don't push the detail page again.
     */
    private var defaultAccessCardShown = false
    private val firebaseTracker: FirebaseTracker by inject()
    private var listAdapter by autoCleared<ViciniteeAccessCardListAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccessControlViciniteeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The same release-build check guards PreventScreenshot.off in onStop, so every on call is
        // paired with an off.
        if (Config.isReleaseBuild()) {
            PreventScreenshot.on(this)
        }
        registerListeners()
        // updateTheme touches listAdapter, so initRecyclerView must already have created it when
        // onStart runs.
        updateTheme(viewModel.themeColor)
        firebaseTracker.recordScreenView(Screen.AccessControlVicinitee, this.javaClass.simpleName)
    }

    override fun onStop() {
        if (Config.isReleaseBuild()) {
            PreventScreenshot.off(this)
        }
        unregisterListeners()
        super.onStop()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initViewModels() {
        super.initViewModels()
        binding.run {
            viewModel = this@AccessControlViciniteeFragment.viewModel
            // Each non-null emission of the empty-view flag is copied into the binding variable
            // for as long as the view lifecycle is active.
            viewLifecycleOwner.observeNonNull(this@AccessControlViciniteeFragment.viewModel.shouldShowAccessPassEmptyView) {
                setShouldShowAccessPassEmptyView(it)
            }
        }
        viewLifecycleOwner.observeNonNull(viewModel.viciniteeProfile, ::onViciniteeProfileUpdated)
    }

    private fun initRecyclerView() {
        listAdapter = ViciniteeAccessCardListAdapter(::showAccessPassItemDetail)
        val layoutManager = LinearLayoutManager(context)
        binding.cardListLayout.cardList.apply {
            adapter = listAdapter
            this.layoutManager = layoutManager
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    layoutManager.orientation
                )
            )
        }
    }

    /**
     * While loading, this shows the shimmer if the view model asks for it, and otherwise shows any
     * data already carried by the resource. On error, it reports the exception and clears the
     * list. On success, it shows the data. Null data is skipped in every state, leaving the list
     * and indicators untouched.
     */
    @VisibleForTesting internal fun onViciniteeProfileUpdated(viciniteeProfile: Resource<ViciniteeProfile>) {
        when (viciniteeProfile.status) {
            Status.LOADING -> {
                if (viewModel.shouldShowShimmering.value == true) {
                    binding.cardListLayout.shimmerLayout.setGone(false)
                    binding.cardListLayout.shimmerLayout.startShimmer()
                } else {
                    viciniteeProfile.data?.let {
                        submitViciniteeData(it)
                    }
                }
            }
            Status.ERROR -> {
                handleError(
                    viciniteeProfile.exception,
                    viewModel.themeColor
                )
                // Data carried by an error is not displayed; an empty profile is submitted
                // instead, which also stops the shimmer and the refresh spinner.
                viciniteeProfile.data?.let {
                    submitViciniteeData(
                        ViciniteeProfile(
                            emptyList()
                        )
                    )
                }
            }
            Status.SUCCESS -> {
                viciniteeProfile.data?.let {
                    submitViciniteeData(it)
                }
            }
        }
    }

    private fun registerListeners() {
        binding.cardListLayout.swipeRefreshLayout.setOnRefreshListener { viewModel.manualRefresh() }
        // The app bar loses its elevation while the list sits at its top and regains it once the
        // list scrolls away.
        binding.cardListLayout.cardList.onTopReached(
            capture = {
                binding.appBarLayout.showElevation(false)
            },
            release = {
                binding.appBarLayout.showElevation(true)
            }
        )
        binding.mainToolbar.setNavigationOnClickListener {
            // When hasOneAccessControlEnabled is true, the pop is inclusive, so
            // actionAccessControl itself is removed as well; otherwise it becomes the visible
            // destination.
            findNavController().popBackStack(R.id.actionAccessControl, viewModel.hasOneAccessControlEnabled)
        }
    }

    @VisibleForTesting internal fun showAccessPassItemDetail(viciniteePass: ViciniteePass) {
        safeNavigateTo(
            AccessControlViciniteeFragmentDirections.openViciniteeDetail(viciniteePass)
        )
    }

    private fun stopLoadingAnimation() {
        binding.cardListLayout.shimmerLayout.setGone(true)
        binding.cardListLayout.swipeRefreshLayout.isRefreshing = false
    }

    private fun submitViciniteeData(viciniteeProfile: ViciniteeProfile) {
        // Every submission ends the shimmer and swipe-refresh, whatever state triggered it.
        stopLoadingAnimation()

        viciniteeProfile.viciniteePasses.let {

            // If there is only one access card for this property, we show the Vicinitee Access Card detail page

            if (it.size == 1 && !defaultAccessCardShown) {
                showAccessPassItemDetail(it[0])
                defaultAccessCardShown = true
            }

            // The list is submitted even after auto-navigation, so the pass is listed when the
            // user comes back.
            listAdapter.submitList(it)
        }
    }

    private fun unregisterListeners() {
        binding.cardListLayout.swipeRefreshLayout.setOnRefreshListener(null)
        // This removes every scroll listener on the list, including the one onTopReached added in
        // registerListeners.
        binding.cardListLayout.cardList.clearOnScrollListeners()
        binding.mainToolbar.setNavigationOnClickListener(null)
    }

    private fun updateTheme(color: Int) {
        // The theme colour goes to the list items, the toolbar navigation icon (if one is set) and
        // the title text.
        listAdapter.setThemeColor(color)
        binding.mainToolbar.navigationIcon?.setTint(color)
        binding.toolbarTitle.setTextColor(color)
    }
}
