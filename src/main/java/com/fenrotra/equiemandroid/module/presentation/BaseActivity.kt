/*
 * Provides a base activity that hosts a NavHostFragment and tracks the fragment currently shown as
 * a weakly held BaseFragment. Background, foreground, tab-selection and profile-change events
 * first refresh that reference from the navigation destination, then forward to the activity's
 * hooks or the fragment. Soft keyboard show and hide are detected from global layout passes once a
 * subclass calls attachKeyboardListeners, and onDestroy detaches that listener again.
 */
package com.fenrotra.equiemandroid.module.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Held weakly, so get() may return null once the fragment is collected; only
     * setCurrentFragmentFromNav assigns it.
     */
    var currentFragment: WeakReference<BaseFragment>? = null
        private set

    /**
     * Defaults to 0, and the lazy navHost and navController look this id up on first use, so a
     * subclass must override it with its NavHostFragment's id; otherwise the non-null cast or
     * findNavController throws.
     */
    protected open val navHostId: Int = 0
    private val navHost: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
    }
    protected val navController: NavController by lazy { findNavController(navHostId) }
    protected open val layoutResourceId: Int = R.layout.activity_fragment_container_noactionbar

    private lateinit var rootLayout: ViewGroup
    private var keyboardListenersAttached: Boolean = false
    private val keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Baseline gap between the root view height and the content height, recorded whenever
            // the root height changes.
            private var contentDiff: Int = 0
            private var rootHeight: Int = 0
            override fun onGlobalLayout() {
                if (::rootLayout.isInitialized) {
                    val contentView = window.findViewById<View>(android.R.id.content)
                    // A new root height (the first pass or a resize) only records the baseline and
                    // returns without notifying anyone.
                    if (rootHeight != rootLayout.rootView.height) {
                        rootHeight = rootLayout.rootView.height
                        contentDiff = rootHeight - contentView.height
                        return
                    }

                    val heightDiff = rootHeight - contentView.height

                    // Refreshes the current fragment so the keyboard event reaches the fragment
                    // now shown.
                    setCurrentFragmentFromNav()

                    // Check when keyboard is shown or hidden
                    if (contentDiff != heightDiff) {
                        // The content shrinks when the keyboard opens, so the gap grows. With root
                        // 2000 and content 1900, the baseline is 100; a content height of 1200
                        // gives 800, so onShowKeyboard(700) is called.
                        if (contentDiff < heightDiff) {
                            onShowKeyboard(heightDiff - contentDiff)
                            currentFragment?.get()?.onShowKeyboard(heightDiff - contentDiff)
                        } else {
                            onHideKeyboard()
                            currentFragment?.get()?.onHideKeyboard()
                        }
                    } else {
                        // An unchanged gap also reports hide, so hide handlers run on every such
                        // layout pass and must tolerate repeated calls.
                        onHideKeyboard()
                        currentFragment?.get()?.onHideKeyboard()
                    }
                }
            }
        }

    /**
     * Implement this method to set up the activity
     */
    abstract fun initActivity(savedInstanceState: Bundle?)

    /**
     * Detaches the layout listener before the activity is torn down.
     */
    override fun onDestroy() {
        removeKeyboardListeners()
        super.onDestroy()
    }

    /**
     * These 3 methods can be overridden to implement what to do when the app enters the
     * background or foreground, or a tab is selected
     * * Update current [BaseFragment] before doing anything with it.
     */
    open fun onEnterBackground() {
        // If no BaseFragment matches the destination, the reference stays as before and may be
        // null.
        setCurrentFragmentFromNav()
        currentFragment?.get()?.onEnterBackground()
    }

    open fun onEnterForeground() {
        setCurrentFragmentFromNav()
        currentFragment?.get()?.onEnterForeground()
    }

    open fun handleOnTabSelection() {
        setCurrentFragmentFromNav()
        currentFragment?.get()?.handleOnTabSelection()
    }

    open fun userDestinationChanged(stopServices: Boolean) {}

    open fun handleLogOut(){

    }

    open fun userProfileChanged() {
        setCurrentFragmentFromNav()
        currentFragment?.get()?.onProfileChanged()
    }
    /**
     * These hooks do nothing by default; subclasses override them.
     */
    open fun navigationToMenu(menuId: Int){}
    open fun hideBottomNavigation(){}
    open fun showBottomNavigation(){}
    open fun toggleCheckoutTab(visible: Boolean){}

    // Listen for soft keyboard display/visibility changes
    fun attachKeyboardListeners() {
        // Do nothing if listeners are already attached
        if (keyboardListenersAttached) {
            // Repeat calls do nothing, so the listener is never registered twice.
            return
        }
        rootLayout =
            window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        keyboardListenersAttached = true
    }

    private fun removeKeyboardListeners() {
        // The flag also guards the lateinit rootLayout, which is only set once the listener is
        // attached.
        if (keyboardListenersAttached) {
            rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
            keyboardListenersAttached = false
        }
    }

    private fun setCurrentFragmentFromNav() {
        // Returns early when there is no current destination or it is not a fragment destination.
        val destination = navController.currentDestination as? FragmentNavigator.Destination ?: return

        // Skips the search when the held fragment's simple class name equals the destination's
        // className.
        currentFragment?.let { fragment ->
            if (fragment.javaClass.simpleName ==  destination.className) {
                // Current fragment in the navigation is already set
                return
            }
        }

        var navFragment: Fragment? = null
        // Search for fragment that was set in navigation
        if (navHost.isAdded) {
            // Searches the host's child fragments newest first, matching when className contains
            // the fragment's simple class name. For example, "a.b.ShopFragment" matches
            // ShopFragment.
            val fragmentForDestination = navHost.childFragmentManager.fragments.reversed().find {  fragment ->
                destination.className.contains(fragment.javaClass.simpleName)
            }

            if (fragmentForDestination != null) {
                navFragment = fragmentForDestination
            }
        }

        // Only BaseFragment instances are stored; any other match leaves the previous reference in
        // place.
        if (navFragment is BaseFragment) {
            currentFragment = WeakReference(navFragment)
        }
    }

    /**
     * Companion methods for extending [BaseActivity]
     * */
    open fun onShowKeyboard(keyboardHeight: Int) {}
    open fun onHideKeyboard() {}
}
