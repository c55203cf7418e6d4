/*
 * Checks whether GPS is on and, if not, asks Play services whether the device's location settings
 * meet a balanced-power request. The result reaches the caller through a callback as a Boolean
 * plus an optional ResolvableApiException. The settings request is built once in init and reused
 * by every turnGpsOn call. Only RESOLUTION_REQUIRED yields an exception, which the caller can use
 * to show the system settings dialog.
 */
package com.fenrotra.equiemandroid.common

import android.app.Activity
import android.content.Context
import android.location.LocationManager

import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

import timber.log.Timber

class GpsUtils(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val locationRequest: LocationRequest = LocationRequest.create()
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val locationSettingsRequest: LocationSettingsRequest

    init {
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        // Interval 10 000 ms and fastest interval 2 000 ms only shape the settings check here;
        // this class never requests location updates.
        locationRequest.interval = 10 * 1000L
        locationRequest.fastestInterval = 2 * 1000L
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        locationSettingsRequest = builder.build()
    }

    fun turnGpsOn(callback: (Pair<Boolean, ResolvableApiException?>) -> Unit) {
        // Only the GPS provider is checked; when it is on, the callback runs synchronously with
        // true and no settings request is made.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callback(true to null)
        } else {
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(context as Activity) {
                    callback(true to null)
                }
                .addOnFailureListener(context as Activity) { e ->
                    val apiException = e as ApiException
                    when (apiException.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            callback(false to e as ResolvableApiException)
                        }
                        // This status and any other non-resolution status both yield false with no
                        // exception; the warning is logged only when a Timber tree is planted.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            callback(false to null)
                            if (Timber.treeCount != 0) {
                                Timber.tag(getTAG()).w("Location settings are not satisfied. However, we have no way to fix the settings.")
                            }
                        }
                        else -> {
                            callback(false to null)
                        }
                    }
                }
        }
    }

}
