/*
 * Implements the GraphQL network client on top of Apollo, with every request sent through an
 * OkHttp client supplied by the injected factory. On construction, telemetry values from the API
 * config, if any, are pushed into that factory. Each query or mutation gets a freshly built Apollo
 * client, carries a header that flags whether the call needs authentication, and suspends until
 * the response arrives. The response then passes through a shared error check that can turn
 * GraphQL errors into a thrown exception.
 */
package com.fenrotra.equiemandroid.module.network.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.request.RequestHeaders
import com.fenrotra.equiemandroid.module.network.API
import com.fenrotra.equiemandroid.module.network.OkHttpClientFactory
import com.fenrotra.equiemandroid.module.network.adapters.DateTimeTypeAdapter
import com.fenrotra.equiemandroid.module.network.exceptions.GraphQLException
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.syndicate.type.CustomType as SyndicateCustomType
import java.util.Locale

internal class GraphQLClient(
        private val api: API,
        private val currentLocal: Locale,
        private val clientFactory: OkHttpClientFactory) : NetworkClient {

    /**
     * Telemetry is copied into the factory once, before any client is built, so every OkHttp
     * client created later carries these values; with no telemetry, the factory keeps whatever it
     * already had.
     */
    init {
        api.telemetry?.let {
            clientFactory.setApiAppName(it.apiAppName)
            clientFactory.setAppName(it.appName)
            // The Apollo client name is set from apiAppName, not appName.
            clientFactory.setApolloClientName(it.apiAppName)
            clientFactory.setApolloClientVersion(it.versionInfo)
            clientFactory.setAppVersionInfo(it.versionInfo)
            clientFactory.setClientLocale(currentLocal)
            clientFactory.setEditionInfo(it.editionId)
        }
    }

    /**
     * This getter has no backing field, so each access builds a new ApolloClient and asks the
     * factory for a new OkHttp client, reading the base URL, logging flag and timeout again every
     * time.
     */
    private val apolloClient: ApolloClient
        get() {
            return ApolloClient.builder()
                    .serverUrl(api.getBaseUrl())
                    .okHttpClient(clientFactory.createClient(api.isLoggingEnabled, api.timeout))
                    .addCustomTypeAdapter(SyndicateCustomType.DATETIME, DateTimeTypeAdapter)
                    .addCustomTypeAdapter(CustomType.DATETIME, DateTimeTypeAdapter)
                    .build()
        }

    override suspend fun <D : Operation.Data, T, V : Operation.Variables> mutate(
            mutation: Mutation<D, T, V>,
            isAuthRequest: Boolean,
            handlePartialErrors: Boolean
    ): Response<T> {
        // The header value is the string "true" or "false" taken from isAuthRequest.
        val headers = RequestHeaders.builder()
                .addHeader(NetworkClient.AUTH_REQUIRED_REQUEST_HEADER, isAuthRequest.toString())
                .build()

        // toBuilder() rebuilds the call so the headers can be attached, and await() suspends until
        // the response arrives or the call fails.
        return apolloClient.mutate(mutation)
                .toBuilder()
                .requestHeaders(headers)
                .build()
                .await()
                .also {
                    // If no exception is thrown, the response is returned as received, including
                    // any errors that came alongside data.
                    handleErrors(it, handlePartialErrors)
                }
    }

    override suspend fun <D : Operation.Data, T, V : Operation.Variables> query(
            query: Query<D, T, V>,
            isAuthRequest: Boolean,
            handlePartialErrors: Boolean
    ): Response<T> {
        val headers = RequestHeaders.builder()
                .addHeader(NetworkClient.AUTH_REQUIRED_REQUEST_HEADER, isAuthRequest.toString())
                .build()

        return apolloClient.query(query)
                .toBuilder()
                .requestHeaders(headers)
                .build()
                .await()
                .also {
                    handleErrors(it, handlePartialErrors)
                }
    }

    /**
     * Throws a [GraphQLException] with the first error's message when the response has errors and
     * either carries no data or partial errors are to be treated as failures ('handlePartialErrors').
     */
    private fun <T> handleErrors(response: Response<T>, handlePartialErrors: Boolean) {
        // For example, one error with non-null data and the default handlePartialErrors = false
        // passes through, while the same error with null data throws.
        if (response.hasErrors() && (response.data == null || handlePartialErrors)) {
            throw GraphQLException(response.errors?.firstOrNull()?.message ?: "")
        }
    }
}
