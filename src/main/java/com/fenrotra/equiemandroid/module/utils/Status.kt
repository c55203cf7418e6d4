package com.fenrotra.equiemandroid.module.utils

/**
 * Which state a [Resource] is in.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
