/*
 * Pairs a checked value with a VALID, INVALID or ERROR state; the rule functions build it through
 * the companion factories, and callers branch on isValid.
 */
package com.fenrotra.equiemandroid.module.validation

class ValidationResult<T>(
    val validity: ValidationState,
    val data: T
) {

    fun isValid() = validity == ValidationState.VALID

    enum class ValidationState {
        VALID,
        INVALID,
        ERROR
    }

    companion object {
        /**
         * Every factory returns a star-projected type, so data reads back as Any? and callers lose
         * its original type.
         */
        fun <T> success(data: T): ValidationResult<*> = ValidationResult(ValidationState.VALID, data)
        fun <T> invalid(data: T): ValidationResult<*> = ValidationResult(ValidationState.INVALID, data)
        fun <T> error(data: T): ValidationResult<*> = ValidationResult(ValidationState.ERROR, data)
    }
}
