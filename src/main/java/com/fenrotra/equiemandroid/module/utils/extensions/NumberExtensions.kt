package com.fenrotra.equiemandroid.module.utils.extensions

val Long.isNotZero: Boolean get() = this != 0L

/**
 * Clamps the value into [min]..[max].
 */
fun Float.limit(min: Float, max: Float): Float = coerceIn(min, max)
