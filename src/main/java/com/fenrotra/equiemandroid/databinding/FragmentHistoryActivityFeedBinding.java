/*
 * Holds typed references to six views of the fragment_history_activity_feed layout: the
 * empty-state group, image and text, two RecyclerViews, and the SwipeRefreshLayout. No binding
 * variables are declared. The static inflate and bind overloads resolve to inflateInternal or the
 * base bind with that layout id. The variants without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class FragmentHistoryActivityFeedBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyStateGroupLayout;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final RecyclerView historyOrderList;

  @NonNull
  public final RecyclerView historyOrderShimmerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass views already looked up from the inflated layout. _localFieldCount is handed
   * unchanged to ViewDataBinding to size its observed-field slots.
   */
  protected FragmentHistoryActivityFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyStateGroupLayout, ImageView emptyStateImageView,
      TextView emptyStateTextView, RecyclerView historyOrderList,
      RecyclerView historyOrderShimmerList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateGroupLayout = emptyStateGroupLayout;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTextView = emptyStateTextView;
    this.historyOrderList = historyOrderList;
    this.historyOrderShimmerList = historyOrderShimmerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHistoryActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as well as bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryActivityFeedBinding>inflateInternal(inflater, R.layout.fragment_history_activity_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentHistoryActivityFeedBinding>inflateInternal(inflater, R.layout.fragment_history_activity_feed, null, false, component);
  }

  public static FragmentHistoryActivityFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryActivityFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_history_activity_feed layout so the cast to this type
    // holds.
    return (FragmentHistoryActivityFeedBinding)bind(component, view, R.layout.fragment_history_activity_feed);
  }
}
