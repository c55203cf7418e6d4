/*
 * Immutable discount promotion record: code, title texts, optional terms, and an integer sort key.
 */
package com.fenrotra.equiemandroid.module.persistence.model

data class HomeDiscountPromotion(
    val id: String,
    val discountCode: String,
    val subtitle: String,
    val title: String,
    val termsConditions: String? = null,
    val sortBy: Int
)
