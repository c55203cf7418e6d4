/*
 * Turns accelerometer readings into shake callbacks once a sensor manager registers this listener;
 * each reading is filtered in onSensorChanged and reported to whichever listener was set last, if
 * any.
 */
package com.fenrotra.equiemandroid.module.utils.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Reports a shake when the acceleration (in g, gravity included) passes [SHAKE_THRESHOLD_GRAVITY];
 * readings within [SHAKE_SLOP_TIME_MS] of the last shake are ignored.
 */
class ShakeDetector : SensorEventListener {

    interface OnShakeListener {
        fun onShake()
    }

    private var listener: OnShakeListener? = null
    private var lastShake = 0L

    fun setOnShakeListener(listener: OnShakeListener?) {
        this.listener = listener
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Destructuring takes the first three values; a phone at rest reads about (0, 0, 9.81),
        // which scales to roughly 1 g, well under 2.7.
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        if (sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD_GRAVITY) return
        val now = System.currentTimeMillis()
        // lastShake starts at 0, so the first strong reading always passes.
        if (now - lastShake < SHAKE_SLOP_TIME_MS) return
        lastShake = now
        listener?.onShake()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_SLOP_TIME_MS = 500
    }
}
