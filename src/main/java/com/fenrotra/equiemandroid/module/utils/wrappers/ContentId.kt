/*
 * Wraps a non-null String as ContentId so it can't be mixed up with other strings.
 */
package com.fenrotra.equiemandroid.module.utils.wrappers

@JvmInline
value class ContentId(val value: String)
