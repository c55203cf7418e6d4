/*
 * Decides at creation between the app and the log-in screen. A logged-in user gets the binding,
 * the nav graph, the bottom tabs and the checkout tab. MainActivityViewModel holds the state. It
 * takes push intents and links from launch and from onNewIntent, and publishes deep-link targets,
 * log-out and the cart summary. The activity observes these to navigate, reopen log-in or show the
 * checkout tab. Fragments call back through the overridden BaseActivity hooks to switch tabs, show
 * or hide the bottom bar, or set the checkout tab. The binding is set only for a logged-in user,
 * so onDestroy checks it before tearing anything down.
 */
package com.fenrotra.equiemandroid

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.fenrotra.equiemandroid.databinding.ActivityMainBinding
import com.fenrotra.equiemandroid.databinding.ActivityMainBindingImpl
import com.fenrotra.equiemandroid.extensions.safeNavigateToDeepLink
import com.fenrotra.equiemandroid.model.DeepLinkNavigation
import com.fenrotra.equiemandroid.module.inAppUpdate.InAppUpdate
import com.fenrotra.equiemandroid.module.inAppUpdate.InAppUpdateListener
import com.fenrotra.equiemandroid.module.login.LogInActivity
import com.fenrotra.equiemandroid.module.presentation.BaseActivity
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.storage.di.STORAGE_NAME
import com.fenrotra.equiemandroid.util.createNotificationChannels
import com.fenrotra.equiemandroid.viewmodel.MainActivityViewModel
import com.fenrotra.equiemandroid.viewmodel.MainActivityViewModelFactory
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR

/**
 * The launcher: the bottom tabs over main_navigation for a logged-in user, the log-in activity
 * otherwise. Push notifications and links that open it are handed to its view model.
 */
class MainActivity : BaseActivity(), InAppUpdateListener {

    private lateinit var binding: ActivityMainBinding

    /**
     * Set by each fragment through toggleCheckoutTab; the tab shows only while the cart holds
     * something.
     */
    private var checkoutTabVisible = false

    /**
     * Resolved lazily, with this activity as the Koin parameter.
     */
    private val inAppUpdate: InAppUpdate by inject { parametersOf(this) }
    private val viewModel: MainActivityViewModel by viewModels {
        // The last dependency is the one Koin registers under STORAGE_NAME; the others are
        // resolved by type.
        MainActivityViewModelFactory(get(), get(), get(), get(), get(), get(), get(), get(), get(named(STORAGE_NAME)))
    }

    override val navHostId: Int = R.id.mainNavigationFragment
    override val layoutResourceId: Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All set-up goes through initActivity, which may finish the activity at once.
        initActivity(savedInstanceState)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        if (!viewModel.isUserLoggedIn) {
            // The view model keeps a link that arrives now and follows it after the log-in.
            viewModel.handleDynamicLink(intent)
            // Returning here leaves binding uninitialised, which is why onDestroy checks it.
            openLogIn()
            return
        }

        // Channels are made only for a logged-in user, before any push is handled below.
        createNotificationChannels(this)

        // The launch link goes to the view model (its site and log-in checks); without data the
        // graph set below doesn't follow the link on its own.
        val launchIntent = Intent(intent)
        // Copied first: the copy keeps its own data and extras, which the view model reads at the
        // end of this method.
        intent.data = null

        // What DataBindingUtil.setContentView does for this layout.
        setContentView(layoutResourceId)
        // The layout's root is the content frame's first child, so setContentView must run just
        // before.
        binding = ActivityMainBindingImpl(null, findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.cartTabLayout.setBackgroundColor(viewModel.themeColor)
        // The cart tab goes straight to checkout through the nav controller.
        binding.cartTabLayout.setOnClickListener { navController.navigate(R.id.actionCheckout) }

        // The graph is set only now, after the launch intent's data was cleared.
        navController.setGraph(R.navigation.main_navigation)
        binding.bottomNavigationView.setupWithNavController(navController)
        // This replaces the listener setupWithNavController installed, so it calls
        // onNavDestinationSelected itself, and that result decides whether the tab is selected;
        // each selection is tracked first.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            viewModel.trackTabView(item.itemId)
            NavigationUI.onNavDestinationSelected(item, navController)
        }
        // Reselecting the current tab goes to handleOnTabSelection instead of navigating.
        binding.bottomNavigationView.setOnItemReselectedListener { handleOnTabSelection() }
        // userDestinationChanged runs this again when the site's features may differ.
        showTabs()

