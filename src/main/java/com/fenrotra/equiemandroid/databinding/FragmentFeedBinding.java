/*
 * Declares the typed view holder for the feed screen layout. Its fields expose the layout's views
 * and two included sub-bindings, and two view-model slots hold the data the layout binds to. The
 * static inflate and bind factories either inflate the feed layout or attach to an existing view,
 * delegating to ViewDataBinding with the default binding component unless one is passed. View
 * models are set through the abstract setters, which a concrete subclass implements to record the
 * value and schedule a rebind.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout;
import com.fenrotra.equiemandroid.viewmodel.FeedViewModel;
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final SearchOverlayBinding searchOverlay;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only a subclass setter assigns this, so getSearchViewModel returns null until
   * setSearchViewModel has been called.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the base class's set
   * of observed local fields, so it must match the number of observable sources the subclass
   * watches.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView listView, Toolbar mainToolbar,
      SearchBarBinding searchBar, SearchOverlayBinding searchOverlay,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.listView = listView;
    this.mainToolbar = mainToolbar;
    this.searchBar = searchBar;
    this.searchOverlay = searchOverlay;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the concrete binding can mark its state dirty and request a rebind; null is
   * accepted and is stored as the new value.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot true, the inflated hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds the fragment_feed hierarchy; the cast
    // assumes the view was inflated from that layout.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
