/*
 * Exposes the views of the fragment_building_info layout as typed final fields, and holds two
 * bindable variables: a BuildingInfoViewModel and a SearchViewModel. Instances come from the
 * static inflate methods, which build the view tree, or from bind, which wraps an existing one.
 * Every path goes through ViewDataBinding with R.layout.fragment_building_info. A concrete
 * subclass implements the setters, and the getters return the last stored values, or null before
 * any call.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.ParallaxScrollImageView;
import com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout;
import com.fenrotra.equiemandroid.viewmodel.BuildingInfoViewModel;
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract with a protected constructor, so callers get instances through inflate or bind. The
 * view fields are final and fixed once constructed.
 */
public abstract class FragmentBuildingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ParallaxScrollImageView heroImageView;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * searchBar and searchOverlay hold bindings of included layouts rather than views, so their
   * child views are reached through those bindings' own fields. SearchBarBinding is imported from
   * a different package than this class.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final SearchOverlayBinding searchOverlay;

  /**
   * Declared as the custom ShimmerFrameLayout from the components package, not a standard layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarContentLayout;

  /**
   * Both bindable fields are protected. The subclass's setters store them and the getters read
   * them back, and they stay null until set.
   */
  @Bindable
  protected BuildingInfoViewModel mViewModel;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * View arguments are assigned in the order they arrive. Swapping two arguments of the same type
   * would still compile but would bind the wrong view.
   */
  protected FragmentBuildingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, AppBarLayout appBarLayout, RecyclerView articleList,
      TabLayout categoriesTabLayout, CoordinatorLayout coordinatorLayout,
      ParallaxScrollImageView heroImageView, Toolbar mainToolbar, SearchBarBinding searchBar,
      SearchOverlayBinding searchOverlay, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout toolbarContentLayout) {
    // The base class receives the component, root and local field count unchanged, before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.appBarLayout = appBarLayout;
    this.articleList = articleList;
    this.categoriesTabLayout = categoriesTabLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.heroImageView = heroImageView;
    this.mainToolbar = mainToolbar;
    this.searchBar = searchBar;
    this.searchOverlay = searchOverlay;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContentLayout = toolbarContentLayout;
  }

  /**
   * The bodies of these setters are in the concrete subclass, which is where the stored view
   * models reach the layout's expressions.
   */
  public abstract void setViewModel(BuildingInfoViewModel viewModel);

  public abstract void setSearchViewModel(SearchViewModel searchViewModel);

  @Nullable
  public BuildingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the actual inflation, calling ViewDataBinding.inflateInternal
    // with this layout's id, parent and attach flag.
    return ViewDataBinding.<FragmentBuildingInfoBinding>inflateInternal(inflater, R.layout.fragment_building_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is available. It forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentBuildingInfoBinding>inflateInternal(inflater, R.layout.fragment_building_info, null, false, component);
  }

  public static FragmentBuildingInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. The cast relies on view being the root of
    // fragment_building_info.
    return (FragmentBuildingInfoBinding)bind(component, view, R.layout.fragment_building_info);
  }
}
