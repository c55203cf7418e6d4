/*
 * Contract for events: liking and unliking content, adding an RSVP with the terms-accepted flag or
 * removing it, reading an event's terms text, and loading upcoming events limited by maxItems or
 * one event by id.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.event.Event

interface EventsService {
    fun like(contentId: String): LiveData<ApiResponse<Boolean>>
    fun unlike(contentId: String): LiveData<ApiResponse<Boolean>>
    fun addEventRsvp(eventId: String, hasAcceptedTermsAndConditions: Boolean): LiveData<ApiResponse<Boolean>>
    fun removeEventRsvp(eventId: String): LiveData<ApiResponse<Boolean>>
    fun fetchEventTermsAndConditions(eventId: String): LiveData<ApiResponse<String>>
    fun fetchUpComingEvents(maxItems: Int): LiveData<ApiResponse<List<Event>>>
    fun fetchEvent(eventId: String): LiveData<ApiResponse<Event>>
}

