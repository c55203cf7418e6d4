package com.fenrotra.equiemandroid.module.storage.credentials.model

import java.util.Date

/**
 * The tokens of a logged-in user. Empty strings and a null expiry mean no one is logged in.
 */
data class Credentials(
    val token: String,
    val refreshToken: String,
    val expiryTimeStamp: Date?,
    val idToken: String
) {
    /**
     * True once the access token has expired.
     */
    val needsTokenRefresh: Boolean
        get() = expiryTimeStamp?.before(Date()) == true
}
