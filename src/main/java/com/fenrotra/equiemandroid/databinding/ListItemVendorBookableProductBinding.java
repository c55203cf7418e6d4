/*
 * Base binding for a bookable-product row. It holds final fields for the row's seven views and
 * three bindable inputs: the currency code, the product, and whether the vendor is open. The
 * generated subclass implements the abstract setters, which mark dirty bits and request a rebind.
 * Every static inflate and bind overload resolves to the list_item_vendor_bookable_product layout,
 * and when no component is given they use the default binding component from DataBindingUtil.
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
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct;

public abstract class ListItemVendorBookableProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ImageView productRestrictedImageView;

  @NonNull
  public final TextView restrictedTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unavailableLabel;

  /**
   * Only the subclass setters write the three m-prefixed inputs, and the getters return them as
   * stored. Until a value is set, getIsVendorOpen reads false and the other two getters read null.
   */
  @Bindable
  protected String mCurrencyCode;

  @Bindable
  protected BookableProduct mProduct;

  @Bindable
  protected boolean mIsVendorOpen;

  /**
   * The subclass passes the views in the order it maps them, along with its count of observed
   * local fields.
   */
  protected ListItemVendorBookableProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, TextView priceTextView,
      ImageView productImageView, ImageView productRestrictedImageView, TextView restrictedTextView,
      TextView titleTextView, TextView unavailableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productRestrictedImageView = productRestrictedImageView;
    this.restrictedTextView = restrictedTextView;
    this.titleTextView = titleTextView;
    this.unavailableLabel = unavailableLabel;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setProduct(@Nullable BookableProduct product);

  @Nullable
  public BookableProduct getProduct() {
    return mProduct;
  }

  public abstract void setIsVendorOpen(boolean isVendorOpen);

  public boolean getIsVendorOpen() {
    return mIsVendorOpen;
  }

  /**
   * With no parent, the row is inflated detached, and the caller must attach it.
   */
  @NonNull
  public static ListItemVendorBookableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemVendorBookableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorBookableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the generic parameter.
    return ViewDataBinding.<ListItemVendorBookableProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_bookable_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemVendorBookableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemVendorBookableProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_bookable_product, null, false, component);
  }

  public static ListItemVendorBookableProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorBookableProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base-class bind which binding to build for the view, and the result
    // is cast to this type.
    return (ListItemVendorBookableProductBinding)bind(component, view, R.layout.list_item_vendor_bookable_product);
  }
}
