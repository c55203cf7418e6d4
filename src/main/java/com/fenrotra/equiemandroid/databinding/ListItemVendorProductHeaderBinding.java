/*
 * Declares the header row binding for a vendor's product category: one public text view, a
 * bindable category with a getter, and an abstract setter that the implementation in this package
 * fulfils. The static inflate and bind methods create the binding from
 * list_item_vendor_product_header or attach it to an existing view, using the default
 * DataBindingComponent unless one is given.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrotra.equiemandroid.R;

/**
 * Header row of a vendor's product category: the category's name.
 */
public abstract class ListItemVendorProductHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the implementation writes the category name into it.
   */
  @NonNull
  public final android.widget.TextView headerTextView;

  /**
   * Holds the last category passed to setCategory; getCategory returns it without a rebind.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory mCategory;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
   */
  protected ListItemVendorProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  /**
   * Implementations set dirty bit 0x1 and schedule a rebind rather than writing the text at once.
   */
  public abstract void setCategory(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory category);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListItemVendorProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root is the parent only when attachToRoot is true; otherwise it only
    // supplies layout params.
    return ViewDataBinding.<ListItemVendorProductHeaderBinding>inflateInternal(inflater, R.layout.list_item_vendor_product_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params from a container are applied.
    return ViewDataBinding.<ListItemVendorProductHeaderBinding>inflateInternal(inflater, R.layout.list_item_vendor_product_header, null, false, component);
  }

  public static ListItemVendorProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorProductHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding of the view against list_item_vendor_product_header, so the view must come
    // from that layout.
    return (ListItemVendorProductHeaderBinding)bind(component, view, R.layout.list_item_vendor_product_header);
  }
}
