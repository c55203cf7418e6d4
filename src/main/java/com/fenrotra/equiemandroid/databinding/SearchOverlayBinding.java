/*
 * Typed access to the five views of the search_overlay layout and to the SearchViewModel variable
 * that drives them. setViewModel is abstract and left to a concrete subclass, which stores the
 * model and rebinds. getViewModel returns whatever was last stored, and null before that. Every
 * inflate and bind overload resolves to ViewDataBinding with R.layout.search_overlay, and the
 * shorter ones pass DataBindingUtil's default component.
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


public abstract class SearchOverlayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group emptyResultView;

  @NonNull
  public final android.widget.ImageView emptyStateImageView;

  @NonNull
  public final android.widget.TextView emptyStateTextView;

  /**
   * ContentLoadingProgressBar delays showing and holds a minimum display time, so a quick search
   * does not flash the bar.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResult;

  @Bindable
  protected com.fenrotra.equiemandroid.viewmodel.SearchViewModel mViewModel;

  protected SearchOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group emptyResultView,
      android.widget.ImageView emptyStateImageView,
      android.widget.TextView emptyStateTextView,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResultView = emptyResultView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTextView = emptyStateTextView;
    this.progressBar = progressBar;
    this.searchResult = searchResult;
  }

  public abstract void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SearchViewModel viewModel);

  @Nullable
  public com.fenrotra.equiemandroid.viewmodel.SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the overlay to root at once. false uses root only for layout params.
    return ViewDataBinding.<SearchOverlayBinding>inflateInternal(inflater, R.layout.search_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static SearchOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchOverlayBinding>inflateInternal(inflater, R.layout.search_overlay, null, false, component);
  }

  public static SearchOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a search_overlay root; the layout id picks which binding class the base
    // method builds.
    return (SearchOverlayBinding)bind(component, view, R.layout.search_overlay);
  }
}
