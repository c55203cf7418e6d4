/*
 * Shows MobileCredential cards through a data-bound list adapter. The base class gets each new
 * row's binding from createBinding and fills it through bind, which hands the credential to the
 * layout's item variable. The shared diffCallback lets list updates work out which cards stayed,
 * moved or changed.
 */
package com.fenrotra.equiemandroid.gallagher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemGallagherCardBinding
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.extensions.changeLayoutParams
import com.fenrotra.equiemandroid.module.presentation.extensions.screenWidth
import com.mellarel.security.mobileaccess.MobileCredential

class CardAdapter : DataBoundListAdapter<MobileCredential, ListItemGallagherCardBinding>(
  diffCallback = diffCallback
) {

  companion object {
    const val IMAGE_WIDTH = 0.8

    /**
     * Cards count as the same entry when their ids match, and as unchanged only when the whole
     * objects are equal, so an edited card with the same id is redrawn in place.
     */
    val diffCallback = object : DiffUtil.ItemCallback<MobileCredential>() {
      override fun areItemsTheSame(
        oldItem: MobileCredential,
        newItem: MobileCredential
      ): Boolean = oldItem.id == newItem.id

      override fun areContentsTheSame(
        oldItem: MobileCredential,
        newItem: MobileCredential
      ): Boolean = ObjectsCompat.equals(oldItem, newItem)
    }
  }

  /**
   * Computed once on first use at 0.8 of the screen width; for example, a 1080 px wide screen
   * gives 864 px.
   */
  private val itemWidth: Int by lazy { (screenWidth * IMAGE_WIDTH).toInt() }

  override fun createBinding(parent: ViewGroup): ListItemGallagherCardBinding {
    return ListItemGallagherCardBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ).apply {
      // With several cards, each one only takes part of the screen width so the next one peeks in
      if (itemCount > 1) {
        // itemCount is read when the row view is created, so a row keeps the width it got then
        // even if the count changes later.
        root.changeLayoutParams { it.width = itemWidth }
      }
    }
  }

  override fun bind(
    binding: ListItemGallagherCardBinding,
    item: MobileCredential
  ) {
    binding.item = item
  }
}
