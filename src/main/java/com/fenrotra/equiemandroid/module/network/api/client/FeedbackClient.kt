/*
 * Loads the feedback feed and answers feedback questions. Dismissing and submitting both send
 * FeedbackQuestionResponseMutation wrapped around a FeedbackResponseInput. The two mutation paths
 * differ only in the dismissed flag, the response value, and whether the comment variable is
 * present at all. Each Response goes back to the caller unchanged.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.FeedbackFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.FeedbackQuestionResponseMutation
import com.fenrotra.equiemandroid.module.network.gateway.type.FeedbackResponseInput

class FeedbackClient(private val client: NetworkClient) : FeedbackClientService {
    /**
     * Dismissal still sends response = 1 because that field is required; dismissed is
     * true and the comment variable is left out entirely.
     */
    override suspend fun dismiss(feedbackId: String): Response<FeedbackQuestionResponseMutation.Data> =
        FeedbackResponseInput(
            feedbackUuid = feedbackId,
            response = 1,
            dismissed = Input.optional(true),
            comment = Input.absent()
        )
            .let { feedbackInput ->
                FeedbackQuestionResponseMutation(input = feedbackInput)
            }
            .run { client.mutate(this) }

    override suspend fun feedbackFeed(): Response<FeedbackFeedQuery.Data> =
        FeedbackFeedQuery()
            .run { client.query(this) }

    /**
     * Unlike dismiss, this sends dismissed as false and wraps comment with Input.optional, so the
     * comment is always included. feedbackResponse is forwarded without a range check, so 4 goes
     * out as response = 4.
     */
    override suspend fun submitFeedbackResponse(
        comment: String,
        feedbackId: String,
        feedbackResponse: Int
    ): Response<FeedbackQuestionResponseMutation.Data> =
        FeedbackResponseInput(
            feedbackUuid = feedbackId,
            response = feedbackResponse,
            dismissed = Input.optional(false),
            comment = Input.optional(comment)
        )
            .let { feedbackInput ->
                FeedbackQuestionResponseMutation(input = feedbackInput)
            }
            .run { client.mutate(this) }
}
