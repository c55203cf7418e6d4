/*
 * Abstract binding for a quick-link row that exposes an ImageView, a TextView and one bindable
 * Quicklink variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.list_item_quick_link. Overloads without a component use DataBindingUtil's
 * default one. A subclass supplies setQuicklink and the binding logic, while this class holds the
 * views and the current value.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.Quicklink;

public abstract class ListItemQuickLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView quicklinkImageView;

  @NonNull
  public final TextView quicklinkTextView;

  /**
   * Holds the value last given to the subclass setter and returned by getQuicklink. It is null
   * until one is set.
   */
  @Bindable
  protected Quicklink mQuicklink;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The two
   * views are stored as public final fields.
   */
  protected ListItemQuickLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView quicklinkImageView, TextView quicklinkTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quicklinkImageView = quicklinkImageView;
    this.quicklinkTextView = quicklinkTextView;
  }

  public abstract void setQuicklink(@Nullable Quicklink quicklink);

  @Nullable
  public Quicklink getQuicklink() {
    return mQuicklink;
  }

  @NonNull
  public static ListItemQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates list_item_quick_link under the given parent and attaches it only
    // when attachToParent is true.
    return ViewDataBinding.<ListItemQuickLinkBinding>inflateInternal(inflater, R.layout.list_item_quick_link, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is inflated detached and without container layout
    // params.
    return ViewDataBinding.<ListItemQuickLinkBinding>inflateInternal(inflater, R.layout.list_item_quick_link, null, false, component);
  }

  @NonNull
  public static ListItemQuickLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_quick_link, since bind
    // returns the binding registered for that layout id.
    return (ListItemQuickLinkBinding)bind(component, view, R.layout.list_item_quick_link);
  }
}
