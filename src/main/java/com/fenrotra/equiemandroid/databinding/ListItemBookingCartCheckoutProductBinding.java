/*
 * Declares the views and bound values of a booking-cart row, plus static factories that create the
 * row from the list_item_booking_cart_checkout_product layout. Callers get an instance from
 * inflate or bind. They then push a currency code, product name, price and booking session through
 * the abstract setters. The subclass that implements those setters stores the value, marks it
 * dirty and schedules a rebind. Each getter returns the last value stored, which is null before
 * any call.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession;

public abstract class ListItemBookingCartCheckoutProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteItemButton;

  @Bindable
  protected String mCurrencyCode;

  @Bindable
  protected String mProductName;

  /**
   * Boxed so that null can be stored; the implementation turns a null price into 0 before display.
   */
  @Bindable
  protected Integer mPrice;

  @Bindable
  protected BookingSession mSession;

  /**
   * _localFieldCount is the number of observable values the binding watches; the implementation
   * passes 0.
   */
  protected ListItemBookingCartCheckoutProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteItemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItemButton = deleteItemButton;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setPrice(@Nullable Integer price);

  @Nullable
  public Integer getPrice() {
    return mPrice;
  }

  public abstract void setSession(@Nullable BookingSession session);

  @Nullable
  public BookingSession getSession() {
    return mSession;
  }

  @NonNull
  public static ListItemBookingCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookingCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new row is not added
    // to it.
    return ViewDataBinding.<ListItemBookingCartCheckoutProductBinding>inflateInternal(inflater, R.layout.list_item_booking_cart_checkout_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookingCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookingCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML have nothing to be resolved
    // against.
    return ViewDataBinding.<ListItemBookingCartCheckoutProductBinding>inflateInternal(inflater, R.layout.list_item_booking_cart_checkout_product, null, false, component);
  }

  public static ListItemBookingCartCheckoutProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookingCartCheckoutProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast hands back the binding created for it.
    return (ListItemBookingCartCheckoutProductBinding)bind(component, view, R.layout.list_item_booking_cart_checkout_product);
  }
}
