package com.fenrotra.equiemandroid.beltelor.model

import java.util.EnumSet

val EnumSet<BelteLorStatusOption>.withoutHardwareSupport: Boolean
    get() = contains(BelteLorStatusOption.NO_BLE_SUPPORT)

val EnumSet<BelteLorStatusOption>.isAtGate: Boolean
    get() = contains(BelteLorStatusOption.AT_GATE)

/**
 * The same test as the property, for callers that pass the status in.
 */
@JvmName("isAtGateOf")
fun isAtGate(status: EnumSet<BelteLorStatusOption>): Boolean = status.isAtGate
