package com.fenrotra.equiemandroid.module.presentation.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over data-bound rows: subclasses inflate a row in [createBinding] and fill it in
 * [bind]. With [onItemSelected] set, tapping a row passes its item.
 */
abstract class DataBoundListAdapter<T, V : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onItemSelected: ((T) -> Unit)? = null
) : ListAdapter<T, DataBoundViewHolder<V>>(diffCallback) {

    @JvmField
    protected var themeColor: Int = Color.BLACK

    fun getThemeColor(): Int = themeColor

    fun setThemeColor(color: Int) {
        themeColor = color
        themeColorChanged()
    }

    /**
     * Called after the theme colour changed; rows that show it rebind here.
     */
    open fun themeColorChanged() {}

    protected abstract fun createBinding(parent: ViewGroup): V

    protected abstract fun bind(binding: V, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val holder = DataBoundViewHolder(createBinding(parent))
        onItemSelected?.let { onSelected ->
            holder.binding.root.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onSelected(getItem(position))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        bind(holder.binding, getItem(position))
        holder.binding.executePendingBindings()
    }
}
