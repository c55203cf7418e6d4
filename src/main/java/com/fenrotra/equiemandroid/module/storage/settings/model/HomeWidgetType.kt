/*
 * The thirteen kinds of home widget, as named constants.
 */
package com.fenrotra.equiemandroid.module.storage.settings.model

enum class HomeWidgetType {
    TRANSPORT, FORME, NEWS, EVENTS, FEATURED, POPULAR, BOOKING, REORDER, QUICKLINKS, TRENDING, CURATED, DISCOUNT, FEEDBACK
}
