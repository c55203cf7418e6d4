/*
 * Gives typed access to the four views of the list_item_vendor_subscription_product layout and
 * holds the values they render. Callers pass each value through an abstract setter.
 * ListItemVendorSubscriptionProductBindingImpl overrides each setter to store the value, mark it
 * dirty and schedule a rebind, while the getters only return the stored fields. Every static
 * inflate and bind overload ends in ViewDataBinding with this layout id, and the shorter ones
 * supply DataBindingUtil's default component.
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
 * Row binding for a subscription product of a vendor. It takes three inputs: currency code,
 * product and whether the vendor is open; the price shows the billing cycle.
 */
public abstract class ListItemVendorSubscriptionProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.TextView priceTextView;

  @NonNull
  public final android.widget.ImageView productImageView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @Bindable
  protected java.lang.String mCurrencyCode;

  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct mProduct;

  /**
   * Defaults to false, so a product reads as not orderable until this is set to true.
   */
  @Bindable
  protected boolean mIsVendorOpen;

  protected ListItemVendorSubscriptionProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView descriptionTextView, android.widget.TextView priceTextView, android.widget.ImageView productImageView, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * In the Impl, a change here redraws only the price, not the title, description, image or
   * colors.
   */
  public abstract void setCurrencyCode(@Nullable java.lang.String currencyCode);

  @Nullable
  public java.lang.String getCurrencyCode() {
    // Returns the last stored value, which is null until setCurrencyCode runs.
    return mCurrencyCode;
  }

  /**
   * A change here touches every view: texts, image, colors and price. Null is accepted: the texts
   * and image URL stay null and the price is drawn from 0.
   */
  public abstract void setProduct(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct product);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct getProduct() {
    return mProduct;
  }

  /**
   * A change here only recolors the three texts.
   */
  public abstract void setIsVendorOpen(boolean isVendorOpen);

  public boolean getIsVendorOpen() {
    return mIsVendorOpen;
  }

  @NonNull
  public static ListItemVendorSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root immediately. Adapters pass false and let RecyclerView
    // attach it.
    return ViewDataBinding.<ListItemVendorSubscriptionProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_subscription_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemVendorSubscriptionProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_subscription_product, null, false, component);
  }

  public static ListItemVendorSubscriptionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorSubscriptionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The layout id selects which binding class the base
    // method builds.
    return (ListItemVendorSubscriptionProductBinding)bind(component, view, R.layout.list_item_vendor_subscription_product);
  }
}
