/*
 * Holds shared helpers: a delayed call on the main thread, and a formatter that turns a count of
 * minutes into a localized duration string. The Int overload widens its receiver to Long and
 * delegates to the Long version.
 */
@file:JvmName("UtilsKt")

package com.fenrotra.equiemandroid.module.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fenrotra.equiemandroid.module.utils.extensions.isNotZero
import java.util.concurrent.TimeUnit

const val SWIPE_THRESHOLD = 0.6F

/**
 * Posts to the main looper, so function runs on the main thread after the delay even when called
 * from a background thread.
 */
fun delay(function: () -> Unit,delayInMillisecond: Long){
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(
        { function.invoke() }, delayInMillisecond)
}

fun Int.relativeTimeSpanString(context: Context): String {
    return this.toLong().relativeTimeSpanString(context)
}

@SuppressLint("StringFormatInvalid")
fun Long.relativeTimeSpanString(context: Context): String {
    var text = ""
    val days = TimeUnit.MINUTES.toDays(this)
    val hours = TimeUnit.MINUTES.toHours(this)
    // The receiver is minutes: 150 gives days 0, hours 2 and minutes 150 - 120 = 30, so the text
    // reads "2 <hours> 30 <minutes>".
    val minutes = TimeUnit.MINUTES.toMinutes(this) - TimeUnit.HOURS.toMinutes(hours)

    when {
        // A day count that isNotZero wins and drops leftover hours and minutes; when no branch
        // matches, text stays empty.
        days.isNotZero -> {
            text = if( days.toDouble() == 1.0) "$days ${context.getString(R.string.timespan_suffix_day)}"
            else "$days ${context.getString(R.string.timespan_suffix_days)}"
        }
        hours.isNotZero && minutes.isNotZero -> {
            text = "$hours ${if(hours.toDouble() == 1.0) context.getString(R.string.timespan_suffix_hour) else context.getString(R.string.timespan_suffix_hours)} $minutes ${if(minutes.toDouble() == 1.0) context.getString(R.string.timespan_suffix_minute) else context.getString(R.string.timespan_suffix_minutes)}"
        }
        hours.isNotZero -> {
            text = "$hours ${if(hours.toDouble() == 1.0) context.getString(R.string.timespan_suffix_hour) else context.getString(R.string.timespan_suffix_hours)}"
        }
        minutes.isNotZero -> {
            text = "$minutes ${if(minutes.toDouble() == 1.0) context.getString(R.string.timespan_suffix_minute) else context.getString(R.string.timespan_suffix_minutes)}"
        }
    }

    return text
}
