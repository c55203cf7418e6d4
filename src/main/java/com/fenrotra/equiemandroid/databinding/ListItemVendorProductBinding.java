/*
 * Declares the row binding for a plain product: four public view fields set once by the
 * constructor, three bindable inputs with getters, and abstract setters. The subclass in this
 * package implements the setters, and it also turns the inputs into texts, prices and colours. The
 * static inflate and bind methods create or attach the binding for the list_item_vendor_product
 * layout.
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
 * Row binding for a plain product of a vendor. It takes three inputs: currency code, product and
 * whether the vendor is open.
 */
public abstract class ListItemVendorProductBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so callers can reach the views
   * directly without findViewById.
   */
  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.TextView priceTextView;

  @NonNull
  public final android.widget.ImageView productImageView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * The m-prefixed fields hold the last value passed to the setters; the getters return them
   * without triggering a rebind.
   */
  @Bindable
  protected java.lang.String mCurrencyCode;

  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct mProduct;

  /**
   * As a primitive this defaults to false, so getIsVendorOpen returns false before any setter
   * call.
   */
  @Bindable
  protected boolean mIsVendorOpen;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  protected ListItemVendorProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView descriptionTextView, android.widget.TextView priceTextView, android.widget.ImageView productImageView, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the code, set dirty bit 0x1 and schedule a rebind; the price is only
   * redrawn on the next pass.
   */
  public abstract void setCurrencyCode(@Nullable java.lang.String currencyCode);

  @Nullable
  public java.lang.String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setProduct(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct product);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct getProduct() {
    return mProduct;
  }

  public abstract void setIsVendorOpen(boolean isVendorOpen);

  public boolean getIsVendorOpen() {
    return mIsVendorOpen;
  }

  @NonNull
  public static ListItemVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_vendor_product and returns its binding; as with LayoutInflater, root
    // supplies layout params and is the parent only when attachToRoot is true.
    return ViewDataBinding.<ListItemVendorProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params that a root would supply are not applied to the inflated row.
    return ViewDataBinding.<ListItemVendorProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_product, null, false, component);
  }

  public static ListItemVendorProductBinding bind(@NonNull View view) {
    // Binds an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // list_item_vendor_product.
    return (ListItemVendorProductBinding)bind(component, view, R.layout.list_item_vendor_product);
  }
}
