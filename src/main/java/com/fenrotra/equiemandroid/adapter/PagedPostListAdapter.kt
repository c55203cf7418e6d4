/*
 * Serves as a base list adapter for posts that diffs items off the main thread and appends one
 * placeholder post when another page exists. Subclasses supply the view holders and use the
 * placeholder type to draw a loading row.
 */
package com.fenrotra.equiemandroid.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.persistence.model.Post

/**
 * The default config is built from the companion callback, so subclasses need pass nothing.
 */
abstract class PagedPostListAdapter(
  asyncDifferConfig: AsyncDifferConfig<Post> = AsyncDifferConfig
    .Builder(PagedPostListAdapter.Companion)
    .build()
) : ListAdapter<Post, RecyclerView.ViewHolder>(asyncDifferConfig) {

  companion object : DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
      // Identity is by id, so an edited post is updated in place rather than removed and
      // re-inserted.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
      return oldItem == newItem
    }
  }

  fun submitList(list: List<Post>?, hasNextPage: Boolean, commitCallback: Runnable? = null) {
    var newList = list
    // For example, three posts with hasNextPage true submit four items, the last a
    // PostPlaceholder; a null list stays null.
    if (hasNextPage) newList = list?.plus(PostPlaceholder())
    super.submitList(newList, commitCallback)
  }

  class PostPlaceholder(
    override val id:  String = "post_placeholder_id"
  ): Post(postType = TYPE.PLACEHOLDER) {
    class TYPE {
      companion object {
        const val PLACEHOLDER = "placeholder"
      }
    }
  }

}
