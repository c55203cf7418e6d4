package com.fenrotra.equiemandroid.module.network

/**
 * Result of a network call: ApiSuccessResponse with a body, ApiEmptyResponse without one, or
 * ApiErrorResponse with the failure.
 */
sealed class ApiResponse<out T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> = ApiErrorResponse(error)

        /**
         * A null body gives ApiEmptyResponse.
         */
        fun <T> create(body: T?): ApiResponse<T> = if (body == null) ApiEmptyResponse() else ApiSuccessResponse(body)
    }
}
