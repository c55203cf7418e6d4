/*
 * Renders one mixed list of AdditionalInfo as two sections, related-info links and attachments,
 * each with its own header row. getItemViewType maps each item's subtype to one of four codes.
 * onCreateViewHolder inflates the matching binding for that code, and onBindViewHolder fills only
 * the two content types. Clicking a content row passes its url to onItemSelected.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemPostAttachmentBinding
import com.fenrotra.equiemandroid.databinding.ListItemPostAttachmentHeaderBinding
import com.fenrotra.equiemandroid.databinding.ListItemPostRelatedInfoBinding
import com.fenrotra.equiemandroid.databinding.ListItemPostRelatedInfoHeaderBinding
import com.fenrotra.equiemandroid.module.persistence.model.AdditionalInfo
import com.fenrotra.equiemandroid.module.persistence.model.AdditionalInfoHeader
import com.fenrotra.equiemandroid.module.persistence.model.Attachment
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder

class PostRelatedInfoAdapter(
  private val onItemSelected: (url: String) -> Unit
) : ListAdapter<AdditionalInfo, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(diffCallback).build()) {

  /**
   * Header codes are even and content codes odd, and these values are what getItemViewType returns
   * and onCreateViewHolder switches on.
   */
  companion object {
    const val TYPE_RELATED_INFO = 1
    const val TYPE_RELATED_INFO_HEADER = 0

    const val TYPE_ATTACHMENT = 3
    const val TYPE_ATTACHMENT_HEADER = 2
    /**
     * Both checks use equals, so any changed field makes DiffUtil treat the row as removed and
     * re-inserted rather than updated in place.
     */
    val diffCallback = object : DiffUtil.ItemCallback<AdditionalInfo>() {
      override fun areItemsTheSame(oldItem: AdditionalInfo, newItem: AdditionalInfo): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(oldItem: AdditionalInfo, newItem: AdditionalInfo): Boolean {
        return oldItem == newItem
      }

    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      TYPE_RELATED_INFO_HEADER -> {
        DataBoundViewHolder(ListItemPostRelatedInfoHeaderBinding.inflate(inflater, parent, false))
      }
      TYPE_RELATED_INFO -> {
        DataBoundViewHolder(ListItemPostRelatedInfoBinding.inflate(inflater, parent, false))
      }
      TYPE_ATTACHMENT_HEADER -> {
        DataBoundViewHolder(ListItemPostAttachmentHeaderBinding.inflate(inflater, parent, false))
      }
      else -> {
        DataBoundViewHolder(ListItemPostAttachmentBinding.inflate(inflater, parent, false))
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val additionalInfo = getItem(position)
    // Header types match no branch here, so header rows keep whatever their layout shows without
    // data.
    when (getItemViewType(position)) {
      TYPE_RELATED_INFO -> {
        (holder as DataBoundViewHolder<ListItemPostRelatedInfoBinding>).binding.apply {
          (additionalInfo as RelatedInfo).let {
            this.relatedInfo = it
            root.setOnClickListener { onItemSelected.invoke(additionalInfo.url) }
          }
          // Binding immediately keeps the row from being measured with stale data from a recycled
          // holder.
          executePendingBindings()
        }
      }
      TYPE_ATTACHMENT -> {
        (holder as DataBoundViewHolder<ListItemPostAttachmentBinding>).binding.apply {
          (additionalInfo as Attachment).let {
            this.attachment = it
            root.setOnClickListener { onItemSelected.invoke(additionalInfo.url) }
          }
          executePendingBindings()
        }
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    // This when is an expression without else, so it compiles only because these three subtypes
    // cover every AdditionalInfo.
    return when (val additionalInfo = getItem(position)) {
      is RelatedInfo -> TYPE_RELATED_INFO
      is Attachment -> TYPE_ATTACHMENT
      is AdditionalInfoHeader -> if (additionalInfo.isRelatedInfoHeader) TYPE_RELATED_INFO_HEADER else TYPE_ATTACHMENT_HEADER
    }
  }
}
