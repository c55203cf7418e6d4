/*
 * Shows news articles as cards sized to 85% of the screen width and the shared list-item height,
 * with each hero view backed by the base adapter's theme color. The DiffUtil callback is a
 * separate object held in the companion and passed positionally to the base constructor with the
 * selection callback. Sizes are fixed at inflation, while the article and color are set on every
 * bind.
 */
package com.fenrotra.equiemandroid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemNewsArticleBinding
import com.fenrotra.equiemandroid.module.common.ui.resources.R
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.extensions.changeLayoutParams
import com.fenrotra.equiemandroid.module.presentation.extensions.getScreenWidth

class HomeNewsListAdapter(private val context: Context, onItemSelected: (item: NewsArticle) -> Unit)
    : DataBoundListAdapter<NewsArticle, ListItemNewsArticleBinding>(diffCallback, onItemSelected) {

    companion object {
        /**
         * Fraction of screen width given to each card, e.g. 0.85 of 1080 px is 918 px.
         */
        const val IMAGE_WIDTH = 0.85
        /**
         * Articles match by id; a matched article is rebound only when equals reports a change.
         */
        val diffCallback: DiffUtil.ItemCallback<NewsArticle> = object : DiffUtil.ItemCallback<NewsArticle>() {
            override fun areItemsTheSame(oldItem: NewsArticle, newItem: NewsArticle) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: NewsArticle, newItem: NewsArticle) = ObjectsCompat.equals(oldItem, newItem)
        }
    }

    /**
     * Read once, on first inflation, from the shared resources module's dimension.
     */
    private val itemHeight by lazy {
        context.resources.getDimensionPixelSize(R.dimen.list_item_height)
    }

    private val itemWidth by lazy {
        (getScreenWidth() * IMAGE_WIDTH).toInt()
    }

    override fun createBinding(parent: ViewGroup): ListItemNewsArticleBinding {
        val binding = ListItemNewsArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.changeLayoutParams {
            it.width = itemWidth
            it.height = itemHeight
        }
        return binding
    }

    override fun bind(binding: ListItemNewsArticleBinding, item: NewsArticle) {
        // Reapplied on every bind, which is why notifyDataSetChanged in themeColorChanged is
        // enough to recolor the visible cards.
        binding.heroImageView.setBackgroundColor(getThemeColor())
        binding.article = item
    }

    override fun themeColorChanged() {
        notifyDataSetChanged()
    }

}
