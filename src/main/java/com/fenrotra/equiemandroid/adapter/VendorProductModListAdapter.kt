package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductModBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder

/**
 * A product's mods, one list_item_vendor_product_mod row each: the mod's name (marked when
 * required) over its choice rows, which [VendorProductModChoiceListAdapter] draws and where every
 * change is written into the mod and reported through [onChanged].
 */
class VendorProductModListAdapter(
    private val currencyCode: String,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<DataBoundViewHolder<ListItemVendorProductModBinding>>() {

    var mods: List<VendorProductMod> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DataBoundViewHolder(ListItemVendorProductModBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = mods.size

    override fun onBindViewHolder(holder: DataBoundViewHolder<ListItemVendorProductModBinding>, position: Int) {
        val mod = mods[position]
        holder.binding.mod = mod
        holder.binding.choicesListView.adapter = VendorProductModChoiceListAdapter(mod, currencyCode, onChanged)
        holder.binding.executePendingBindings()
    }
}
