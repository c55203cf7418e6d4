/*
 * Flattens promotions and categorised products into one sealed Row list and picks a layout for
 * each kind of row. submit builds the list and ListAdapter diffs it with the companion callback.
 * getItemViewType returns a layout id that onCreateViewHolder inflates directly, wiring click
 * handlers once per holder, and onBindViewHolder casts the row and sets only the variables that
 * layout declares. isVendorOpen and the currency code are shared by every product row, so changing
 * the open flag redraws the whole list.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.ListItemVendorBookableProductBinding
import com.fenrotra.equiemandroid.databinding.ListItemVendorDealProductBinding
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductBinding
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductHeaderBinding
import com.fenrotra.equiemandroid.databinding.ListItemVendorPromotionsBinding
import com.fenrotra.equiemandroid.databinding.ListItemVendorSubscriptionProductBinding
import com.fenrotra.equiemandroid.model.DiscountPromotion
import com.fenrotra.equiemandroid.module.persistence.model.shop.Deal
import com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorDiscountPromotion
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder

/**
 * A vendor's list: its discount promotions first (one list_item_vendor_promotions row of cards),
 * then each product category under its header row, each product in its kind's row (plain,
 * bookable, deal, subscription) bound with the currency code and whether the vendor is open.
 * A product row hands its product to [onItemSelected]; a card to [onPromotionSelected], its terms
 * button to [onTermsSelected].
 */
class VendorProductListAdapter(
    private val currencyCode: String,
    private val themeColor: Int,
    private val onItemSelected: (Product) -> Unit,
    private val onPromotionSelected: (DiscountPromotion) -> Unit,
    private val onTermsSelected: (DiscountPromotion) -> Unit
) : ListAdapter<VendorProductListAdapter.Row, DataBoundViewHolder<ViewDataBinding>>(Companion) {

    /**
     * Kinds of row in the flattened list; they are data classes so the diff callback can compare
     * them by value.
     */
    sealed class Row {
        data class Promotions(val promotions: List<DiscountPromotion>) : Row()
        data class Header(val category: VendorProductCategory) : Row()
        data class Item(val product: Product) : Row()
    }

    var isVendorOpen = true
        set(value) {
            // Setting the same value does nothing; a new value rebinds every row, since each
            // product binding reads isVendorOpen and no single row can be diffed for it.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /** Shows [promotions] (none: no row) over [categories], each under its header. */
    fun submit(promotions: List<VendorDiscountPromotion>, categories: List<VendorProductCategory>) {
        // Cards are ordered by sortBy before mapping, so sortBy values 3, 1, 2 show in the order
        // 1, 2, 3.
        val cards = promotions.sortedBy { it.sortBy }.map { DiscountPromotion(it.id, it.discountCode, it.subtitle, it.title, it.termsConditions, it.sortBy) }
        // Example: one promotion and categories A (two products) and B (none) give [Promotions,
        // Header A, Item, Item, Header B]; an empty category still gets its header, and no
        // promotions means the list starts at the first header.
        submitList((if (cards.isEmpty()) emptyList() else listOf(Row.Promotions(cards))) +
            categories.flatMap { category -> listOf(Row.Header(category)) + category.products.map { Row.Item(it) } })
    }

    /** The position of [category]'s header row, or -1. */
    fun headerPosition(category: VendorProductCategory) = currentList.indexOfFirst { it is Row.Header && it.category.id == category.id }

    /**
     * The layout resource id doubles as the view type; a product falls to the plain layout unless
     * it is bookable, a deal or a subscription.
     */
    override fun getItemViewType(position: Int) = when (val row = getItem(position)) {
        is Row.Promotions -> R.layout.list_item_vendor_promotions
        is Row.Header -> R.layout.list_item_vendor_product_header
        is Row.Item -> when (row.product) {
            is BookableProduct -> R.layout.list_item_vendor_bookable_product
            is Deal -> R.layout.list_item_vendor_deal_product
            is SubscriptionProduct -> R.layout.list_item_vendor_subscription_product
            else -> R.layout.list_item_vendor_product
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ViewDataBinding> {
        // viewType is a layout id, so the generic inflate yields the matching generated binding
        // class that is checked below.
        val holder = DataBoundViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))
        val binding = holder.binding
        if (binding is ListItemVendorPromotionsBinding) {
            // The nested promotions adapter is created once per holder and reused on every bind;
            // only its list is resubmitted.
            binding.discountPromotionListView.adapter = HomeDiscountPromotionListAdapter(onPromotionSelected, onTermsSelected).apply { setThemeColor(themeColor) }
        } else if (binding !is ListItemVendorProductHeaderBinding) {
            // Every row except the promotions row and the headers opens its product.
            binding.root.setOnClickListener {
                // The position is read at click time because holders are reused; NO_POSITION is
                // ignored.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) (getItem(position) as? Row.Item)?.let { onItemSelected(it.product) }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ViewDataBinding>, position: Int) {
        val row = getItem(position)
        val product = (row as? Row.Item)?.product
        when (val binding = holder.binding) {
            is ListItemVendorPromotionsBinding -> (binding.discountPromotionListView.adapter as HomeDiscountPromotionListAdapter).submitList((row as Row.Promotions).promotions)
            is ListItemVendorProductHeaderBinding -> binding.category = (row as Row.Header).category
            is ListItemVendorBookableProductBinding -> {
                binding.product = product as BookableProduct
                binding.currencyCode = currencyCode
                binding.isVendorOpen = isVendorOpen
            }
            is ListItemVendorDealProductBinding -> {
                binding.deal = product as Deal
                binding.isVendorOpen = isVendorOpen
            }
            is ListItemVendorSubscriptionProductBinding -> {
                binding.product = product as SubscriptionProduct
                binding.currencyCode = currencyCode
                binding.isVendorOpen = isVendorOpen
            }
            is ListItemVendorProductBinding -> {
                binding.product = product as? PlainProduct
                binding.currencyCode = currencyCode
                binding.isVendorOpen = isVendorOpen
            }
        }
        // Applies the new variables now rather than on the next frame, so a recycled row does not
        // show the previous row's values.
        holder.binding.executePendingBindings()
    }

    companion object : DiffUtil.ItemCallback<Row>() {
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = when {
            // Headers match by category id and items by product id, and a header never matches an
            // item; submit builds at most one promotions row, so any two promotions rows count as
            // the same row and new cards update it in place.
            oldItem is Row.Header && newItem is Row.Header -> oldItem.category.id == newItem.category.id
            oldItem is Row.Item && newItem is Row.Item -> oldItem.product.id == newItem.product.id
            else -> oldItem is Row.Promotions && newItem is Row.Promotions
        }
        /**
         * Data-class equality, so a row is rebound when its wrapped category, product or card list
         * compares unequal.
         */
        override fun areContentsTheSame(oldItem: Row, newItem: Row) = oldItem == newItem
    }
}
