/*
 * Wraps a non-null String as Password, kept apart from other string wrappers.
 */
package com.fenrotra.equiemandroid.module.utils.wrappers

@JvmInline
value class Password(val value: String)
