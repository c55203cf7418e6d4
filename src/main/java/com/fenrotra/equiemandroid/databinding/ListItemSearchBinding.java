/*
 * Abstract binding for a search-result row that exposes eleven views plus an
 * ExternalVendorIndicatorBinding for an included layout. It has two bindable variables: a
 * SearchResult and a currency code. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.list_item_search. Overloads without a component use the default
 * DataBindingComponent. A subclass implements both setters and decides how the result and currency
 * reach the views. This class only stores the view references and the current values.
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
import com.fenrotra.equiemandroid.module.mapping.model.SearchResult;

public abstract class ListItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dealIconImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView detailTextView;

  /**
   * A nested binding rather than a View, so callers reach the included layout's views through it.
   */
  @NonNull
  public final ExternalVendorIndicatorBinding externalVendor;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ImageView productIndicatorImageView;

  @NonNull
  public final ImageView searchResultIcon;

  @NonNull
  public final TextView soldOutLabel;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unavailableLabel;

  /**
   * Currency code last passed to setCurrencyCode. It is null until set.
   */
  @Bindable
  protected String mCurrencyCode;

  /**
   * Search result last passed to setResultItem. It is null until set.
   */
  @Bindable
  protected SearchResult mResultItem;

  /**
   * The views arrive in alphabetical order of their field names, and each one is stored unchanged
   * in the matching public final field.
   */
  protected ListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dealIconImageView, TextView descriptionTextView, TextView detailTextView,
      ExternalVendorIndicatorBinding externalVendor, TextView priceTextView,
      ImageView productImageView, ImageView productIndicatorImageView, ImageView searchResultIcon,
      TextView soldOutLabel, TextView subtitleTextView, TextView titleTextView,
      TextView unavailableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealIconImageView = dealIconImageView;
    this.descriptionTextView = descriptionTextView;
    this.detailTextView = detailTextView;
    this.externalVendor = externalVendor;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productIndicatorImageView = productIndicatorImageView;
    this.searchResultIcon = searchResultIcon;
    this.soldOutLabel = soldOutLabel;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.unavailableLabel = unavailableLabel;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setResultItem(@Nullable SearchResult resultItem);

  @Nullable
  public SearchResult getResultItem() {
    return mResultItem;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates list_item_search under parent and attaches it only when attachToParent is true.
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, null, false, component);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_search. A view from another layout
    // fails here or inside bind.
    return (ListItemSearchBinding)bind(component, view, R.layout.list_item_search);
  }
}
