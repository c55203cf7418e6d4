/*
 * Declares the base binding for the feature select layout. It holds the six views found in that
 * layout and the bound FeatureSelectViewModel, and leaves setViewModel to the subclass that
 * applies changes. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding and DataBindingUtil, using R.layout.fragment_feature_select.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.viewmodel.FeatureSelectViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentFeatureSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView recyclerviewFeatureflag;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView versionTitle;

  @Bindable
  protected FeatureSelectViewModel mViewModel;

  /**
   * Subclasses pass in views already located in the inflated tree. The fields are final, so each
   * binding keeps the same view objects for its whole lifetime.
   */
  protected FragmentFeatureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, Toolbar mainToolbar,
      RecyclerView recyclerviewFeatureflag, TextView toolbarTitle, TextView versionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.mainToolbar = mainToolbar;
    this.recyclerviewFeatureflag = recyclerviewFeatureflag;
    this.toolbarTitle = toolbarTitle;
    this.versionTitle = versionTitle;
  }

  public abstract void setViewModel(@Nullable FeatureSelectViewModel viewModel);

  @Nullable
  public FeatureSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeatureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the DataBindingUtil default component is used. root and
    // attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeatureSelectBinding>inflateInternal(inflater, R.layout.fragment_feature_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant inflates with no parent and without attaching, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeatureSelectBinding>inflateInternal(inflater, R.layout.fragment_feature_select, null, false, component);
  }

  /**
   * bind attaches to a view that is already inflated instead of inflating a new one. The cast
   * assumes the view was inflated from R.layout.fragment_feature_select.
   */
  public static FragmentFeatureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeatureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeatureSelectBinding)bind(component, view, R.layout.fragment_feature_select);
  }
}
