/*
 * Represents a failed server call that keeps an optional error code and HTTP status and classifies
 * itself. It counts as unauthorized on status 401 or session-related message text, as invalid
 * credentials on message text, and as access denied on status 403.
 */
package com.fenrotra.equiemandroid.module.utils.exceptions

class HttpCallFailureException : AppException {

    companion object {
        private const val HTTP_STATUS_UNAUTHORIZED = 401
        private const val HTTP_STATUS_FORBIDDEN = 403
        private const val DEFAULT_MESSAGE =
            "An error occurred when trying to talk with the server."
    }

    private var code: String? = null
    private var statusCode: Int = 0

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    /**
     * statusCode defaults to 0, which matches neither status check, so classification then depends
     * only on the message, taken from the cause or a default.
     */
    constructor(code: String? = "", statusCode: Int = 0, cause: Throwable) : this(
        cause.message ?: DEFAULT_MESSAGE,
        cause
    ) {
        this.code = code
        this.statusCode = statusCode
    }

    fun isUnauthorized(): Boolean = HTTP_STATUS_UNAUTHORIZED == statusCode ||
            message?.contains("User not logged in") == true ||
            message?.contains("Current user is anonymous") == true

    fun isInvalidCredentials(): Boolean = message?.contains("Wrong email or password.") == true ||
            message?.contains("Missing required parameter") == true

    fun isAccessDenied(): Boolean = HTTP_STATUS_FORBIDDEN == statusCode
}
