/*
 * Declares the amount and description text views and the foreground ConstraintLayout of
 * list_item_order_receipt, plus three bindable values: a currency code, a parking-product flag and
 * an OrderLineItem. Static factories inflate or bind the layout, each ending at
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_order_receipt. The default
 * binding component is used when none is supplied. The setters are abstract, and the getters
 * return the protected fields a subclass fills.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem;

public abstract class ListItemOrderReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout viewForeground;

  /**
   * Null until setCurrencyCode runs; the getter returns it unchanged.
   */
  @Bindable
  protected String mCurrencyCode;

  /**
   * A boxed Boolean has three states: null, true and false. Code reading it must handle null
   * before unboxing.
   */
  @Bindable
  protected Boolean mIsParkingProduct;

  @Bindable
  protected OrderLineItem mOrderLineItem;

  /**
   * The three views are stored as passed and must be children of _root.
   */
  protected ListItemOrderReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTextView, TextView descriptionTextView, ConstraintLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.viewForeground = viewForeground;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setIsParkingProduct(@Nullable Boolean isParkingProduct);

  @Nullable
  public Boolean getIsParkingProduct() {
    return mIsParkingProduct;
  }

  public abstract void setOrderLineItem(@Nullable OrderLineItem orderLineItem);

  @Nullable
  public OrderLineItem getOrderLineItem() {
    return mOrderLineItem;
  }

  @NonNull
  public static ListItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is non-null in this overload. Detached inflation uses inflate(LayoutInflater).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only borrows its layout parameters.
    return ViewDataBinding.<ListItemOrderReceiptBinding>inflateInternal(inflater, R.layout.list_item_order_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a view with no parent.
    return ViewDataBinding.<ListItemOrderReceiptBinding>inflateInternal(inflater, R.layout.list_item_order_receipt, null, false, component);
  }

  @NonNull
  public static ListItemOrderReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOrderReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_order_receipt, because bind chooses
    // the binding class by layout id.
    return (ListItemOrderReceiptBinding)bind(component, view, R.layout.list_item_order_receipt);
  }
}
