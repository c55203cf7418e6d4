/*
 * Declares the binding for one mod row of a product: three public views fixed by the constructor,
 * a bindable mod with a getter, and an abstract setMod for a subclass to implement. The static
 * inflate and bind methods create the binding from list_item_vendor_product_mod or attach it to an
 * existing view, using the default DataBindingComponent unless a component is given.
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
 * A product's mod: its name, a required mark when it is mandatory, and the list of its choice rows
 * (or its comment row), which the adapter fills.
 */
public abstract class ListItemVendorProductModBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; items are supplied through its adapter rather than through the
   * mod variable.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView choicesListView;

  @NonNull
  public final android.widget.TextView modDescriptionTextView;

  @NonNull
  public final android.widget.TextView modNameTextView;

  /**
   * Holds the last mod passed to setMod; getMod returns it as is.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod mMod;

  /**
   * Views arrive already found and are kept as final fields; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListItemVendorProductModBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView choicesListView, android.widget.TextView modDescriptionTextView, android.widget.TextView modNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choicesListView = choicesListView;
    this.modDescriptionTextView = modDescriptionTextView;
    this.modNameTextView = modNameTextView;
  }

  /**
   * Implementations decide how the mod reaches the views; the value is kept in mMod for getMod.
   */
  public abstract void setMod(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod mod);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod getMod() {
    return mMod;
  }

  @NonNull
  public static ListItemVendorProductModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ListItemVendorProductModBinding>inflateInternal(inflater, R.layout.list_item_vendor_product_mod, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorProductModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params are applied.
    return ViewDataBinding.<ListItemVendorProductModBinding>inflateInternal(inflater, R.layout.list_item_vendor_product_mod, null, false, component);
  }

  public static ListItemVendorProductModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorProductModBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding of the view against list_item_vendor_product_mod, so the view must come
    // from that layout.
    return (ListItemVendorProductModBinding)bind(component, view, R.layout.list_item_vendor_product_mod);
  }
}
