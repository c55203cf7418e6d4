/*
 * Failure case of ApiResponse, carrying the thrown exception instead of a body.
 */
package com.fenrotra.equiemandroid.module.network

data class ApiErrorResponse<out T>(val exception: Throwable) : ApiResponse<T>() {
}
