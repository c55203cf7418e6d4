/*
 * Runs each feedback request through Coroutines.ioThenMain and publishes its outcome into a new
 * MutableLiveData, which every overridden method returns before the request finishes. A thrown
 * exception becomes ApiResponse.create(error), and a null payload becomes ApiEmptyResponse.
 * Dismiss and submit report only success as true. The feed query's edges are mapped to
 * FeedbackItem values by transformFeedback.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.mapping.service.FeedbackService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.FeedbackClientService
import com.fenrotra.equiemandroid.module.network.gateway.FeedbackFeedQuery
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackType
import com.fenrotra.equiemandroid.module.utils.Coroutines

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeedbackServiceProvider : FeedbackService, KoinComponent {

    override fun dismiss(feedbackId: String): LiveData<ApiResponse<Boolean>> {
        // The delegate is lazy, so the client is looked up from Koin on first use inside the
        // request lambda, once per call.
        val client: FeedbackClientService by inject()
        val result = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            { client.dismiss(feedbackId).data },
            { error: Exception -> result.value = ApiResponse.create(error) },
            { data ->
                // Any non-null upsert result counts as success
                result.value = data?.upsertFeedbackQuestionResponse?.let {
                    ApiResponse.create(true)
                } ?: ApiEmptyResponse<Boolean>()
            }
        )
        return result
    }

    override fun fetchFeedbackFeed(): LiveData<ApiResponse<List<FeedbackItem>>> {
        val client: FeedbackClientService by inject()
        val result = MutableLiveData<ApiResponse<List<FeedbackItem>>>()
        Coroutines.ioThenMain(
            {
                // Mapping happens in the first lambda, so the last one only assigns. An empty edge
                // list still gives a non-null list, so ApiEmptyResponse appears only when data is
                // null.
                client.feedbackFeed().data?.transformFeedback()?.let {
                    ApiResponse.create(it)
                } ?: ApiEmptyResponse<List<FeedbackItem>>()
            },
            { error: Exception -> result.value = ApiResponse.create(error) },
            { response -> result.value = response }
        )
        return result
    }

    override fun submitFeedbackResponse(
        comment: String,
        feedbackId: String,
        feedbackResponse: Int
    ): LiveData<ApiResponse<Boolean>> {
        val client: FeedbackClientService by inject()
        val result = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            { client.submitFeedbackResponse(comment, feedbackId, feedbackResponse).data },
            { error: Exception -> result.value = ApiResponse.create(error) },
            { data ->
                // Any non-null upsert result counts as success
                result.value = data?.upsertFeedbackQuestionResponse?.let {
                    ApiResponse.create(true)
                } ?: ApiEmptyResponse<Boolean>()
            }
        )
        return result
    }

    /**
     * sortBy uses the index in the unfiltered edges, so skipped edges leave gaps: edges [A,
     * non-feedback, B] give sortBy 0 and 2. FeedbackType.valueOf throws when the format's raw
     * value matches no constant, which fails the whole transformation.
     */
    fun FeedbackFeedQuery.Data.transformFeedback() =
        this.feedbackFeed.edges.mapIndexed { index, feedbackEdge ->
            feedbackEdge.asFeedbackEdge?.node?.let { node ->
                FeedbackItem(
                    id = node.uuid,
                    color = node.contrastColor,
                    format = FeedbackType.valueOf(node.question.format.rawValue),
                    question = node.question.title,
                    satisfiedText = node.question.satisfiedLabelText,
                    sortBy = index,
                    unsatisfiedText = node.question.unsatisfiedLabelText,
                    isUpdateInProgress = false
                )
            }
        }.filterNotNull()
}
