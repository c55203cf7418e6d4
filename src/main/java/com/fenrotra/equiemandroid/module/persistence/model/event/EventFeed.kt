/*
 * Pairs an event id with a sort order and optional id.
 */
package com.fenrotra.equiemandroid.module.persistence.model.event

data class EventFeed(

    val id: Int? = null,
    val eventId: String,
    val sortBy: Int
)
