/*
 * Declares the suspend query and mutation contract, which returns raw Apollo responses. By
 * default, calls are marked as needing authentication and tolerate partial errors. The header name
 * shared by all implementations lives here.
 */
package com.fenrotra.equiemandroid.module.network.client

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response

interface NetworkClient {

    companion object {
        const val AUTH_REQUIRED_REQUEST_HEADER = "X-Fenrotra-Auth-Required"
    }

    suspend fun <D : Operation.Data, T, V : Operation.Variables> mutate(
        mutation: Mutation<D, T, V>,
        isAuthRequest: Boolean = true,
        handlePartialErrors: Boolean = false,
    ): Response<T>

    suspend fun <D : Operation.Data, T, V : Operation.Variables> query(
        query: Query<D, T, V>,
        isAuthRequest: Boolean = true,
        handlePartialErrors: Boolean = false,
    ): Response<T>
}
