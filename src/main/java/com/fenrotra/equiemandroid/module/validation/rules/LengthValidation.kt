/*
 * Checks a string against a minimum or maximum length, and treats null, empty or blank input as
 * INVALID before any length check.
 */
package com.fenrotra.equiemandroid.module.validation.rules

import com.fenrotra.equiemandroid.module.validation.ValidationResult

fun validateLength(value: String?, length: Int): ValidationResult<*> {
    if (value.isNullOrEmpty() || value.isBlank()) return ValidationResult.invalid(value)
    // Both bounds are inclusive: with length 3, "abc" passes here and also in
    // validateLengthNoLongerThan.
    if (value.length >= length) return ValidationResult.success(value)
    return ValidationResult.invalid(value)
}

fun validateLengthNoLongerThan(value: String?, length: Int): ValidationResult<*> {
    if (value.isNullOrEmpty() || value.isBlank()) return ValidationResult.invalid(value)
    if (value.length <= length) return ValidationResult.success(value)
    return ValidationResult.invalid(value)
}
