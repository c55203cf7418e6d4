/*
 * Abstract base for the list_item_history_subscribed_product binding: it exposes the five text
 * views, keeps the bindable SubscribedProduct for a subclass's setSubscription to fill, and
 * supplies the inflate and bind entry points.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct;

/**
 * Holds the texts of list_item_history_subscribed_product (vendor, product, reference, status)
 * with its manage control, and the SubscribedProduct they show.
 */
public abstract class ListItemHistorySubscribedProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView manageSubscriptionTextView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView vendorNameTextView;

  @Bindable
  protected SubscribedProduct mSubscription;

  /**
   * The views arrive already resolved by the subclass and are final, so they stay fixed for the
   * binding's life.
   */
  protected ListItemHistorySubscribedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView manageSubscriptionTextView, TextView statusLabel, TextView subtitleTextView, TextView titleTextView, TextView vendorNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageSubscriptionTextView = manageSubscriptionTextView;
    this.statusLabel = statusLabel;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.vendorNameTextView = vendorNameTextView;
  }

  /**
   * The implementation stores the value and schedules a rebind of the texts.
   */
  public abstract void setSubscription(@Nullable SubscribedProduct subscription);

  @Nullable
  public SubscribedProduct getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ListItemHistorySubscribedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistorySubscribedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ListItemHistorySubscribedProductBinding>inflateInternal(inflater, R.layout.list_item_history_subscribed_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistorySubscribedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistorySubscribedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ListItemHistorySubscribedProductBinding>inflateInternal(inflater, R.layout.list_item_history_subscribed_product, null, false, component);
  }

  /**
   * Binds a view that already exists rather than inflating a new one.
   */
  public static ListItemHistorySubscribedProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistorySubscribedProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_history_subscribed_product.
    return (ListItemHistorySubscribedProductBinding)bind(component, view, R.layout.list_item_history_subscribed_product);
  }
}
