/*
 * Bundles the comment, the target feedback id and the response code that submitFeedbackResponse
 * sends.
 */
package com.fenrotra.equiemandroid.repository

import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId

data class FeedbackResponseInput(
        val comment: String,
        val feedbackId: ContentId,
        val feedbackResponse: Int
)
