/*
 * Declares the views and the nullable email-verification flag for the vicinitee access-control
 * layout, and offers static ways to inflate or bind that layout. A subclass supplies the setter
 * and the rebinding logic. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout;

public abstract class AccessControlViciniteeBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the subclass's mapped bindings.
   */
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass setter. It can be null, which is different from FALSE.
   */
  @Bindable
  protected Boolean mShouldShowEmailVerificationView;

  /**
   * _localFieldCount is passed to the parent as the number of observable fields this binding may
   * track.
   */
  protected AccessControlViciniteeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardList, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation decides which views to rebind after this value changes.
   */
  public abstract void setShouldShowEmailVerificationView(@Nullable Boolean shouldShowEmailVerificationView);

  @Nullable
  public Boolean getShouldShowEmailVerificationView() {
    return mShouldShowEmailVerificationView;
  }

  @NonNull
  public static AccessControlViciniteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlViciniteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.access_control_vicinitee into root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<AccessControlViciniteeBinding>inflateInternal(inflater, R.layout.access_control_vicinitee, root, attachToRoot, component);
  }

  @NonNull
  public static AccessControlViciniteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlViciniteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned view is detached.
    return ViewDataBinding.<AccessControlViciniteeBinding>inflateInternal(inflater, R.layout.access_control_vicinitee, null, false, component);
  }

  public static AccessControlViciniteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessControlViciniteeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AccessControlViciniteeBinding)bind(component, view, R.layout.access_control_vicinitee);
  }
}
