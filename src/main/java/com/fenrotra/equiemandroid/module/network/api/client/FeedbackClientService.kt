/*
 * Contract for reading the feedback feed and for either dismissing a question or answering it with
 * a numeric response and a comment.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.FeedbackFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.FeedbackQuestionResponseMutation

interface FeedbackClientService {
    suspend fun dismiss(feedbackId: String): Response<FeedbackQuestionResponseMutation.Data>
    suspend fun feedbackFeed(): Response<FeedbackFeedQuery.Data>
    /**
     * Every argument is required, so a caller without a comment must still pass a String.
     */
    suspend fun submitFeedbackResponse(comment: String, feedbackId: String, feedbackResponse: Int): Response<FeedbackQuestionResponseMutation.Data>
}
