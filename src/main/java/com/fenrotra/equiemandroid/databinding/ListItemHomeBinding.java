/*
 * Declares the typed view handles and two bindable values, an initial-load flag and a title, for
 * the list_item_home layout, and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.list_item_home. When the
 * caller gives no binding component, the default one is used. The setters are abstract, so a
 * subclass must store the values in mIsInitialLoad and mTitle, which the getters read back
 * unchanged.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.HorizontalRecyclerView;
import com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout;

public abstract class ListItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final HorizontalRecyclerView listView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout shimmerLinearLayout;

  @Bindable
  protected boolean mIsInitialLoad;

  /**
   * Stays null until setTitle runs. Null is allowed, and the getter returns whatever was last
   * stored.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views are stored exactly as passed, so they must already be children of _root.
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks.
   */
  protected ListItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView headerTextView, HorizontalRecyclerView listView,
      ShimmerFrameLayout shimmerLayout, LinearLayout shimmerLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.headerTextView = headerTextView;
    this.listView = listView;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLinearLayout = shimmerLinearLayout;
  }

  public abstract void setIsInitialLoad(boolean isInitialLoad);

  public boolean getIsInitialLoad() {
    return mIsInitialLoad;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * root is declared non-null here, unlike in the four-argument overload. A caller wanting a
   * detached view uses inflate(LayoutInflater) instead.
   */
  @NonNull
  public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ListItemHomeBinding>inflateInternal(inflater, R.layout.list_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<ListItemHomeBinding>inflateInternal(inflater, R.layout.list_item_home, null, false, component);
  }

  @NonNull
  public static ListItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_home, because bind picks the
    // binding class by that layout id.
    return (ListItemHomeBinding)bind(component, view, R.layout.list_item_home);
  }
}
