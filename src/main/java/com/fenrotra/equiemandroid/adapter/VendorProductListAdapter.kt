package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.binding.displayPrice
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.binding.loadImage
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone

/**
 * A vendor's products of every kind (plain, deal, bookable, subscription), one row each: image,
 * name, description and, for products sold at a unit price, the price.
 */
class VendorProductListAdapter(private val currencyCode: String, onItemSelected: (Product) -> Unit) :
    DataBoundListAdapter<Product, ListItemVendorProductBinding>(Companion, onItemSelected) {

    override fun createBinding(parent: ViewGroup): ListItemVendorProductBinding =
        ListItemVendorProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ListItemVendorProductBinding, item: Product) {
        binding.titleTextView.text = item.name
        binding.descriptionTextView.text = item.shortDescription
        binding.productImageView.loadImage(item.imageUrl, null, null)
        when (item) {
            is PlainProduct -> binding.priceTextView.displayPrice(item.unitPrice, currencyCode)
            is SubscriptionProduct -> binding.priceTextView.displayPrice(item.unitPrice, currencyCode, item.billingCycle)
            else -> binding.priceTextView.text = null
        }
        binding.priceTextView.setVisibleOrGone(item is PlainProduct || item is SubscriptionProduct)
    }

    companion object : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
    }
}
