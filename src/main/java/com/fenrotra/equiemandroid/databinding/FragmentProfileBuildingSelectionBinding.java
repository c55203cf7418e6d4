/*
 * Declares the binding type for the building-selection layout. It holds final references to the
 * app bar, toolbar, title, scroll view, building list and save button, the binding of an included
 * progress overlay, and the bindable view model. All the static inflate and bind entry points
 * resolve to the fragment_profile_building_selection layout; the overloads without a component
 * pass DataBindingUtil's default component. The concrete subclass supplies setViewModel and all
 * rebinding logic.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.viewmodel.ProfileBuildingViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentProfileBuildingSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView buildingList;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * This is a nested binding for an included layout, not a View, so its own views are reached
   * through it.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only by the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  protected ProfileBuildingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks and is passed straight to
   * ViewDataBinding.
   */
  protected FragmentProfileBuildingSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView buildingList,
      Toolbar mainToolbar, ProgressOverlayBinding progressOverlay, Button saveButton,
      NestedScrollView scrollView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buildingList = buildingList;
    this.mainToolbar = mainToolbar;
    this.progressOverlay = progressOverlay;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ProfileBuildingViewModel viewModel);

  @Nullable
  public ProfileBuildingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToParent is true the inflated root is added to parent; otherwise parent only
   * supplies layout parameters.
   */
  public static FragmentProfileBuildingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBuildingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBuildingSelectionBinding>inflateInternal(inflater, R.layout.fragment_profile_building_selection, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload at 318.
   */
  public static FragmentProfileBuildingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBuildingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBuildingSelectionBinding>inflateInternal(inflater, R.layout.fragment_profile_building_selection, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one created without data binding.
   */
  public static FragmentProfileBuildingSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBuildingSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_profile_building_selection.
    return (FragmentProfileBuildingSelectionBinding)bind(component, view, R.layout.fragment_profile_building_selection);
  }
}
