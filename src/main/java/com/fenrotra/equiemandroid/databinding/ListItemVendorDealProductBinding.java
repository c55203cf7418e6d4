/*
 * Binds the vendor deal list item layout to a nullable Deal and a primitive vendor-open flag,
 * exposing two ImageViews and four TextViews from the layout. The setters are abstract and
 * implemented by a subclass that updates the views, while the getters return the stored fields.
 * The static inflate and bind methods create or attach instances for the
 * list_item_vendor_deal_product layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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
import com.fenrotra.equiemandroid.module.persistence.model.shop.Deal;

public abstract class ListItemVendorDealProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dealIconImageView;

  @NonNull
  public final ImageView dealImageView;

  @NonNull
  public final TextView dealRestrictedTextView;

  @NonNull
  public final TextView dealTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stays null until setDeal is called, so the views have to cope with no deal.
   */
  @Bindable
  protected Deal mDeal;

  /**
   * A primitive, so it starts as false and cannot be unset, unlike the nullable deal.
   */
  @Bindable
  protected boolean mIsVendorOpen;

  protected ListItemVendorDealProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dealIconImageView, ImageView dealImageView,
      TextView dealRestrictedTextView, TextView dealTextView, TextView descriptionTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealIconImageView = dealIconImageView;
    this.dealImageView = dealImageView;
    this.dealRestrictedTextView = dealRestrictedTextView;
    this.dealTextView = dealTextView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * A subclass stores the deal and schedules a rebind of the views that depend on it.
   */
  public abstract void setDeal(@Nullable Deal deal);

  @Nullable
  public Deal getDeal() {
    return mDeal;
  }

  /**
   * Takes a primitive boolean, so callers cannot pass null here.
   */
  public abstract void setIsVendorOpen(boolean isVendorOpen);

  public boolean getIsVendorOpen() {
    return mIsVendorOpen;
  }

  @NonNull
  public static ListItemVendorDealProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorDealProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemVendorDealProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_deal_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorDealProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorDealProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemVendorDealProductBinding>inflateInternal(inflater, R.layout.list_item_vendor_deal_product, null, false, component);
  }

  public static ListItemVendorDealProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorDealProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts the result to this
    // type.
    return (ListItemVendorDealProductBinding)bind(component, view, R.layout.list_item_vendor_deal_product);
  }
}
