/*
 * Declares the typed handle for the list_item_charge_receipt layout: three named views, three
 * bound variables (a charge line item, a credit card and a failure message), and static factories
 * that inflate the layout or wrap one already inflated. The setters are abstract, so the concrete
 * subclass decides how each assignment marks views for rebinding, while the getters here only
 * return the last stored value. Every factory ends in a ViewDataBinding helper keyed by the same
 * layout resource, and the shorter overloads fill in DataBindingUtil's default component.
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
 * Holds references to views taken from the inflated tree; views without a name here are kept only
 * by the subclass.
 */
public abstract class ListItemChargeReceiptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeCard;

  @NonNull
  public final android.widget.LinearLayout chargeItem;

  @NonNull
  public final android.widget.TextView selectPayment;

  /**
   * The subclass setter stores the value here before it schedules a rebind, so getChargeLineItem
   * returns the new value even before the views are updated.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem mChargeLineItem;

  @Bindable
  protected com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard mCreditCard;

  @Bindable
  protected java.lang.String mFailureMessageText;

  /**
   * Receives views the subclass has already located, in this parameter order; passing them in
   * another order would bind each field to the wrong widget.
   */
  protected ListItemChargeReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeCard,
      android.widget.LinearLayout chargeItem,
      android.widget.TextView selectPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCard = changeCard;
    this.chargeItem = chargeItem;
    this.selectPayment = selectPayment;
  }

  public abstract void setChargeLineItem(@Nullable com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem chargeLineItem);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem getChargeLineItem() {
    return mChargeLineItem;
  }

  public abstract void setCreditCard(@Nullable com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard creditCard);

  @Nullable
  public com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard getCreditCard() {
    return mCreditCard;
  }

  public abstract void setFailureMessageText(@Nullable java.lang.String failureMessageText);

  @Nullable
  public java.lang.String getFailureMessageText() {
    return mFailureMessageText;
  }

  /**
   * Delegates to the four-argument form with the default component, so both overloads share one
   * inflation route.
   */
  @NonNull
  public static ListItemChargeReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChargeReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChargeReceiptBinding>inflateInternal(inflater, R.layout.list_item_charge_receipt, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from list_item_charge_receipt; the cast in the overload below
   * assumes the library built this binding type for that layout.
   */
  public static ListItemChargeReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChargeReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemChargeReceiptBinding)bind(component, view, R.layout.list_item_charge_receipt);
  }
}
