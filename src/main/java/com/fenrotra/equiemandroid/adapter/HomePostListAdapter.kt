/*
 * Shows posts of several types in one fixed-size card. bind picks the image, title and subtitle by
 * Post subclass and sets the views directly, without using the layout's article variable. Card
 * width and height are computed once per adapter, on first use. A theme colour change rebinds
 * every row, because the hero background reads getThemeColor at bind time.
 */
package com.fenrotra.equiemandroid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR
import com.fenrotra.equiemandroid.databinding.ListItemNewsArticleBinding
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.binding.loadImage
import com.fenrotra.equiemandroid.module.presentation.extensions.changeLayoutParams
import com.fenrotra.equiemandroid.module.presentation.extensions.getScreenWidth
import com.fenrotra.equiemandroid.module.common.ui.resources.R as ResourcesR

/**
 * Cards of the mixed home feeds (curated, for me, featured): news, events, products and building
 * information articles, each with its image, title and a line under it.
 */
class HomePostListAdapter(private val context: Context, onItemSelected: (item: Post) -> Unit)
    : DataBoundListAdapter<Post, ListItemNewsArticleBinding>(Companion, onItemSelected) {

    companion object : DiffUtil.ItemCallback<Post>() {
        /**
         * Identity needs both type and id, so a news article and an event with the same id stay
         * separate rows.
         */
        override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem.postType == newItem.postType && oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
    }

    private val itemHeight by lazy { context.resources.getDimensionPixelSize(ResourcesR.dimen.list_item_height) }
    /**
     * A fraction of the screen width, truncated by toInt. For example, a 1080 px screen and a
     * factor of 0.8 give 864 px; the value is read once per adapter.
     */
    private val itemWidth by lazy { (getScreenWidth() * HomeNewsListAdapter.IMAGE_WIDTH).toInt() }

    /**
     * Every card gets the same size when it is created, not per item.
     */
    override fun createBinding(parent: ViewGroup): ListItemNewsArticleBinding {
        val binding = ListItemNewsArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.changeLayoutParams {
            it.width = itemWidth
            it.height = itemHeight
        }
        return binding
    }

    override fun bind(binding: ListItemNewsArticleBinding, item: Post) {
        // Post types not handled here get no image and empty texts instead of failing.
        val (image, title, subtitle) = when (item) {
            is NewsArticle -> Triple(item.featuredImageUrl, item.title, item.excerpt)
            is Event -> Triple(item.featuredImageUrl, item.title, item.locationName.orEmpty())
            is Product -> Triple(item.imageUrl, item.name, item.vendorName)
            is BuildingInfoArticle -> Triple(item.imageUrl, item.title, item.excerpt)
            else -> Triple(null, "", "")
        }
        // The binding's own pass (its article is unset) runs first, so it doesn't clear what is set here.
        binding.executePendingBindings()
        // The theme colour shows behind the hero image.
        binding.heroImageView.setBackgroundColor(getThemeColor())
        // The shared image placeholder drawable is handed to the image load.
        binding.heroImageView.loadImage(image, AppCompatResources.getDrawable(context, PresentationR.drawable.ic_image_placeholder), null)
        binding.titleTextView.text = title
        binding.subtitleTextView.text = subtitle
    }

    /**
     * Only the colour changed, not the items, so DiffUtil would find nothing to rebind; every row
     * is redrawn instead.
     */
    override fun themeColorChanged() {
        notifyDataSetChanged()
    }
}
