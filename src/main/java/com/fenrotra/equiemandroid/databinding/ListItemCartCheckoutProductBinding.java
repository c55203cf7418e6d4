/*
 * Declares the views and bound values of a cart row on checkout, plus static factories that build
 * the row from list_item_cart_checkout_product. Callers obtain an instance from inflate or bind,
 * then set a cart item and a currency code. A subclass implements the abstract setters: it stores
 * each value, flags the change and schedules a rebind. The getters return the last value set,
 * which is null before any call.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart;

/**
 * Views for one cart item on the checkout: its quantity and name, its price, its modifiers' list and the
 * button that removes it; bound to the cart item and the site's currency code.
 */
public abstract class ListItemCartCheckoutProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteItemButton;

  @NonNull
  public final RecyclerView modListView;

  @Bindable
  protected String mCurrencyCode;

  @Bindable
  protected Cart mCart;

  /**
   * The views arrive already found, with the delete button first and the list second.
   */
  protected ListItemCartCheckoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton deleteItemButton, RecyclerView modListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItemButton = deleteItemButton;
    this.modListView = modListView;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  @NonNull
  public static ListItemCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the row is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemCartCheckoutProductBinding>inflateInternal(inflater, R.layout.list_item_cart_checkout_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ListItemCartCheckoutProductBinding>inflateInternal(inflater, R.layout.list_item_cart_checkout_product, null, false, component);
  }

  @NonNull
  public static ListItemCartCheckoutProductBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartCheckoutProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library creates for, or finds on, this view.
    return (ListItemCartCheckoutProductBinding)bind(component, view, R.layout.list_item_cart_checkout_product);
  }
}
