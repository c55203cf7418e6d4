/*
 * Accepts a password of at least eight characters unless it consists only of digits or only of
 * ASCII letters, and each failing check yields INVALID.
 */
package com.fenrotra.equiemandroid.module.validation.rules

import com.fenrotra.equiemandroid.module.validation.ValidationResult

import java.util.regex.Pattern

private const val MIN_PASSWORD_LENGTH = 8
private val PASSWORD_ONLY_CONTAINS_NUMBERS_PATTERN = Pattern.compile("^\\d+$")
private val PASSWORD_ONLY_CONTAINS_LETTERS_PATTERN = Pattern.compile("^[a-zA-Z]+$")

fun validatePassword(password: String?): ValidationResult<*> = when {
    password.isNullOrEmpty()
        -> ValidationResult.invalid(password)
    // The earlier null check smart-casts password, so length is read safely here.
    password.length < MIN_PASSWORD_LENGTH
        -> ValidationResult.invalid(password)
    // "12345678" fails here, "abcdefgh" fails at the next check, and "abcd1234" falls through to
    // success.
    PASSWORD_ONLY_CONTAINS_NUMBERS_PATTERN.matcher(password).matches()
        -> ValidationResult.invalid(password)
    PASSWORD_ONLY_CONTAINS_LETTERS_PATTERN.matcher(password).matches()
        -> ValidationResult.invalid(password)
    else
        -> ValidationResult.success(password)
}
