package com.fenrotra.equiemandroid.module.utils.extensions

/**
 * A copy with the item at [index] swapped for [item].
 */
fun <T> List<T>.replace(index: Int, item: T): List<T> = toMutableList().apply { set(index, item) }
