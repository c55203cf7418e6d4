/*
 * Link entry with a title, target URL, optional light and dark icon URLs, and a sort key.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quicklink(
    val id: String,
    val title: String,
    val url: String,
    val iconUrl: String?,
    val iconUrlDark: String?,
    val sortBy: Int
) : Parcelable
