/*
 * Ways of opening, with TAP as the only constant.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

enum class FenrotraOpeningType {
    TAP
}
