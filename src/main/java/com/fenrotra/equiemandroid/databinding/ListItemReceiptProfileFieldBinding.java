/*
 * Abstract binding for a receipt row showing a title and a subtitle in two TextViews, with both
 * strings as bindable variables. The static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.list_item_receipt_profile_field. Overloads without a component use
 * the default DataBindingComponent. A subclass implements setTitle and setSubtitle and moves the
 * values into the views.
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

public abstract class ListItemReceiptProfileFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subtitle text last passed to the subclass setter. It is null until set.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * Title text last passed to the subclass setter. It is null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * The constructor takes the subtitle view before the title view, so subclasses must pass them in
   * that order.
   */
  protected ListItemReceiptProfileFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListItemReceiptProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReceiptProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the receipt layout under parent and attaches it only when attachToParent is true.
    return ViewDataBinding.<ListItemReceiptProfileFieldBinding>inflateInternal(inflater, R.layout.list_item_receipt_profile_field, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemReceiptProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReceiptProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached.
    return ViewDataBinding.<ListItemReceiptProfileFieldBinding>inflateInternal(inflater, R.layout.list_item_receipt_profile_field, null, false, component);
  }

  @NonNull
  public static ListItemReceiptProfileFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReceiptProfileFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from list_item_receipt_profile_field.
    return (ListItemReceiptProfileFieldBinding)bind(component, view, R.layout.list_item_receipt_profile_field);
  }
}
