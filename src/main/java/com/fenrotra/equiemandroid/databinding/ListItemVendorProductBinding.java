package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public abstract class ListItemVendorProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.TextView priceTextView;

  @NonNull
  public final android.widget.ImageView productImageView;

  @NonNull
  public final android.widget.TextView titleTextView;

  protected ListItemVendorProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descriptionTextView,
      android.widget.TextView priceTextView,
      android.widget.ImageView productImageView,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ListItemVendorProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVendorProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_product, root, attachToRoot, component);
  }

  public static ListItemVendorProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemVendorProductBinding)bind(component, view, R.layout.list_item_vendor_product);
  }
}
