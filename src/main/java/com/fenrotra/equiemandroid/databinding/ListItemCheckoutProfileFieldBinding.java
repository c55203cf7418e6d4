/*
 * Declares the handle for list_item_checkout_profile_field. It exposes no named views, only two
 * bound variables: a change callback and a profile field. The generated subclass implements the
 * abstract setters, and the getters return whatever was last stored. Static factories inflate the
 * layout with or without a parent, or wrap a view that is already inflated, and all of them end in
 * ViewDataBinding helpers that use the same layout resource.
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
import com.fenrotra.equiemandroid.common.ProfileFieldChangeCallback;
import com.fenrotra.equiemandroid.module.mapping.model.ProfileField;

/**
 * One profile field the checkout asks for: its title and value (or that it is required), and the
 * callback told when the row is tapped to change it.
 */
public abstract class ListItemCheckoutProfileFieldBinding extends ViewDataBinding {
  /**
   * The subclass pairs this with mField inside the row's click listener, so a change to either one
   * only reaches the listener after a rebind.
   */
  @Bindable
  protected ProfileFieldChangeCallback mCallback;

  @Bindable
  protected ProfileField mField;

  /**
   * Takes no view arguments, because the layout's views are held only by the subclass.
   */
  protected ListItemCheckoutProfileFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable ProfileFieldChangeCallback callback);

  @Nullable
  public ProfileFieldChangeCallback getCallback() {
    return mCallback;
  }

  public abstract void setField(@Nullable ProfileField field);

  @Nullable
  public ProfileField getField() {
    return mField;
  }

  @NonNull
  public static ListItemCheckoutProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCheckoutProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCheckoutProfileFieldBinding>inflateInternal(inflater, R.layout.list_item_checkout_profile_field, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, leaving placement to the caller.
   */
  @NonNull
  public static ListItemCheckoutProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCheckoutProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, the same as calling the three-argument form with
    // those values.
    return ViewDataBinding.<ListItemCheckoutProfileFieldBinding>inflateInternal(inflater, R.layout.list_item_checkout_profile_field, null, false, component);
  }

  @NonNull
  public static ListItemCheckoutProfileFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCheckoutProfileFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result; the view must come from this layout for the cast to
    // hold.
    return (ListItemCheckoutProfileFieldBinding)bind(component, view, R.layout.list_item_checkout_profile_field);
  }
}
