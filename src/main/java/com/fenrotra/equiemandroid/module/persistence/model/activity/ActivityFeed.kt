/*
 * Wraps one activity entry that may hold an event, order, booked session or subscription. The
 * is-predicates pick the kind, and areItemsTheSame uses them to decide whether two entries refer
 * to the same underlying record.
 */
package com.fenrotra.equiemandroid.module.persistence.model.activity

import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct

data class ActivityFeed(
    val event: Event? = null,
    val order: Order? = null,
    val session: BookedSession? = null,
    val subscription: SubscribedProduct? = null
) {
  /**
   * Kinds are checked as order, then session, then subscription, then event; items of different
   * kinds are never the same.
   */
  fun areItemsTheSame(other: ActivityFeed): Boolean {
    return when {
      // The guard ensures both orders are non-null here, so this compares the two real order ids.
      isOrder() && other.isOrder() -> order?.id == other.order?.id
      isSession() && other.isSession() -> session?.id == other.session?.id
      isSubscription() && other.isSubscription() -> subscription?.id == other.subscription?.id
      // Event is compared last. Two entries that both also hold an order are therefore matched by
      // order id, even if their events differ.
      event != null && other.event != null -> event.id == other.event.id
      else -> false
    }
  }

  fun isOrder(): Boolean = order != null

  fun isSession(): Boolean = session != null

  fun isSubscription(): Boolean = subscription != null
}
