/*
 * Shows a subscription's charge history as receipt rows, binding each ChargeLineItem together with
 * one optional credit card and a message chosen from the subscription's payment status. The
 * companion object is the diff callback handed to DataBoundListAdapter. The adapter overrides
 * createBinding to inflate a row and bind to fill it. Each row forwards taps on the item to
 * onItemSelected, and taps on either payment control to onChangePaymentMethodSelected.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.ListItemChargeReceiptBinding
import com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionPaymentStatus
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard

class OrderChargeHistoryAdapter(
  private val subscription: SubscribedProduct,
  private val creditCardIn: CreditCard?,
  private val onItemSelected: (ChargeLineItem) -> Unit,
  private val onChangePaymentMethodSelected: () -> Unit
) : DataBoundListAdapter<ChargeLineItem, ListItemChargeReceiptBinding>(diffCallback = OrderChargeHistoryAdapter) {

  /**
   * The companion is both the diff callback and the value passed as diffCallback in the superclass
   * call.
   */
  companion object : DiffUtil.ItemCallback<ChargeLineItem>() {
    override fun areItemsTheSame(oldItem: ChargeLineItem, newItem: ChargeLineItem): Boolean {
      // Rows count as the same item only when the whole objects are equal by equals.
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ChargeLineItem, newItem: ChargeLineItem): Boolean {
      // Contents match when tax-inclusive total, success flag and update time all match.
      return oldItem.incTaxTotal == newItem.incTaxTotal &&
        oldItem.successfulCharge == newItem.successfulCharge && oldItem.updated == newItem.updated
    }
  }

  override fun createBinding(parent: ViewGroup): ListItemChargeReceiptBinding {
    // attachToParent is false because the RecyclerView attaches rows itself.
    val binding = ListItemChargeReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return binding
  }

  override fun bind(binding: ListItemChargeReceiptBinding, item: ChargeLineItem) {
    binding.chargeLineItem = item
    binding.creditCard = creditCardIn

    // The status comes from the subscription given at construction, so every row uses the same
    // status and only the failure wording varies per item.
    val paymentStatus = subscription.paymenStatus

    // For example, PAYMENT_PENDING gives the pending description on every row; any other status
    // gives "tap to try again" when the item shows card info, otherwise the plain failure text.
    val failureMessage = when (paymentStatus) {
      SubscriptionPaymentStatus.PAYMENT_PENDING -> binding.root.context.getString(R.string.payment_pending_order_status_description)
      else -> if (item.shouldShowCreditCardInfo) {
        binding.root.context.getString(R.string.payment_failed_tap_to_try_again)
      } else {
        binding.root.context.getString(R.string.payment_failed)
      }
    }
    binding.failureMessageText = failureMessage
    binding.chargeItem.setOnClickListener { onItemSelected(item) }

    // changeCard and selectPayment both route to the same payment-method callback.
    binding.changeCard.setOnClickListener {
      onChangePaymentMethodSelected()
    }

    binding.selectPayment.setOnClickListener { onChangePaymentMethodSelected() }
  }
}
