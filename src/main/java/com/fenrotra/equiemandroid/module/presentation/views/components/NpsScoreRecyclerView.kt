/*
 * Builds a horizontal score picker from XML attributes. It lists every integer from minScore to
 * maxScore as a label and hands the labels, with the initial score, to NpsScoreRecyclerAdapter.
 * The adapter's listener and theme colour are reached through casts.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.decorators.SimpleDecorator

class NpsScoreRecyclerView(context: Context,
                           attrs: AttributeSet? = null):RecyclerView(context, attrs){
    init {
        // Prepare the attr array
        attrs.let {
            val typedArray = context.obtainStyledAttributes(it,R.styleable.NPSRecyclerView)
            val maxScore = typedArray.getInt(R.styleable.NPSRecyclerView_maxScore, 10)
            val minScore = typedArray.getInt(R.styleable.NPSRecyclerView_minScore, 0)
            val score = typedArray.getInt(R.styleable.NPSRecyclerView_score, -1)

            val npsItemList: MutableList<String> = mutableListOf()

            // The range is inclusive, so the defaults give 11 labels and a minScore above maxScore
            // gives none.
            for (i in minScore..maxScore){
                npsItemList.add("$i")
            }

            layoutManager = SpanningLinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
                4
            )
            adapter = NpsScoreRecyclerAdapter(context = context,
                itemList = npsItemList,
                score = score
            )

            addItemDecoration(SimpleDecorator(4, 0))

            typedArray.recycle()
        }
    }

    /**
     * Both helpers assume the adapter set in init is still attached; if it has been replaced, the
     * cast throws.
     */
    fun setSelectScoreListener(listener: FeedbackScoreSelectedListener? = null) {
        (adapter as NpsScoreRecyclerAdapter).feedbackScoreSelectedListener = listener
    }

    fun setThemeColor(color: Int) {
        (adapter as NpsScoreRecyclerAdapter).setThemeColor(color)
    }
}
