/*
 * Three step states in declared order: PENDING, IN_PROGRESS, COMPLETED.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

enum class OrderStepStatus {
    PENDING, IN_PROGRESS, COMPLETED
}
