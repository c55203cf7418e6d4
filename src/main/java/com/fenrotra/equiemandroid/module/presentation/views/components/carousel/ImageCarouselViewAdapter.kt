/*
 * A pager adapter that turns a list of image strings into one page each. Each page hands its
 * string to the item layout's imageUrl data-binding variable.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.databinding.ImageCarouselItemBinding

class ImageCarouselViewAdapter(
    private val items: List<String>
) : BaseCarouselViewAdapter<BaseCarouselViewAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ImageCarouselItemBinding) : BaseCarouselViewAdapter.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.imageUrl = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ImageCarouselItemBinding>(
                LayoutInflater.from(parent.context), R.layout.image_carousel_item, parent, false
            )
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder. The signature
     * takes the base type from the adapter's generic parameter.
     */
    override fun onBindViewHolder(holder: BaseCarouselViewAdapter.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    /**
     * This page count is also what ImageCarouselView checks when deciding whether to hide itself
     * or its dots.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
