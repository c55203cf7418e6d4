/*
 * Binds the vendor list screen layout to code by holding five typed view references and one
 * bindable view model. The concrete subclass implements setViewModel and decides how the view
 * model reaches the views. The static inflate and bind methods build instances for the
 * fragment_vendor_list layout only, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout;
import com.fenrotra.equiemandroid.viewmodel.VendorListViewModel;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentVendorListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the view model reference last passed to setViewModel; it is null until that call.
   */
  @Bindable
  protected VendorListViewModel mViewModel;

  /**
   * The view arguments are assigned in parameter order, so a subclass must pass them in this exact
   * sequence.
   */
  protected FragmentVendorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar mainToolbar, RecyclerView searchResultList,
      ShimmerFrameLayout shimmerLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.mainToolbar = mainToolbar;
    this.searchResultList = searchResultList;
    this.shimmerLayout = shimmerLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VendorListViewModel viewModel);

  public VendorListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent reaches inflateInternal with the fixed fragment_vendor_list
    // resource.
    return ViewDataBinding.<FragmentVendorListBinding>inflateInternal(inflater, R.layout.fragment_vendor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container layout parameters apply, and the caller must attach the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorListBinding>inflateInternal(inflater, R.layout.fragment_vendor_list, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static FragmentVendorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_vendor_list layout.
    return (FragmentVendorListBinding)bind(component, view, R.layout.fragment_vendor_list);
  }
}
