package com.fenrotra.equiemandroid

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenrotra.equiemandroid.module.presentation.BaseActivity
import com.fenrotra.equiemandroid.module.utils.delay
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tracks whether the app as a whole is in the foreground or background, using only resume and
 * pause events.
 */
class ActivityStateCallbacks : Application.ActivityLifecycleCallbacks {

    private var currentActivityReference: WeakReference<Activity>? = null

    // The activity that paused last; it receives the background callback.
    private var pausedActivityReference: WeakReference<Activity>? = null

    // determine if the app has just came from an inactive state to active or vice versa
    private val applicationBackgrounded = AtomicBoolean(true)

    override fun onActivityResumed(activity: Activity) {
        // A weak reference, so this callback does not keep a finished activity in memory.
        currentActivityReference = WeakReference(activity)
        determineForegroundStatus()
    }

    override fun onActivityPaused(activity: Activity) {
        pausedActivityReference = WeakReference(activity)
        currentActivityReference = null
        determineBackgroundStatus()
    }

    private fun determineForegroundStatus() {
        // The flag starts true, so the first resume after launch counts as entering the
        // foreground. It is cleared after the callback, so later resumes do nothing until a
        // background event.
        if (applicationBackgrounded.get()) {
            onEnterForeground()
            applicationBackgrounded.set(false)
        }
    }

    // need this delay because when switching between activities in the app, paused comes before resumed so immediately setting to true/false causes problems
    private fun determineBackgroundStatus() {
        delay(
            {
                // This check runs 750 ms after the pause. If another activity resumed in that
                // window, the reference is non-null and no background event fires.
                if(!applicationBackgrounded.get() && currentActivityReference == null) {
                    applicationBackgrounded.set(true)
                    onEnterBackground()
                }
            },
            INTERVAL_BACKGROUND_STATE_CHANGE
        )
    }

    private fun onEnterBackground() {
        val activity = pausedActivityReference?.get()

        if(activity is BaseActivity) {
            activity.onEnterBackground()
        }
    }

    /**
     * The reference was set just before, in onActivityResumed, so the resumed activity receives
     * the callback.
     */
    private fun onEnterForeground() {
        val activity = currentActivityReference?.get()

        if(activity is BaseActivity) {
            activity.onEnterForeground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityStopped(activity: Activity) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }

    companion object {
        const val INTERVAL_BACKGROUND_STATE_CHANGE = 750L
    }
}
