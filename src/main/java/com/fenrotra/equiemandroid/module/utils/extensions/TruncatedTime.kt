/*
 * Strips the time of day by formatting to a date-only string and parsing it back, giving local
 * midnight.
 */
package com.fenrotra.equiemandroid.module.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val Date.truncatedTime: Date get() {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val dateString = dateFormat.format(this)
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateString)!!
}
