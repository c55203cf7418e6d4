package com.fenrotra.equiemandroid.module.network

/**
 * Scopes sent with log in and token refresh. A site scope makes that site the user's current one.
 */
object ClientScope {
    val default: List<String> = emptyList()

    fun scopes(siteId: String): List<String> = listOf("site:$siteId")
}
