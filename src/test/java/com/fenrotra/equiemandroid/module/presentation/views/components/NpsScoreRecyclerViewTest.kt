/*
 * Builds an NpsScoreRecyclerView, registers a FeedbackScoreSelectedListener that records each
 * score, lays the view out at 1100 by 100 pixels and clicks the holder at adapter position 0. The
 * listener must receive 0, so the first position shows the score 0.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NpsScoreRecyclerViewTest {

    @Test
    fun aTappedScoreReportsTheNumberItShows() {
        val scores = NpsScoreRecyclerView(ApplicationProvider.getApplicationContext())
        val reported = mutableListOf<Int>()
        scores.setSelectScoreListener(object : FeedbackScoreSelectedListener {
            override fun onScoreSelected(score: Int) {
                reported += score
            }
        })
        // EXACTLY specs fix the size; without measure and layout no view holders exist and
        // findViewHolderForAdapterPosition returns null.
        scores.measure(View.MeasureSpec.makeMeasureSpec(1100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        scores.layout(0, 0, 1100, 100)

        scores.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(0), reported)
    }
}
