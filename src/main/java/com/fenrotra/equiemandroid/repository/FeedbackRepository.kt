package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * The feedback questions on the home screen and the user's answers.
 */
interface FeedbackRepository {
    fun dismiss(feedbackId: String): LiveData<Resource<FeedbackItem?>>
    fun feedbackFeed(forceRefresh: Boolean): LiveData<Resource<List<FeedbackItem>>>
    fun submitFeedbackResponse(input: FeedbackResponseInput): LiveData<Resource<Boolean>>
}
