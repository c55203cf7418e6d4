/*
 * Wraps a non-null String as Name so it can't be mixed up with other strings.
 */
package com.fenrotra.equiemandroid.module.utils.wrappers

@JvmInline
value class Name(val value: String)
