/*
 * Pairs an optional error text with a forceUpdate flag.
 */
package com.fenrotra.equiemandroid.module.network

data class ErrorModel(val error: String?, val forceUpdate: Boolean)
