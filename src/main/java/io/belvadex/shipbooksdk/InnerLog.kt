/*
 * Routes the SDK's internal diagnostics to Android Logcat and does nothing unless enabled is set.
 * The five level helpers all forward to message, which prefixes the tag and picks the matching Log
 * call, passing the throwable only when one is given.
 */
package io.belvadex.shipbooksdk

import android.util.Log
import io.belvadex.shipbooksdk.Models.Severity

internal object InnerLog {

    /**
     * Off by default, so nothing is written until a caller sets it to true.
     */
    var enabled: Boolean = false

    fun e(tag: String, msg: String, throwable: Throwable? = null) {
        this.message(tag,msg, Severity.Error, throwable)
    }

    fun w(tag: String, msg: String, throwable: Throwable? = null) {
        this.message(tag,msg, Severity.Warning, throwable)
    }

    fun i(tag: String, msg: String, throwable: Throwable? = null) {
        this.message(tag,msg, Severity.Info, throwable)
    }

    fun d(tag: String, msg: String, throwable: Throwable? = null) {
        this.message(tag,msg, Severity.Debug, throwable)
    }

    fun v(tag: String, msg: String, throwable: Throwable? = null) {
        this.message(tag,msg, Severity.Verbose, throwable)
    }


    fun message(tag: String, msg: String, severity: Severity, throwable: Throwable?) {

        if (!this.enabled) return
        // The prefix marks these entries, so tag Net is logged as Belvadex-Net.
        val tag2 = "Belvadex-$tag"

        // A null throwable uses the two-argument overloads, so no stack trace is appended.
        if (throwable != null) {
            // Severities other than these five fall to the else branch and are not logged.
            when (severity) {
                Severity.Error -> Log.e(tag2, msg, throwable)
                Severity.Warning -> Log.w(tag2, msg, throwable)
                Severity.Info -> Log.i(tag2, msg, throwable)
                Severity.Debug -> Log.d(tag2, msg, throwable)
                Severity.Verbose -> Log.v(tag2, msg, throwable)
                else -> {}
            }
        }
        else {
            when (severity) {
                Severity.Error -> Log.e(tag2, msg)
                Severity.Warning -> Log.w(tag2, msg)
                Severity.Info -> Log.i(tag2, msg)
                Severity.Debug -> Log.d(tag2, msg)
                Severity.Verbose -> Log.v(tag2, msg)
                else -> {}
            }
        }
    }
}
