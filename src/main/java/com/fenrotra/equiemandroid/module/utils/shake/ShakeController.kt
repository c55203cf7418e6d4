/*
 * Runs shake listening on the accelerometer for one listener. setUp must run first: it gets the
 * sensor service and the default accelerometer and builds a ShakeDetector. After that, listen
 * registers the detector and cleanUp unregisters it.
 */
package com.fenrotra.equiemandroid.module.utils.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class ShakeController(private val listener: ShakeDetector.OnShakeListener) {

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var shakeDetector: ShakeDetector? = null

    fun setUp(context: Context) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager?.apply {
            // On a device with no accelerometer, accelerometer and shakeDetector stay null, so
            // listen and cleanUp do nothing.
            getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                accelerometer = it
                shakeDetector = ShakeDetector().apply {
                    setOnShakeListener(listener)
                }
            }
        }
    }

    fun listen() {
        if (isAccelerometerSupported()) {
            sensorManager?.registerListener(
                shakeDetector,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    fun cleanUp() {
        if (isAccelerometerSupported()) {
            sensorManager?.unregisterListener(shakeDetector)
        }
    }

    /**
     * False until setUp has found an accelerometer, including when setUp was never called.
     */
    private fun isAccelerometerSupported(): Boolean {
        return (sensorManager != null && accelerometer != null)
    }
}
