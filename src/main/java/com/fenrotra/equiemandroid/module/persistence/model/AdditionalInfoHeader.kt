/*
 * Marks a header entry among additional info items; it counts as related unless set otherwise.
 */
package com.fenrotra.equiemandroid.module.persistence.model

data class AdditionalInfoHeader(val isRelatedInfoHeader: Boolean = true) : AdditionalInfo()
