package com.fenrotra.equiemandroid.binding

import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.beltelor.model.LaneType
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton

/**
 * The gate button says what it opens: the roller door at a roller-door lane, the gate anywhere
 * else (or while the lane is not known).
 */
@BindingAdapter("entranceButtonText")
fun CapsuleButton.entranceButtonText(laneType: LaneType?) {
    setTitle(
        resources.getString(
            if (laneType == LaneType.ROLLER_DOOR) R.string.access_parking_open_roller_gate_button
            else R.string.access_parking_open_gate_button
        )
    )
}
