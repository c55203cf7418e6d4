package com.fenrotra.equiemandroid.module.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import androidx.core.view.WindowCompat

/**
 * Width of the device's display in pixels.
 */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

@get:JvmName("screenWidthPixels")
val screenWidth: Int get() = getScreenWidth()

fun getDisplayDimensions(context: Context): Point =
    context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

/**
 * Dark status bar icons on the light screens.
 */
fun Activity.showLightStatusBarAppearance() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
