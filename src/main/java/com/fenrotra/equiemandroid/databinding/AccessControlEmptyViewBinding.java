/*
 * Abstract data-binding type for R.layout.access_control_empty_view. It exposes the topGuideline
 * view and one bindable Boolean that decides whether the empty view shows, and it leaves the
 * setter to the implementing class. Every inflate and bind overload passes this layout id to
 * ViewDataBinding.inflateInternal or to the base bind, using DataBindingUtil's default component
 * when none is given.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public abstract class AccessControlEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  /**
   * A nullable Boolean rather than a boolean, so it can be unset. The implementation unboxes it
   * with safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mShouldShowAccessPassEmptyView;

  /**
   * _localFieldCount sizes the base class's table of watched observables; the implementation
   * passes 0.
   */
  protected AccessControlEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
  }

  public abstract void setShouldShowAccessPassEmptyView(@Nullable Boolean shouldShowAccessPassEmptyView);

  @Nullable
  public Boolean getShouldShowAccessPassEmptyView() {
    return mShouldShowAccessPassEmptyView;
  }

  @NonNull
  public static AccessControlEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessControlEmptyViewBinding>inflateInternal(inflater, R.layout.access_control_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessControlEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessControlEmptyViewBinding>inflateInternal(inflater, R.layout.access_control_empty_view, null, false, component);
  }

  public static AccessControlEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessControlEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id. The cast expects the binding returned for
    // that layout to be of this type.
    return (AccessControlEmptyViewBinding)bind(component, view, R.layout.access_control_empty_view);
  }
}
