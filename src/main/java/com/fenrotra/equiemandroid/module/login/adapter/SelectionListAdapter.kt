/*
 * Holds a plain list for single-text rows: submitList swaps the list wholesale, binding asks label
 * for each row's text, and a tap hands the row's current item to onItemSelected.
 */
package com.fenrotra.equiemandroid.module.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the sign-up company and apartment selections: one text per item, in the row layout's
 * [textId]; tapping a row passes its item.
 */
class SelectionListAdapter<T>(
    private val layoutId: Int,
    private val textId: Int,
    private val label: (T) -> String?,
    private val onItemSelected: (T) -> Unit
) : RecyclerView.Adapter<SelectionListAdapter.ViewHolder>() {

    private var items: List<T> = emptyList()

    fun submitList(list: List<T>) {
        items = list
        // No diffing: the list is replaced and every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder wraps the TextView found by textId in the inflated row, and that TextView
        // becomes its item view, which is where the click listener goes.
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false).findViewById(textId))
        holder.itemView.setOnClickListener {
            // The position is read at tap time so it matches the current list; NO_POSITION, as for
            // a row being removed or just after the list was replaced, makes the tap do nothing.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemSelected(items[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = label(items[position])
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
