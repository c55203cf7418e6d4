/*
 * Wraps a nullable String as ApartmentId so it can't be mixed up with other strings.
 */
package com.fenrotra.equiemandroid.module.utils.wrappers

@JvmInline
value class ApartmentId(val value: String?)
