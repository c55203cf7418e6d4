/*
 * Declares a binding type for the list_item_service_module layout with no views exposed and no
 * variables, so it offers only inflation and binding. Every entry point ends in inflateInternal or
 * bind with that layout id, and the overloads that take no component use DataBindingUtil's
 * default.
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

import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemServiceModuleBinding extends ViewDataBinding {
  /**
   * Only passes through to ViewDataBinding, since there are no fields to assign.
   */
  protected ListItemServiceModuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemServiceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemServiceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ListItemServiceModuleBinding>inflateInternal(inflater, R.layout.list_item_service_module, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemServiceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemServiceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add the root view itself.
    return ViewDataBinding.<ListItemServiceModuleBinding>inflateInternal(inflater, R.layout.list_item_service_module, null, false, component);
  }

  public static ListItemServiceModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemServiceModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_service_module.
    return (ListItemServiceModuleBinding)bind(component, view, R.layout.list_item_service_module);
  }
}
