/*
 * Declares the binding type for a store category tile: it exposes the searchCategoryImage view and
 * a bindable Category, and every static inflate and bind entry point resolves to the
 * list_item_search_category layout. The overloads that take no component argument pass
 * DataBindingUtil's default component, and the concrete subclass supplies setCategory and the view
 * updates.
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

public abstract class ListItemSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView searchCategoryImage;

  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.shop.Category mCategory;

  /**
   * A subclass passes in the view it mapped from the layout, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ListItemSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView searchCategoryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCategoryImage = searchCategoryImage;
  }

  public abstract void setCategory(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.Category category);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.shop.Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ListItemSearchCategoryBinding>inflateInternal(inflater, R.layout.list_item_search_category, root, attachToRoot, component);
  }

  public static ListItemSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view, so the view has to come from
    // list_item_search_category.
    return (ListItemSearchCategoryBinding)bind(component, view, R.layout.list_item_search_category);
  }
}
