/*
 * Wraps a non-null String as MobileNumber; its format is not checked here.
 */
package com.fenrotra.equiemandroid.module.utils.wrappers

@JvmInline
value class MobileNumber(val value: String)
