/*
 * Registers the app's networking objects with Koin for injection. It builds the file-upload
 * Retrofit service and the shared refresh-token client, and it makes two named GraphQL clients.
 * One client points at the global GraphQL URL and the other at a caller-chosen or current-user
 * gateway. Both clients take the same token interceptor and authenticator, built over the one
 * RefreshTokenClient singleton and the injected CredentialsManager. NetworkClientService is always
 * backed by the global client.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.featureflag.FeatureFlag
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.module.network.API
import com.fenrotra.equiemandroid.module.network.Config
import com.fenrotra.equiemandroid.module.network.OkHttpClientFactory
import com.fenrotra.equiemandroid.module.network.client.FileUploadClient
import com.fenrotra.equiemandroid.module.network.client.GraphQLClient
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.client.RefreshTokenClient
import com.fenrotra.equiemandroid.module.network.interceptor.AccessTokenAuthenticator
import com.fenrotra.equiemandroid.module.network.interceptor.AccessTokenInterceptor
import com.fenrotra.equiemandroid.module.network.service.NetworkClientService
import com.fenrotra.equiemandroid.module.network.service.NetworkClientServiceImpl
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifier for the NetworkClient binding whose URL comes from a destination parameter or the
 * user's current gateway.
 */
internal const val GATEWAY_CLIENT = "GatewayClient"

/**
 * Qualifier for the NetworkClient binding that targets the global GraphQL URL;
 * NetworkClientService resolves this one.
 */
internal const val SYNDICATE_CLIENT = "SyndicateClient"

/**
 * The system property that, when set, replaces the global GraphQL URL (e.g. a local server).
 */
internal const val GLOBAL_GRAPHQL_URL_PROPERTY = "fenrotra.globalGraphqlUrl"

/**
 * System.getProperty gives null when the property is unset, so the default is used. For example,
 * with the property set to a local server URL, both the staging and the production branches return
 * that URL.
 */
private fun globalGraphqlUrl(default: String): String = System.getProperty(GLOBAL_GRAPHQL_URL_PROPERTY) ?: default

/**
 * Network module for networking-related dependencies
 */
fun networkModule(): Module =
    module {
        // includes api module
        includes(apiModule())

        // Factory for FileUploadClient
        factory {
            // Retrofit.Builder.build() needs a base URL, so one is supplied here. Because this is
            // a factory, each injection builds a new Retrofit instance.
            Retrofit
                .Builder()
                .baseUrl("http://example.com/")
                .build()
                .create(FileUploadClient::class.java)
        }

        // Factory for networkclient service, backed by the syndicate client
        factory<NetworkClientService> {
            // Since the syndicate binding is a factory, each NetworkClientService gets its own new
            // GraphQLClient.
            val client = get<NetworkClient>(named(SYNDICATE_CLIENT))
            NetworkClientServiceImpl(client)
        }

        // Single for refresh token client
        single { RefreshTokenClient() }

        // Network client for the global gateway
        factory<NetworkClient>(named(SYNDICATE_CLIENT)) {
            // The same CredentialsManager is passed to both the interceptor and the authenticator
            // below, so they read and update one credential store.
            val credentialsManager: CredentialsManager = get()
            val runtimeBehavior: RuntimeBehavior = get()
            val url =
                if (runtimeBehavior.isFeatureEnabled(FeatureFlag.USE_DEVELOP_PORTAL)) {
                    // The USE_DEVELOP_PORTAL flag picks staging over production; the system
                    // property override still wins in either case.
                    globalGraphqlUrl(Config.syndicateStagingBaseUrl)
                } else {
                    globalGraphqlUrl(Config.syndicateProdBaseUrl)
                }
            // The platform string sent with API requests is the app's label as shown by the
            // package manager.
            val platform = androidApplication().applicationInfo.loadLabel(androidApplication().packageManager).toString()
            // Only the first entry of the device's locale list is sent to the client.
            val language = androidApplication().resources.configuration.locales[0]
            val api =
                API(
                    gateway = url,
                    userAgent = "YOUR_API_CLIENT_ID",
                    platform = platform,
                ).apply { isLoggingEnabled = runtimeBehavior.isFeatureEnabled(FeatureFlag.LOG_API_CALLS) }
            // A singleton, so every client from both named factories shares one refresh-token
            // client.
            val refreshTokenClient: RefreshTokenClient = get()
            val requestInterceptor: Interceptor = AccessTokenInterceptor(credentialsManager, refreshTokenClient)
            // In OkHttp, the interceptor runs on every request, while the authenticator runs only
            // when a response asks for authentication.
            val authenticator: Authenticator = AccessTokenAuthenticator(credentialsManager, get())
            val clientFactory =
                OkHttpClientFactory(
                    accessTokenInterceptor = requestInterceptor,
                    authenticator = authenticator,
                )
            GraphQLClient(api, language, clientFactory)
        }

        // Network client for a given gateway, falling back to the user's current gateway
        factory<NetworkClient>(named(GATEWAY_CLIENT)) { (destination: String?) ->
            val runtimeBehavior: RuntimeBehavior = get()
            val gateway =
                if (runtimeBehavior.isFeatureEnabled(FeatureFlag.USE_DEVELOP_PORTAL)) {
                    globalGraphqlUrl(Config.syndicateStagingBaseUrl)
                } else {
                    globalGraphqlUrl(Config.syndicateProdBaseUrl)
                }
            val platform = androidApplication().applicationInfo.loadLabel(androidApplication().packageManager).toString()
            val language = androidApplication().resources.configuration.locales[0]
            // Callers pass the destination through Koin parameters. When it is null, the user's
            // current gateway URL is read at creation time, so a gateway change only applies to
            // clients built after it.
            val url = destination ?: get<UserDestinationManager>().getCurrentGatewayUrl()
            val api =
                API(
                    gateway = url,
                    userAgent = "YOUR_API_CLIENT_ID",
                    platform = platform,
                ).apply { isLoggingEnabled = runtimeBehavior.isFeatureEnabled(FeatureFlag.LOG_API_CALLS) }
            val globalApi =
                API(
                    gateway = gateway,
                    userAgent = "YOUR_API_CLIENT_ID",
                    platform = platform,
                ).apply { isLoggingEnabled = runtimeBehavior.isFeatureEnabled(FeatureFlag.LOG_API_CALLS) }
            val credentialsManager: CredentialsManager = get()
            val refreshTokenClient: RefreshTokenClient = get()
            val requestInterceptor: Interceptor = AccessTokenInterceptor(credentialsManager, refreshTokenClient)
            val authenticator: Authenticator = AccessTokenAuthenticator(credentialsManager, get())
            val clientFactory =
                OkHttpClientFactory(
                    accessTokenInterceptor = requestInterceptor,
                    authenticator = authenticator,
                )
            // The client is built on api, so its requests go to the destination or the current
            // gateway, not the global URL.
            GraphQLClient(api, language, clientFactory)
        }
    }
