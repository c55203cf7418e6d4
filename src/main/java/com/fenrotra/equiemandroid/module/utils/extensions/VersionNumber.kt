/*
 * Reads this app's version name and version code from its package info, returning an empty string
 * or 0 when the package lookup fails.
 */
package com.fenrotra.equiemandroid.module.utils.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

val Context.versionName: String
    get() {
        var pInfo: PackageInfo? = null
        var version = ""
        try {
            pInfo = packageManager.getPackageInfo(packageName, 0)
            version = pInfo?.versionName ?: ""

        } catch (e: PackageManager.NameNotFoundException) {
            // The failure is only logged, so callers get the empty default.
            Log.e("VersionNumber",e.localizedMessage)
        }
        return version
    }

val Context.versionCode: Long
    get() {
        var pInfo: PackageInfo? = null
        var version = 0L
        try {
            pInfo = packageManager.getPackageInfo(packageName, 0)
            // API 28 and later expose the full long version code; older releases only have the int
            // versionCode, widened here.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = pInfo?.longVersionCode ?: 0
            }else {
                version = pInfo?.versionCode?.toLong() ?: 0
            }

        } catch (e: PackageManager.NameNotFoundException) {
           Log.e("VersionNumber",e.localizedMessage)
        }
        return version
    }
