/*
 * Contract for feedback: dismissing an item by id, loading the feed of feedback items, and
 * submitting a comment together with an integer response for one item.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem

interface FeedbackService {
    fun dismiss(feedbackId: String): LiveData<ApiResponse<Boolean>>
    fun fetchFeedbackFeed(): LiveData<ApiResponse<List<FeedbackItem>>>
    fun submitFeedbackResponse(comment: String, feedbackId: String, feedbackResponse: Int): LiveData<ApiResponse<Boolean>>
}

