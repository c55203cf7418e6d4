/*
 * Shows the receipt of an Order, read from the fragment arguments, in a dialog with two data-bound
 * lists. initViews reads and binds the order, then fills LineItemAdapter with its line items. It
 * fills FieldAdapter with title-value pairs: the output fields first, then the profile fields.
 * Both adapters extend DataBoundListAdapter and supply their own inflation, row binding and diff
 * callback.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.FragmentOrderReceiptBinding
import com.fenrotra.equiemandroid.databinding.ListItemOrderReceiptBinding
import com.fenrotra.equiemandroid.databinding.ListItemReceiptProfileFieldBinding
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem
import com.fenrotra.equiemandroid.module.presentation.BaseDialogFragment
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.utils.autoCleared

/**
 * The receipt of an order (given under "order"): its vendor and reference, when it is ready, the
 * fields the order asked for and gave back, its line items and its totals.
 */
class OrderReceiptDialogFragment : BaseDialogFragment() {

    private var binding by autoCleared<FragmentOrderReceiptBinding>()

    override fun getLayout(): Int = R.layout.fragment_order_receipt

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The !! throws if the arguments hold no parcelable under "order", so the dialog must be
        // opened with one. BundleCompat reads it with the class given, in a way that works on
        // every API level the library supports.
        val order = BundleCompat.getParcelable(requireArguments(), "order", Order::class.java)!!
        binding.order = order
        binding.closeButton.setOnClickListener { dismiss() }
        // The currency code and parking flag belong to the whole order, so they are given to the
        // adapter once and copied into every row.
        binding.itemListView.adapter = LineItemAdapter(order.currencyCode, order.isParkingProduct).apply { submitList(order.items) }
        binding.fieldListView.adapter = FieldAdapter().apply {
            // Output fields come first, then profile fields. For example, two output fields and
            // one profile field give three rows in that order.
            submitList(order.outputFields.map { it.name to it.value } + order.profileFields.map { it.title to it.value })
        }
    }

    /**
     * Rows for the order's line items. Each row binding receives the order-wide currency code and
     * parking flag along with its item.
     */
    private class LineItemAdapter(private val currencyCode: String, private val isParkingProduct: Boolean) :
        DataBoundListAdapter<OrderLineItem, ListItemOrderReceiptBinding>(Diff) {

        override fun createBinding(parent: ViewGroup): ListItemOrderReceiptBinding =
            ListItemOrderReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun bind(binding: ListItemOrderReceiptBinding, item: OrderLineItem) {
            binding.currencyCode = currencyCode
            binding.isParkingProduct = isParkingProduct
            binding.orderLineItem = item
        }

        object Diff : DiffUtil.ItemCallback<OrderLineItem>() {
            /**
             * Items count as the same only when they are the same object. A new list of equal
             * copies is therefore diffed as removals and insertions rather than unchanged rows.
             */
            override fun areItemsTheSame(oldItem: OrderLineItem, newItem: OrderLineItem) = oldItem === newItem
            override fun areContentsTheSame(oldItem: OrderLineItem, newItem: OrderLineItem) = oldItem == newItem
        }
    }

    /** A field as title and value. */
    private class FieldAdapter : DataBoundListAdapter<Pair<String, String>, ListItemReceiptProfileFieldBinding>(Diff) {

        override fun createBinding(parent: ViewGroup): ListItemReceiptProfileFieldBinding =
            ListItemReceiptProfileFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun bind(binding: ListItemReceiptProfileFieldBinding, item: Pair<String, String>) {
            binding.title = item.first
            binding.subtitle = item.second
        }

        object Diff : DiffUtil.ItemCallback<Pair<String, String>>() {
            /**
             * Rows are matched by title alone and count as unchanged only when both title and
             * value match, so a changed value updates its row in place.
             */
            override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem.first == newItem.first
            override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem
        }
    }
}
