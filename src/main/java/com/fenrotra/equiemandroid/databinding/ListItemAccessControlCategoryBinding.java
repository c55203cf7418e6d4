/*
 * Exposes a category TextView, an ImageView and an initials TextView from the access-control
 * category list item layout, plus one bindable AccessControlSystemType. setType is abstract, so a
 * concrete subclass stores the type and updates the views, while getType only returns the stored
 * field. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.list_item_access_control_category. Each falls back to the default binding component
 * when none is given.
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
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType;

public abstract class ListItemAccessControlCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessControlCategory;

  @NonNull
  public final ImageView accessControlCategoryImage;

  @NonNull
  public final TextView accessControlInitials;

  /**
   * Null until setType is called; getType returns it unchanged.
   */
  @Bindable
  protected AccessControlSystemType mType;

  /**
   * The three views are handed in already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListItemAccessControlCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accessControlCategory,
      ImageView accessControlCategoryImage, TextView accessControlInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessControlCategory = accessControlCategory;
    this.accessControlCategoryImage = accessControlCategoryImage;
    this.accessControlInitials = accessControlInitials;
  }

  public abstract void setType(@Nullable AccessControlSystemType type);

  @Nullable
  public AccessControlSystemType getType() {
    return mType;
  }

  @NonNull
  public static ListItemAccessControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAccessControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still inflates against root's layout params without
    // adding the view to it.
    return ViewDataBinding.<ListItemAccessControlCategoryBinding>inflateInternal(inflater, R.layout.list_item_access_control_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAccessControlCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAccessControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the item's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<ListItemAccessControlCategoryBinding>inflateInternal(inflater, R.layout.list_item_access_control_category, null, false, component);
  }

  public static ListItemAccessControlCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAccessControlCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind; view must have been inflated from this list item
    // layout for the cast to hold.
    return (ListItemAccessControlCategoryBinding)bind(component, view, R.layout.list_item_access_control_category);
  }
}
