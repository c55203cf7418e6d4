/*
 * Declares the views and bindable values of a multi-choice row, along with the factory methods
 * that build it from the list_item_vendor_product_multi_choice layout. The overloads without a
 * component pass DataBindingUtil's default component down to ViewDataBinding's inflateInternal or
 * bind, which create the concrete subclass. Callers then supply modChoice, currencyCode and
 * isChecked through the abstract setters, which the subclass implements and follows with a rebind.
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
 * A choice of a multi-choice mod: a check box with the choice's name (checked when chosen,
 * disabled when the choice is unavailable) and its price when it costs extra.
 */
public abstract class ListItemVendorProductMultiChoiceBinding extends ViewDataBinding {
  /**
   * View fields are final and are assigned once in the constructor from views the subclass found
   * in the inflated layout.
   */
  @NonNull
  public final android.widget.CheckBox choiceCheckBox;

  @NonNull
  public final android.widget.TextView choicePriceTextView;

  /**
   * These fields keep the last values set. The getters return them as stored, even before the
   * views have been rebound.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductModChoice mModChoice;

  @Bindable
  protected java.lang.String mCurrencyCode;

  /**
   * A primitive, so it starts as false and has no null state.
   */
  @Bindable
  protected boolean mIsChecked;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ListItemVendorProductMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox choiceCheckBox, android.widget.TextView choicePriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceCheckBox = choiceCheckBox;
    this.choicePriceTextView = choicePriceTextView;
  }

  public abstract void setModChoice(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductModChoice modChoice);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductModChoice getModChoice() {
    return mModChoice;
  }

  public abstract void setCurrencyCode(@Nullable java.lang.String currencyCode);

  @Nullable
  public java.lang.String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * root supplies the layout parameters. The row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ListItemVendorProductMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVendorProductMultiChoiceBinding>inflateInternal(inflater, R.layout.list_item_vendor_product_multi_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorProductMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemVendorProductMultiChoiceBinding>inflateInternal(inflater, R.layout.list_item_vendor_product_multi_choice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemVendorProductMultiChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorProductMultiChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemVendorProductMultiChoiceBinding)bind(component, view, R.layout.list_item_vendor_product_multi_choice);
  }
}
