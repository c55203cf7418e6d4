package com.fenrotra.equiemandroid.module.utils.exceptions

/**
 * The server answered with GraphQL errors. The cause comes as [cause] or, from the network-bound
 * resource, as [e].
 */
class HttpGraphQLFailureException(
    message: String?,
    cause: Throwable? = null,
    e: Throwable? = null
) : AppException(message, cause ?: e)
