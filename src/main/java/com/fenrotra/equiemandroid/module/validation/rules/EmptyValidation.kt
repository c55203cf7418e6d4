/*
 * Returns INVALID for null, empty or whitespace-only strings and VALID for anything else, keeping
 * the value unchanged.
 */
package com.fenrotra.equiemandroid.module.validation.rules

import com.fenrotra.equiemandroid.module.validation.ValidationResult

fun validateEmpty(value: String?) = if (!value.isNullOrBlank()) {
    ValidationResult.success(value)
} else {
    ValidationResult.invalid(value)
}
