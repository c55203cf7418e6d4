package com.fenrotra.equiemandroid.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.binding.displayPrice
import com.fenrotra.equiemandroid.module.persistence.model.shop.ModType
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod

/**
 * A product's mods: each mod's name (marked when required) over its choices. A single-choice mod
 * keeps one choice ticked, a multi-choice mod any number, a text mod takes a comment. Every change
 * is written into the mod (selectedChoiceIds, comment) and reported through [onChanged].
 */
class VendorProductModListAdapter(
    private val currencyCode: String,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<VendorProductModListAdapter.ViewHolder>() {

    var mods: List<VendorProductMod> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun getItemCount() = mods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mod = mods[position]
        val context = holder.container.context
        holder.container.removeAllViews()
        holder.container.addView(TextView(context).apply {
            text = if (mod.mandatory) "${mod.name} (${context.getString(R.string.product_detail_required_text)})" else mod.name
        })
        if (mod.type != ModType.SINGLE_CHOICE && mod.type != ModType.MULTI_CHOICE) {
            holder.container.addView(EditText(context).apply {
                hint = context.getString(R.string.product_detail_comment_hint)
                setText(mod.comment)
                doAfterTextChanged {
                    mod.comment = it?.toString().orEmpty()
                    onChanged()
                }
            })
            return
        }
        val boxes = mod.choices.map { choice ->
            CheckBox(context).apply {
                text = choice.choice.name
                isEnabled = choice.choice.available
                isChecked = choice.id in mod.selectedChoiceIds
                tag = choice.id
                if (choice.unitPrice > 0) {
                    holder.container.addView(this)
                    holder.container.addView(TextView(context).apply { displayPrice(choice.unitPrice, currencyCode) })
                } else holder.container.addView(this)
            }
        }
        val listener = CompoundButton.OnCheckedChangeListener { box, checked ->
            val id = box.tag as String
            mod.selectedChoiceIds = when {
                !checked -> mod.selectedChoiceIds - id
                mod.type == ModType.SINGLE_CHOICE -> listOf(id)
                else -> mod.selectedChoiceIds + id
            }
            if (checked && mod.type == ModType.SINGLE_CHOICE) boxes.filter { it !== box }.forEach { it.isChecked = false }
            onChanged()
        }
        boxes.forEach { it.setOnCheckedChangeListener(listener) }
    }
}
