package com.fenrotra.equiemandroid.module.network.exceptions

/**
 * The server answered with GraphQL errors; the message is the first error's.
 */
class GraphQLException(message: String) : Exception(message)
