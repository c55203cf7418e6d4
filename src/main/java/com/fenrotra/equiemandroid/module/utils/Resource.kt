/*
 * Wraps a value with a load status: the success and loading factories build states with no
 * exception, the error factory carries one, and each may keep data.
 */
package com.fenrotra.equiemandroid.module.utils

data class Resource<out T>(val status: Status, val data: T? = null, val exception: Throwable? = null) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(exception: Throwable, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, exception)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
