/*
 * Binds the grouped booking session list item layout to one nullable GroupedBookingSession,
 * exposing the layout's title TextView and its RecyclerView of sessions. The abstract setGroup is
 * implemented by a concrete subclass, while the static inflate and bind methods create or attach
 * an instance for the list_item_vendor_bookable_product_group layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession;

public abstract class ListItemVendorBookableProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupSessionTitleTextView;

  @NonNull
  public final RecyclerView sessionListView;

  /**
   * Holds the last value given to setGroup and stays null until one is set; getGroup simply
   * returns it.
   */
  @Bindable
  protected GroupedBookingSession mGroup;

  protected ListItemVendorBookableProductGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupSessionTitleTextView, RecyclerView sessionListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSessionTitleTextView = groupSessionTitleTextView;
    this.sessionListView = sessionListView;
  }

  /**
   * A subclass stores the group and schedules a rebind; this class only declares the contract.
   */
  public abstract void setGroup(@Nullable GroupedBookingSession group);

  @Nullable
  public GroupedBookingSession getGroup() {
    return mGroup;
  }

  @NonNull
  public static ListItemVendorBookableProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout parameters and adds the inflated view to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorBookableProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component rather than the default one.
    return ViewDataBinding.<ListItemVendorBookableProductGroupBinding>inflateInternal(inflater, R.layout.list_item_vendor_bookable_product_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorBookableProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorBookableProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ListItemVendorBookableProductGroupBinding>inflateInternal(inflater, R.layout.list_item_vendor_bookable_product_group, null, false, component);
  }

  public static ListItemVendorBookableProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorBookableProductGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that already uses this layout; the result is cast to this type.
    return (ListItemVendorBookableProductGroupBinding)bind(component, view, R.layout.list_item_vendor_bookable_product_group);
  }
}
