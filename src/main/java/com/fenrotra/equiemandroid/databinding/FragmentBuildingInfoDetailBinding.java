/*
 * Holds the ten views of fragment_building_info_detail and the BuildingInfoDetailViewModel bound
 * to them. The constructor stores each view once. The static overloads inflate the layout or bind
 * to an already inflated root, using DataBindingUtil's default component unless one is given.
 * setViewModel is abstract, while getViewModel reads mViewModel, which stays null until a model is
 * stored.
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
 * Binding for fragment_building_info_detail: one building information article.
 */
public abstract class FragmentBuildingInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.webkit.WebView bodyWebView;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.ImageView heroImageView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mainToolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView relatedInfoList;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @Bindable
  protected com.fenrotra.equiemandroid.viewmodel.BuildingInfoDetailViewModel mViewModel;

  /**
   * Views are assigned by position, and three parameters share the TextView type. A reordered call
   * from the subclass would compile but wire the wrong view, for example the date into
   * titleTextView.
   */
  protected FragmentBuildingInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.webkit.WebView bodyWebView,
      android.widget.TextView dateTextView,
      android.widget.ImageView heroImageView,
      androidx.appcompat.widget.Toolbar mainToolbar,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView relatedInfoList,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView titleTextView,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bodyWebView = bodyWebView;
    this.dateTextView = dateTextView;
    this.heroImageView = heroImageView;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.relatedInfoList = relatedInfoList;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the subclass can combine storing the model with marking its own dirty bits.
   * getViewModel reads mViewModel, so the argument is expected to land there.
   */
  public abstract void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.BuildingInfoDetailViewModel viewModel);

  @Nullable
  public com.fenrotra.equiemandroid.viewmodel.BuildingInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuildingInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Standard LayoutInflater rules decide whether root receives the
    // tree or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_building_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildingInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<FragmentBuildingInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_building_info_detail, null, false, component);
  }

  public static FragmentBuildingInfoDetailBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating. The view should be the root of
    // fragment_building_info_detail for the cast to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildingInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuildingInfoDetailBinding)bind(component, view, R.layout.fragment_building_info_detail);
  }
}
