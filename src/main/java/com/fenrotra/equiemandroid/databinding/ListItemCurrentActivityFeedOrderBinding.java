/*
 * Declares the four text views of list_item_current_activity_feed_order and its single bindable
 * Order. It also provides static helpers to inflate the layout or bind an existing view of it. The
 * concrete subclass implements setOrder and writes the texts. getOrder returns the stored field,
 * which holds the value last passed to setOrder.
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
import com.fenrotra.equiemandroid.module.persistence.model.order.Order;

/**
 * Holds the four texts of list_item_current_activity_feed_order and the Order they show.
 */
public abstract class ListItemCurrentActivityFeedOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Starts null, and the subclass treats a null order as clearing every text.
   */
  @Bindable
  protected Order mOrder;

  /**
   * The subclass passes its views in this parameter order, so the order here and in that super
   * call must agree.
   */
  protected ListItemCurrentActivityFeedOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, TextView statusLabel, TextView subtitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.statusLabel = statusLabel;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ListItemCurrentActivityFeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, and the four-argument overload then inflates the layout by its
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCurrentActivityFeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCurrentActivityFeedOrderBinding>inflateInternal(inflater, R.layout.list_item_current_activity_feed_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCurrentActivityFeedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCurrentActivityFeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<ListItemCurrentActivityFeedOrderBinding>inflateInternal(inflater, R.layout.list_item_current_activity_feed_order, null, false, component);
  }

  public static ListItemCurrentActivityFeedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCurrentActivityFeedOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the binding found for it is cast to this type.
    return (ListItemCurrentActivityFeedOrderBinding)bind(component, view, R.layout.list_item_current_activity_feed_order);
  }
}
