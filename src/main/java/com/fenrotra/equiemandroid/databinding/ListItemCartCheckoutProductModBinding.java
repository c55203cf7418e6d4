/*
 * Declares a checkout row that holds one cart-product modifier, plus static factories that build
 * the row from list_item_cart_checkout_product_mod. No view is exposed as a field. A caller sets
 * the modifier through setMod, which a subclass implements by storing the value, flagging it and
 * scheduling a rebind. getMod returns the last modifier set, which is null before any call.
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
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod;

/**
 * One modifier of a cart item on the checkout, with its choices or comment.
 */
public abstract class ListItemCartCheckoutProductModBinding extends ViewDataBinding {
  @Bindable
  protected CartProductMod mMod;

  /**
   * No views are passed in, since this binding keeps no view as a field.
   */
  protected ListItemCartCheckoutProductModBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMod(@Nullable CartProductMod mod);

  @Nullable
  public CartProductMod getMod() {
    return mMod;
  }

  @NonNull
  public static ListItemCartCheckoutProductModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartCheckoutProductModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row joins the parent only when attachToRoot is true; otherwise the parent just supplies
    // layout params.
    return ViewDataBinding.<ListItemCartCheckoutProductModBinding>inflateInternal(inflater, R.layout.list_item_cart_checkout_product_mod, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCartCheckoutProductModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartCheckoutProductModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the row unattached.
    return ViewDataBinding.<ListItemCartCheckoutProductModBinding>inflateInternal(inflater, R.layout.list_item_cart_checkout_product_mod, null, false, component);
  }

  @NonNull
  public static ListItemCartCheckoutProductModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartCheckoutProductModBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast returns the binding created for it.
    return (ListItemCartCheckoutProductModBinding)bind(component, view, R.layout.list_item_cart_checkout_product_mod);
  }
}
