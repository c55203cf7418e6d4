package com.fenrotra.equiemandroid.module.network

/**
 * Result of a call that succeeded without a body.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