        // navigateToDeepLink clears the value after reading, so each target is followed once.
        viewModel.navigateToDeepLink.observe(this, ::navigateToDeepLink)
        viewModel.hasLoggedOut.observe(this) { hasLoggedOut -> if (hasLoggedOut) openLogIn() }
        // Any change in the cart summary rechecks whether the checkout tab shows.
        viewModel.summary.observe(this) { showCheckoutTab() }
        viewModel.onProfileChanged()

        inAppUpdate.registerListener(this)
        inAppUpdate.checkForUpdates()

        // Only on a fresh start, not after a re-creation, so the launch intent is handled once and
        // the terms screen isn't pushed again.
        if (savedInstanceState == null) {
            viewModel.handlePushNotification(launchIntent)
            viewModel.handleDynamicLink(launchIntent)
            // With no site id the terms screen doesn't open.
            if (!viewModel.siteTermsAccepted) viewModel.siteId?.let { navController.navigate(NavGraphDirections.actionAcceptTCs(it)) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later pushes and links are handled as at launch, but without the terms check.
        viewModel.handlePushNotification(intent)
        viewModel.handleDynamicLink(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        // The view model hears of the pause before the framework's onPause.
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Only the logged-in path sets binding, so a log-in redirect doesn't touch the update
        // helper or the view model here.
        if (::binding.isInitialized) {
            inAppUpdate.onDestroy()
            viewModel.onDestroy()
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes go to the update helper; data is not passed on.
        inAppUpdate.onActivityResult(requestCode, resultCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestForCompletedUpdate() {
        // Indefinite, so the message stays until the user restarts with its action, which
        // completes the update.
        Snackbar.make(binding.mainContainerLayout, PresentationR.string.inapp_update_info_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(PresentationR.string.inapp_updaterestart_button) { inAppUpdate.completeUpdate() }
            .show()
    }

    override fun userDestinationChanged(stopServices: Boolean) {
        viewModel.onUserDestinationChanged(stopServices)
        // The site may have changed, so the feature tabs are rechecked.
        showTabs()
    }

    override fun userProfileChanged() {
        super.userProfileChanged()
        viewModel.onProfileChanged()
    }

    override fun handleLogOut() {
        viewModel.handleLogOut()
    }

    override fun navigationToMenu(menuId: Int) {
        // Setting selectedItemId runs the selected listener above, so the change is tracked and
        // navigated like a tap.
        binding.bottomNavigationView.selectedItemId = menuId
    }

    override fun showBottomNavigation() {
        binding.bottomNavigationView.isVisible = true
    }

    override fun hideBottomNavigation() {
        binding.bottomNavigationView.isVisible = false
    }

    override fun toggleCheckoutTab(visible: Boolean) {
        checkoutTabVisible = visible
        showCheckoutTab()
    }

    private fun showCheckoutTab() {
        // Example: the flag true with an empty cart keeps the tab hidden; it appears when the
        // summary changes and the cart holds something.
        binding.cartTabLayout.isVisible = checkoutTabVisible && !viewModel.isCartEmpty
    }

    /**
     * Home and more are always there; the others as the current site has the feature.
     */
    private fun showTabs() {
        binding.bottomNavigationView.menu.apply {
            findItem(R.id.actionFeed).isVisible = viewModel.isNewsAndEventsEnabled
            findItem(R.id.actionBuildingInfo).isVisible = viewModel.isBuildingInfoEnabled
            findItem(R.id.actionSearchCategory).isVisible = viewModel.isStoreEnabled
        }
    }

    /**
     * A link of another site only says which site it needs; other links open their screen, or the
     * home tab when the graph has no such link.
     */
    private fun navigateToDeepLink(navigation: DeepLinkNavigation?) {
        navigation ?: return
        // Cleared at once so the same target isn't followed again when the value is delivered
        // anew.
        viewModel.navigateToDeepLink.value = null

        // siteName wins over deepLinkUri; a target with neither is dropped.
        if (navigation.siteName != null) {
            showConfirmationDialog(
                title = navigation.siteName,
                message = getString(PresentationR.string.error_deep_link_unavailable_text),
                closeOnDrag = true,
                positiveLabel = getString(android.R.string.ok),
                themeColor = viewModel.themeColor
            )
        } else if (navigation.deepLinkUri != null) {
            navController.safeNavigateToDeepLink(
                uri = navigation.deepLinkUri,
                homeFeedMetricName = navigation.homeFeedMetricName,
                homeFeedPosition = navigation.homeFeedPosition
            )
        }
    }

    private fun openLogIn() {
        // finish removes this activity, so back from log-in doesn't return to it.
        startActivity(Intent(this, LogInActivity::class.java))
        finish()
    }
}
