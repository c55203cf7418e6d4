/*
 * A paged list that mixes events and news articles; any other item is drawn as an empty
 * placeholder row. The view type comes from the item's class, and onBindViewHolder casts the
 * holder by the same class, so the two must stay in step. Tap listeners are set on each bind to
 * the post now shown, and themeColor is read only when a row binds.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemEventBinding
import com.fenrotra.equiemandroid.databinding.ListItemNewsArticleBinding
import com.fenrotra.equiemandroid.databinding.ListItemNewsEventPlaceholderBinding
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder

/**
 * The news and events tab's rows: events (with their RSVP button) and news articles, and the
 * placeholder row that stands for the next page.
 */
class NewsEventsFeedAdapter(
    private val onPostSelected: (Post) -> Unit,
    private val onRsvpSelected: (Event) -> Unit
) : PagedPostListAdapter() {

    /**
     * Stays 0, a fully transparent colour, until it is set. Setting it does not rebind rows that
     * are already shown.
     */
    var themeColor: Int = 0

    /**
     * Anything that is neither Event nor NewsArticle, null included, gets the placeholder type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Event -> TYPE_EVENT
        is NewsArticle -> TYPE_NEWS
        else -> TYPE_PLACEHOLDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_EVENT -> DataBoundViewHolder(ListItemEventBinding.inflate(inflater, parent, false))
            TYPE_NEWS -> DataBoundViewHolder(ListItemNewsArticleBinding.inflate(inflater, parent, false))
            else -> object : RecyclerView.ViewHolder(ListItemNewsEventPlaceholderBinding.inflate(inflater, parent, false).root) {}
        }
    }

    /**
     * The casts hold because getItemViewType chose the holder from the same item class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows match no branch and are left as inflated.
        when (val post = getItem(position)) {
            is Event -> (holder as DataBoundViewHolder<ListItemEventBinding>).binding.apply {
                heroImageView.setBackgroundColor(themeColor)
                rsvpButton.setThemeColor(themeColor)
                event = post
                rsvpButton.setOnClickListener { onRsvpSelected(post) }
                root.setOnClickListener { onPostSelected(post) }
                // Applies the new post at once, so a recycled row doesn't briefly show the
                // previous one.
                executePendingBindings()
            }
            is NewsArticle -> (holder as DataBoundViewHolder<ListItemNewsArticleBinding>).binding.apply {
                heroImageView.setBackgroundColor(themeColor)
                article = post
                root.setOnClickListener { onPostSelected(post) }
                executePendingBindings()
            }
        }
    }

    companion object {
        private const val TYPE_EVENT = 0
        private const val TYPE_NEWS = 1
        private const val TYPE_PLACEHOLDER = 2
    }
}
