/*
 * Declares the comment field and the mod variable of a free-text mod row, along with the factory
 * methods for the list_item_vendor_product_text_choice layout. The overloads without a component
 * use DataBindingUtil's default one and reach ViewDataBinding's inflateInternal or bind. The
 * subclass implements setMod and fills the field from the mod.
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
 * The comment row of a free-text mod: a text field holding the mod's comment.
 */
public abstract class ListItemVendorProductTextChoiceBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass found in the layout.
   */
  @NonNull
  public final android.widget.EditText commentEditText;

  /**
   * Holds the last mod set; getMod returns it as stored, even before a rebind.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod mMod;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected ListItemVendorProductTextChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText commentEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
  }

  public abstract void setMod(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod mod);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod getMod() {
    return mMod;
  }

  /**
   * root supplies the layout parameters. The row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ListItemVendorProductTextChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductTextChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVendorProductTextChoiceBinding>inflateInternal(inflater, R.layout.list_item_vendor_product_text_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorProductTextChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorProductTextChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemVendorProductTextChoiceBinding>inflateInternal(inflater, R.layout.list_item_vendor_product_text_choice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemVendorProductTextChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorProductTextChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemVendorProductTextChoiceBinding)bind(component, view, R.layout.list_item_vendor_product_text_choice);
  }
}
