/*
 * Shows a flat list in which each top-level comment is followed directly by its replies, as built
 * by submitComments. Every row uses one layout. The more button opens a popup menu whose reply and
 * report entries pass the row's comment to the matching callback.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.ListItemCommentBinding
import com.fenrotra.equiemandroid.module.persistence.model.Comment
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

/**
 * Comments with their replies set in under them; each row's more button offers reply and report
 * (comment_more_menu).
 */
class CommentListAdapter(
    private val onReply: (Comment) -> Unit,
    private val onReport: (Comment) -> Unit
) : DataBoundListAdapter<Comment, ListItemCommentBinding>(Companion) {

    companion object : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.id == newItem.id
        /**
         * ObjectsCompat.equals also handles null fields in the comparison.
         */
        override fun areContentsTheSame(oldItem: Comment, newItem: Comment) = ObjectsCompat.equals(oldItem, newItem)
    }

    /** Shows the comments, each followed by its replies. */
    fun submitComments(comments: List<Comment>) {
        // For example, [A with replies B and C, D with none] becomes [A, B, C, D]. Null replies
        // add nothing, and replies of replies are not expanded.
        submitList(comments.flatMap { listOf(it) + it.replies.orEmpty() })
    }

    override fun createBinding(parent: ViewGroup): ListItemCommentBinding =
        ListItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ListItemCommentBinding, item: Comment) {
        binding.comment = item
        binding.moreButton.setOnClickListener { view ->
            PopupMenu(view.context, view).apply {
                inflate(R.menu.comment_more_menu)
                // Any menu click is reported as handled by returning true, including ids other
                // than the two handled here.
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.comment_reply -> onReply(item)
                        R.id.comment_report -> onReport(item)
                    }
                    true
                }
            }.show()
        }
    }
}
