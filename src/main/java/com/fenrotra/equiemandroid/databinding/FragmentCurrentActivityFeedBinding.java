/*
 * Gives the current-activity feed screen typed access to its six views. Each inflate overload
 * without a component passes DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_current_activity_feed. bind ends in
 * ViewDataBinding.bind with the same layout id. The class is abstract, so whatever either call
 * returns is a concrete subclass, which fills the final view fields through the protected
 * constructor.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotra.equiemandroid.R;

/**
 * Base binding for fragment_current_activity_feed. It holds the views by id and has no bound
 * variables.
 */
public abstract class FragmentCurrentActivityFeedBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyStateGroupLayout;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final RecyclerView currentOrderList;

  @NonNull
  public final RecyclerView currentOrderShimmerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view reference is assigned once here
   * and stays fixed for the life of the binding.
   */
  protected FragmentCurrentActivityFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyStateGroupLayout, ImageView emptyStateImageView,
      TextView emptyStateTextView, RecyclerView currentOrderList,
      RecyclerView currentOrderShimmerList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateGroupLayout = emptyStateGroupLayout;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTextView = emptyStateTextView;
    this.currentOrderList = currentOrderList;
    this.currentOrderShimmerList = currentOrderShimmerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCurrentActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated overload called with the default component. attachToRoot
    // decides whether the inflated layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's result this type. That holds only because
    // the layout id passed is fragment_current_activity_feed.
    return ViewDataBinding.<FragmentCurrentActivityFeedBinding>inflateInternal(inflater, R.layout.fragment_current_activity_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so this behaves like the three-argument form called with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<FragmentCurrentActivityFeedBinding>inflateInternal(inflater, R.layout.fragment_current_activity_feed, null, false, component);
  }

  public static FragmentCurrentActivityFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentActivityFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root inflated from fragment_current_activity_feed, matching
    // the layout id given here.
    return (FragmentCurrentActivityFeedBinding)bind(component, view, R.layout.fragment_current_activity_feed);
  }
}
