/*
 * Wraps a nullable String as CompanyId so it can't be mixed up with other strings.
 */
package com.fenrotra.equiemandroid.module.utils.wrappers

@JvmInline
value class CompanyId(val value: String?)
