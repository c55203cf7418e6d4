/*
 * Wraps a non-null String as Email; the text is not validated here.
 */
package com.fenrotra.equiemandroid.module.utils.wrappers

@JvmInline
value class Email(val value: String)
