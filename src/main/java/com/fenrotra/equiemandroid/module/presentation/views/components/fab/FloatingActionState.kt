/*
 * Two states, on and off, shared by FloatingActionLayout and FloatingActionContent.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.fab

enum class FloatingActionState {
    ON,
    OFF
}
