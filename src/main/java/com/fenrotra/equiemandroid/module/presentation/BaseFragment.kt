/*
 * A base for screen fragments hosted by a BaseActivity. The constructor's layout id is inflated by
 * Fragment. onViewCreated applies the light status bar and then runs initViews and initViewModels
 * in that order. onActivityCreated pushes the bottom-navigation and checkout-tab flags, which
 * subclasses override, to the activity. handleError maps exceptions to dialogs or logout much like
 * the dialog base, and helpers cover scrolling to the bottom, restarting at login and checking
 * runtime permissions.
 */
package com.fenrotra.equiemandroid.module.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.presentation.extensions.showLightStatusBarAppearance
import com.fenrotra.equiemandroid.module.utils.delay
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpCallFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpGraphQLFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoBuildingException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoNetworkException
import com.fenrotra.equiemandroid.module.utils.exceptions.RsvpException
import com.fenrotra.equiemandroid.module.utils.exceptions.StripeException
import com.google.android.material.appbar.AppBarLayout

/**
 * Fragment inflates contentLayoutId, so subclasses need no onCreateView.
 */
abstract class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    companion object {
        const val APPBAR_ELEVATION_DELAY : Long = 150
    }

    /**
     * Read in onActivityCreated; override it with false to hide the activity's bottom navigation
     * on this screen.
     */
    protected open val bottomNavigationVisible: Boolean = true

    /**
     * Passed to toggleCheckoutTab in onActivityCreated.
     */
    protected open val checkoutTabVisible: Boolean = true

    /**
     * Set to null in onStop, so it holds a value only from the time a subclass assigns it until
     * the next stop.
     */
    protected var appBarOnOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun initViewModels() {}

    /**
     * Uses requireActivity, so a detached fragment throws IllegalStateException before the cast.
     */
    fun activity(): BaseActivity = requireActivity() as BaseActivity

    /**
     * The scroll runs later through delay with 300. The focused view is read when the block runs,
     * not when this is called.
     */
    fun scrollToBottomOfScrollbar(scrollbars: ScrollView) {
        delay({
            val currentFocus: View? = activity?.currentFocus // save currently focused view
            scrollbars.fullScroll(View.FOCUS_DOWN)

            // bring focus back to the originally focused view
            currentFocus?.requestFocus()
        }, 300)
    }

    /**
     * Runs right away, unlike the ScrollView overload. fullScroll can move focus to the bottom, so
     * the view focused before the scroll gets focus back afterwards.
     */
    fun scrollToBottomOfScrollbar(scrollbars: NestedScrollView) {
        val currentFocus: View? = activity?.currentFocus // save currently focused view
        scrollbars.fullScroll(View.FOCUS_DOWN)

        // bring focus back to the originally focused view
        currentFocus?.requestFocus()
    }

    /**
     * Looks up the activity class by name and then finishes the current one; Class.forName throws
     * ClassNotFoundException if no class has that name.
     */
    open fun handleLogIn() {
        startActivity(Intent(activity(), Class.forName("com.fenrotra.equiemandroid.MainActivity")))
        activity().finish()
    }

    open fun handleLogOut() {
        activity().handleLogOut()
    }

    /**
     * This class calls none of these hooks itself, and by default each one does nothing.
     */
    open fun onEnterForeground() {}

    open fun onEnterBackground() {}

    open fun onShowKeyboard(keyboardHeight: Int) {}

    open fun onHideKeyboard() {}

    open fun handleOnTabSelection() {}

    open fun onProfileChanged() {}

    /**
     * Works like BaseDialogFragment.handleError with two differences: HTTP failures that are not
     * unauthorized show the exception message when there is one, and the final branch uses the
     * message unless it is null or empty.
     */
    open fun handleError(cause: Throwable?, themeColor: Int? = null) {
        cause?.let {
            when (cause) {
                is StripeException -> {
                    requireActivity().showConfirmationDialog(
                        title = "",
                        message = cause.message ?: getString(R.string.error_credit_card_rejected_text),
                        closeOnDrag = true,
                        positiveLabel = getString(android.R.string.ok),
                        themeColor = themeColor
                    )
                }
                is NoNetworkException -> {
                    requireActivity().showConfirmationDialog(
                        title = getString(R.string.error_operation_title),
                        message = getString(R.string.error_no_connection),
                        closeOnDrag = true,
                        positiveLabel = getString(android.R.string.ok),
                        themeColor = themeColor
                    )
                }
                is NoBuildingException -> {
                    handleLogOut()
                }
                is HttpGraphQLFailureException -> {
                    requireActivity().showConfirmationDialog(
                        title = getString(R.string.error_operation_title),
                        message = cause.message ?: getString(R.string.error_operation_text),
                        closeOnDrag = true,
                        positiveLabel = getString(android.R.string.ok),
                        themeColor = themeColor
                    )
                }
                is HttpCallFailureException -> {
                    if (cause.isUnauthorized()) {
                        // Log user out
                        handleLogOut()
                    } else {
                        requireActivity().showConfirmationDialog(
                            title = getString(R.string.error_operation_title),
                            message = cause.message ?: getString(R.string.error_operation_text),
                            closeOnDrag = true,
                            positiveLabel = getString(android.R.string.ok),
                            themeColor = themeColor
                        )
                    }
                }
                is RsvpException -> {
                    requireActivity().showConfirmationDialog(
                        title = "",
                        message = cause.message ?: getString(R.string.error_operation_text),
                        closeOnDrag = true,
                        positiveLabel = getString(android.R.string.ok),
                        themeColor = themeColor
                    )
                }
                else -> {
                    // Here an empty message also falls back to the generic text, while the other
                    // branches fall back only on null.
                    var message = cause.message

                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.error_operation_text)
                    }
                    requireActivity().showConfirmationDialog(
                        title = getString(R.string.error_operation_title),
                        message = message,
                        closeOnDrag = true,
                        positiveLabel = getString(android.R.string.ok),
                        themeColor = themeColor
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applied on every view creation, so each screen sets the status bar appearance again.
        requireActivity().showLightStatusBarAppearance()

        // initViewModels follows initViews directly, whereas BaseDialogFragment waits for
        // onActivityCreated.
        initViews(savedInstanceState)
        initViewModels()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity()

        // One branch always runs, so the bottom navigation reflects this fragment's flag each time
        // its activity is created.
        if (bottomNavigationVisible) {
            activity.showBottomNavigation()
        } else if (!bottomNavigationVisible) {
            activity.hideBottomNavigation()
        }

        activity.toggleCheckoutTab(checkoutTabVisible)
    }

    /**
     * Delegates to the host, so this needs an attached fragment.
     */
    protected fun attachKeyboardListeners() {
        activity().attachKeyboardListeners()
    }

    override fun onStop() {
        super.onStop()
        appBarOnOffsetChangedListener = null
    }

    /**
     * Keeps only the permissions that are not yet granted. If none are left, the granted callback
     * runs. If a rationale should be shown for any of them, the deny callback gets them all and no
     * request is made. Otherwise they are requested under requestCode. For example, with CAMERA
     * granted, LOCATION not granted and no rationale, only LOCATION is requested.
     */
    protected fun checkPermissionsAndRequestIfAbsent(permissionsToRequest: Array<String>, requestCode: Int, onPermissionAlreadyGrantedCallback: () -> Unit, onPermissionRequestDenyCallback: (Array<String>) -> Unit) {
        val permissionsToAcquire = permissionsToRequest.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToAcquire.isEmpty()) {
            onPermissionAlreadyGrantedCallback()
        } else if (permissionsToAcquire.any { shouldShowRequestPermissionRationale(it) }) {
            onPermissionRequestDenyCallback(permissionsToAcquire.toTypedArray())
        } else {
            requestPermissions(permissionsToAcquire.toTypedArray(), requestCode)
        }
    }
}
