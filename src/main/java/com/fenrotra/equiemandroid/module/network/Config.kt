/*
 * Fixed network constants: the application id, an edition id, and the GraphQL gateway addresses
 * for staging and production.
 */
package com.fenrotra.equiemandroid.module.network

object Config {

    const val apiAppId: String = "mobile-app-android"
    const val editionId: String = "YOUR_EDITION_ID"
    const val syndicateStagingBaseUrl: String = "https://staging.global.gateway.example/graphql"

    const val syndicateProdBaseUrl: String = "https://global.gateway.example/graphql"
}
