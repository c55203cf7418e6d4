/*
 * Wraps a non-null String as SiteId so it can't be mixed up with other strings.
 */
package com.fenrotra.equiemandroid.module.utils.wrappers

@JvmInline
value class SiteId(val value: String)
