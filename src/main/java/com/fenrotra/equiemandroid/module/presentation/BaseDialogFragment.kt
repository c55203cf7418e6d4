/*
 * A base for dialog fragments: a subclass supplies a layout id through getLayout and sets up its
 * views in initViews. The base inflates that layout in onCreateView, calls initViews from
 * onViewCreated and calls initViewModels later from onActivityCreated. handleError maps each
 * exception type either to a confirmation dialog on the host activity or to a logout through
 * BaseActivity. navigate follows only actions that the current destination defines.
 * setDialogWindowWidth and setMargins size the dialog window relative to the display.
 */
package com.fenrotra.equiemandroid.module.presentation

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenrotra.equiemandroid.module.presentation.extensions.getDisplayDimensions
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpCallFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpGraphQLFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoBuildingException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoNetworkException
import com.fenrotra.equiemandroid.module.utils.exceptions.RsvpException
import com.fenrotra.equiemandroid.module.utils.exceptions.StripeException

/**
 * The host must be a BaseActivity, because activity() casts to it and handleLogOut goes through
 * it.
 */
abstract class BaseDialogFragment : DialogFragment() {
    companion object {
        /**
         * At 0.85, setMargins on a 1080 x 1920 display sizes the window to 918 x 1632.
         */
        const val DIALOG_WINDOW_MARGIN_PERCENTAGE = 0.85
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * Read by onCreateView each time the view is created.
     */
    abstract fun getLayout(): Int

    /**
     * Runs from onActivityCreated, after initViews has already run in onViewCreated.
     */
    open fun initViewModels() {}

    /**
     * This is a plain cast of the nullable host, so it throws when the fragment is detached or
     * hosted by another activity type.
     */
    fun activity(): BaseActivity = activity as BaseActivity

    /**
     * A null cause shows nothing. The when takes the first branch whose type matches, so branch
     * order decides which one handles an exception. The first and RSVP branches use a blank title,
     * and any missing message falls back to a string resource.
     */
    open fun handleError(cause: Throwable?, themeColor: Int? = null) {
        cause?.let {
            when (cause) {
                is StripeException -> requireActivity().showConfirmationDialog(
                    title = "",
                    message = cause.message ?: getString(R.string.error_credit_card_rejected_text),
                    closeOnDrag = true,
                    positiveLabel = getString(android.R.string.ok),
                    themeColor = themeColor
                )

                is NoNetworkException -> requireActivity().showConfirmationDialog(
                    title = getString(R.string.error_operation_title),
                    message = getString(R.string.error_no_connection),
                    closeOnDrag = true,
                    positiveLabel = getString(android.R.string.ok),
                    themeColor = themeColor
                )

                is NoBuildingException -> handleLogOut()

                is HttpGraphQLFailureException -> requireActivity().showConfirmationDialog(
                    title = getString(R.string.error_operation_title),
                    message = cause.message ?: getString(R.string.error_operation_text),
                    closeOnDrag = true,
                    positiveLabel = getString(android.R.string.ok),
                    themeColor = themeColor
                )

                is HttpCallFailureException -> {
                    // An unauthorized HTTP failure ends the session instead of showing a dialog.
                    // Other HTTP failures always show the generic text and ignore the exception
                    // message.
                    if (cause.isUnauthorized()) {
                        handleLogOut()
                    } else {
                        requireActivity().showConfirmationDialog(
                            title = getString(R.string.error_operation_title),
                            message = getString(R.string.error_operation_text),
                            closeOnDrag = true,
                            positiveLabel = getString(android.R.string.ok),
                            themeColor = themeColor
                        )
                    }
                }

                is RsvpException -> requireActivity().showConfirmationDialog(
                    title = "",
                    message = cause.message ?: getString(R.string.error_operation_text),
                    closeOnDrag = true,
                    positiveLabel = getString(android.R.string.ok),
                    themeColor = themeColor
                )

                else -> requireActivity().showConfirmationDialog(
                    title = getString(R.string.error_operation_title),
                    message = getString(R.string.error_operation_text),
                    closeOnDrag = true,
                    positiveLabel = getString(android.R.string.ok),
                    themeColor = themeColor
                )
            }
        }
    }

    /**
     * Returns null when the current destination has no action with this id, so the call is
     * skipped. It returns Unit both after a successful navigate and when navigate threw
     * IllegalArgumentException, so only null tells the caller that nothing happened.
     */
    fun navigate(destination: NavDirections): Unit? {
        // findNavController sits outside the try, so its IllegalStateException, thrown when no
        // NavController is found, reaches the caller.
        val navController = findNavController()
        return try {
            val currentDestination = navController.currentDestination
            if (currentDestination?.getAction(destination.actionId) != null) {
                navController.navigate(destination)
            } else {
                null
            }
        } catch (e: IllegalArgumentException) {
            // An unknown destination is ignored
            Unit
        }
    }

    /**
     * Open so that subclasses can add their own work around the activity's logout.
     */
    open fun handleLogOut() {
        activity().handleLogOut()
    }

    /**
     * width is a fraction of the screen width: 0.85 on a 1080-pixel-wide display gives a 918-pixel
     * window. Nothing happens while the dialog or its window is null.
     */
    fun setDialogWindowWidth(width: Double) {
        // set window width to (width * screen width)

        dialog?.let {
            val window = dialog!!.window
            val size = Point()

            // Store dimensions of the screen in `size`
            window?.let {
                // getSize fills size with the display's width and height in pixels.
                val display = it.windowManager.defaultDisplay
                display.getSize(size)

                // Set the width of the dialog to defined ratio of the screen width
                // and wrap the content height
                window.setLayout(
                    (size.x * width).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    /**
     * Swaps the dialog's content for an empty, full-size RelativeLayout without a title, clears
     * the background and sizes the window to marginPercentage of both display dimensions. A dialog
     * without a window is returned unchanged.
     */
    fun setMargins(dialog: Dialog, marginPercentage: Double): Dialog {
        val window = dialog.window

        if (window == null) {
            return dialog
        }

        val context = dialog.context

        // create a layout and force width and height
        val layout = RelativeLayout(context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // use the new empty layout
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This must come after requestWindowFeature, because requesting a window feature once
        // content has been added throws.
        dialog.setContentView(layout)

        // transparent background, sized to the given share of the display
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With 0.5 and display dimensions of 1080 x 1920, the window becomes 540 x 960.
        val displaySize = getDisplayDimensions(context)
        window.setLayout(
            (displaySize.x * marginPercentage).toInt(),
            (displaySize.y * marginPercentage).toInt()
        )

        return dialog
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =  inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(savedInstanceState)
    }

    /**
     * onViewCreated runs before this callback, so initViewModels sees views that initViews has
     * already set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewModels()
    }
}
