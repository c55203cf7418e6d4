/*
 * Two feedback kinds, NPS and FACE, with ordinals 0 and 1.
 */
package com.fenrotra.equiemandroid.module.persistence.model

enum class FeedbackType {
    NPS, FACE
}
