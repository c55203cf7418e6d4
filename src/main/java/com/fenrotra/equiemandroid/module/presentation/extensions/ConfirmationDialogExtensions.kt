package com.fenrotra.equiemandroid.module.presentation.extensions

import android.app.Activity
import com.fenrotra.equiemandroid.module.presentation.views.components.ConfirmationDialog

/**
 * Shows a message with a single button that closes it. With [closeOnDrag], tapping outside or
 * going back closes it too.
 */
fun Activity.showConfirmationDialog(
    title: String,
    message: String,
    closeOnDrag: Boolean,
    positiveLabel: String,
    themeColor: Int? = null
): ConfirmationDialog =
    ConfirmationDialog.Builder(this)
        .setTitle(title)
        .setDescription(message)
        .setPositiveAction(positiveLabel)
        .setThemeColor(themeColor)
        .hideNegativeAction(true)
        .setOnDialogListener {}
        .create()
        .apply {
            setCancelable(closeOnDrag)
            setCanceledOnTouchOutside(closeOnDrag)
            show()
        }
