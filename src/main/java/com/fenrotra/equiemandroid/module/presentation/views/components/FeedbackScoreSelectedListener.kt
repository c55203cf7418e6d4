package com.fenrotra.equiemandroid.module.presentation.views.components

interface FeedbackScoreSelectedListener {
    /**
     * [score] counts from 1 for the first item.
     */
    fun onScoreSelected(score: Int)
}
