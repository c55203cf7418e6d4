package com.fenrotra.equiemandroid.module.presentation.views.components

/**
 * On/off state of a two-state button such as like.
 */
enum class State {
    ON,
    OFF
}
