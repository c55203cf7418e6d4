/*
 * Declares the binding type for a vendor search row: it holds the views that the layout exposes,
 * including a constraint Group for the closed state and a nested binding for an included
 * external-vendor indicator, plus a bindable Vendor. Every inflate and bind overload resolves to
 * list_item_search_vendor. Those without a component argument use DataBindingUtil's default
 * component, and the inflate variants without a parent never attach the view. A concrete subclass
 * supplies setVendor and the view updates.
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

import android.util.SparseIntArray;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt;
import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;

public abstract class ListItemSearchVendorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group closedGroupLayout;

  @NonNull
  public final android.widget.ImageView closedImageView;

  @NonNull
  public final android.widget.TextView estimateTime;

  /**
   * This is a nested binding for the included indicator layout rather than a plain view, so
   * callers reach its views through it.
   */
  @NonNull
  public final com.fenrotra.equiemandroid.databinding.ExternalVendorIndicatorBinding externalVendor;

  @NonNull
  public final android.widget.ImageView imageOverlay;

  @NonNull
  public final android.widget.TextView subtitleTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.ImageView vendorImageView;

  /**
   * getVendor returns the last value stored here, which is null until a vendor is set.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor mVendor;

  /**
   * The views are stored unchanged in the order they are passed, and _localFieldCount goes to the
   * base class.
   */
  protected ListItemSearchVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group closedGroupLayout,
      android.widget.ImageView closedImageView,
      android.widget.TextView estimateTime,
      com.fenrotra.equiemandroid.databinding.ExternalVendorIndicatorBinding externalVendor,
      android.widget.ImageView imageOverlay,
      android.widget.TextView subtitleTextView,
      android.widget.TextView titleTextView,
      android.widget.ImageView vendorImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedGroupLayout = closedGroupLayout;
    this.closedImageView = closedImageView;
    this.estimateTime = estimateTime;
    this.externalVendor = externalVendor;
    this.imageOverlay = imageOverlay;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.vendorImageView = vendorImageView;
  }

  public abstract void setVendor(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor vendor);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor getVendor() {
    return mVendor;
  }

  @NonNull
  public static ListItemSearchVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchVendorBinding>inflateInternal(inflater, R.layout.list_item_search_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the three-argument form with no parent and attachToRoot set to false.
    return ViewDataBinding.<ListItemSearchVendorBinding>inflateInternal(inflater, R.layout.list_item_search_vendor, null, false, component);
  }

  public static ListItemSearchVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view has to have been inflated from
    // list_item_search_vendor.
    return (ListItemSearchVendorBinding)bind(component, view, R.layout.list_item_search_vendor);
  }
}
