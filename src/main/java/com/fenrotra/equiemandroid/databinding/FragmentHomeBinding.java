/*
 * Abstract binding for the fragment_home layout that exposes twelve views as final fields. Two of
 * them, searchBar and searchOverlay, are bindings of included layouts rather than plain views. Two
 * nullable bindable variables, a SearchViewModel and a HomeViewModel, are stored in protected
 * fields. The setters are abstract and are implemented by a subclass, while the getters return the
 * stored fields. The static inflate and bind overloads turn a LayoutInflater or an existing root
 * view into an instance by calling inflateInternal or the base bind with R.layout.fragment_home.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.SmoothNestedScrollView;
import com.fenrotra.equiemandroid.viewmodel.HomeViewModel;
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView heroImageView;

  @NonNull
  public final LinearLayout homeFeedContainer;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SmoothNestedScrollView scrollView;

  /**
   * Binding of the included search bar layout. Its type comes from a presentation module package,
   * not this one.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final SearchOverlayBinding searchOverlay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarContentLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read by the layout's binding expressions. It stays null until setSearchViewModel is called,
   * and getSearchViewModel returns it as is.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Every view and included binding is assigned once here and never reassigned. _localFieldCount
   * goes to ViewDataBinding to size its table of observed fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, ImageView heroImageView, LinearLayout homeFeedContainer,
      Toolbar mainToolbar, SmoothNestedScrollView scrollView, SearchBarBinding searchBar,
      SearchOverlayBinding searchOverlay, SwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout toolbarContentLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.heroImageView = heroImageView;
    this.homeFeedContainer = homeFeedContainer;
    this.mainToolbar = mainToolbar;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.searchOverlay = searchOverlay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContentLayout = toolbarContentLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which stores the value in mSearchViewModel and schedules a rebind
   * of the dependent views. null is accepted.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * Implemented by the subclass in the same way, storing into mViewModel. null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
