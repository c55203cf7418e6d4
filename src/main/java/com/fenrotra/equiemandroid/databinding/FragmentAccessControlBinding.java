/*
 * Holds final references to five views of the fragment_access_control layout, and its static
 * factories produce a binding for that layout. They either inflate the layout or attach to a view
 * that is already inflated, then return the layout's concrete binding subclass. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Every path therefore ends in a single inflateInternal or bind call keyed by
 * R.layout.fragment_access_control.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The access control screen: a toolbar over the list of the site's access control systems. The
 * layout binds no variables.
 */
public abstract class FragmentAccessControlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accessControlListView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes in each view it has already found in the layout, so the fields are set
   * once here and never reassigned. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve.
   */
  protected FragmentAccessControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accessControlListView, AppBarLayout appBarLayout,
      CoordinatorLayout coordinatorLayout, Toolbar mainToolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessControlListView = accessControlListView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.mainToolbar = mainToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply. With attachToRoot false, a non-null root only supplies
    // layout parameters. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessControlBinding>inflateInternal(inflater, R.layout.fragment_access_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAccessControlBinding>inflateInternal(inflater, R.layout.fragment_access_control, null, false, component);
  }

  public static FragmentAccessControlBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating one. The view must be the root of an
    // inflated fragment_access_control layout for the result to match this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccessControlBinding)bind(component, view, R.layout.fragment_access_control);
  }
}
