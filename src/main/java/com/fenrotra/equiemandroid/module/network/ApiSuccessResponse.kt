/*
 * Success case of ApiResponse, holding the decoded body of type T.
 */
package com.fenrotra.equiemandroid.module.network

data class ApiSuccessResponse<out T>(val body: T) : ApiResponse<T>()
