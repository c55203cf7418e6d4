/*
 * Checks email text against one compiled pattern and wraps it as a success or invalid
 * ValidationResult.
 */
package com.fenrotra.equiemandroid.module.validation.rules

import com.fenrotra.equiemandroid.module.validation.ValidationResult
import java.util.regex.Pattern

/**
 * matches() needs the whole string to fit: a 1 to 256 character local part, @, then dotted domain
 * labels.
 */
private val EMAIL_PATTERN = Pattern.compile(
    "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)

/**
 * Null, blank and text that isn't shaped like name@domain.tld are invalid.
 */
fun validateEmail(value: String?): ValidationResult<*> =
    if (!value.isNullOrBlank() && EMAIL_PATTERN.matcher(value).matches()) {
        ValidationResult.success(value)
    } else {
        ValidationResult.invalid(value)
    }
