/*
 * Gives callers typed ways to create or attach the loading-more row binding. The inflate overloads
 * build the view from R.layout.list_item_loading_more, while bind attaches to a view already
 * inflated from that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

/**
 * Data-binding base for list_item_loading_more, the spinner row at the end of a list that loads
 * more. It has no variables and no views with ids.
 */
public abstract class ListItemLoadingMoreBinding extends ViewDataBinding {
  /**
   * The count is passed straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected ListItemLoadingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false means root only supplies layout params and the
    // row is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLoadingMoreBinding>inflateInternal(inflater, R.layout.list_item_loading_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row gets no parent layout params until it is added to a list.
    return ViewDataBinding.<ListItemLoadingMoreBinding>inflateInternal(inflater, R.layout.list_item_loading_more, null, false, component);
  }

  @NonNull
  public static ListItemLoadingMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoadingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class registered for this layout id, and the cast narrows the
    // result.
    return (ListItemLoadingMoreBinding)bind(component, view, R.layout.list_item_loading_more);
  }
}
