/*
 * Data-binding adapters for the floating action layout and its content. Two Boolean attributes
 * drive the layout's progress and on/off state. The shouldShowEventFull attribute is bound on both
 * view types: it toggles interaction on the layout and switches the label on the content.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionState

/**
 * Both getters in this file report whether the state is ON, so reading updateInProgress gives the
 * same value as reading onOrOff.
 */
@set:BindingAdapter("updateInProgress")
var FloatingActionLayout.updateInProgress: Boolean
    get() = state == FloatingActionState.ON
    set(enableAnimate) {
        this.updateInProgress(enableAnimate)
    }

@set:BindingAdapter("onOrOff")
var FloatingActionLayout.onOrOff: Boolean
    get() = state == FloatingActionState.ON
    set(enabled) {
        // True maps to ON and false to OFF, and the change goes through updateState.
        updateState(
            if (enabled) FloatingActionState.ON else FloatingActionState.OFF
        )
    }

@BindingAdapter("shouldShowEventFull")
fun FloatingActionLayout.shouldShowEventFull(shouldShowEventFull: Boolean) {
    this.toggleInteraction(shouldShowEventFull)
}

@BindingAdapter("shouldShowEventFull")
fun FloatingActionContent.shouldShowEventFull(shouldShowEventFull: Boolean) {
    // True shows the event-full text, and false shows the RSVP text.
    this.binding.fabTextView.text =
        if (shouldShowEventFull) this.resources.getString(R.string.event_rsvp_full_button)
        else this.resources.getString(R.string.event_rsvp_button)
}
