/*
 * Declares the typed binding for list_item_search_destination: its two text views, a destination
 * variable whose setter the implementing class supplies, and the inflate and bind factories. Each
 * factory goes through ViewDataBinding with this layout id and returns the result as this type.
 */
package com.fenrotra.equiemandroid.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.login.R;
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult;

public abstract class ListItemSearchDestinationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Returned as it is by getDestination; it is null until something sets it.
   */
  @Bindable
  protected SearchDestinationResult mDestination;

  protected ListItemSearchDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, TextView nameTextView) {
    // _localFieldCount is passed up as the number of observable fields that the implementing class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.nameTextView = nameTextView;
  }

  public abstract void setDestination(@Nullable SearchDestinationResult destination);

  @Nullable
  public SearchDestinationResult getDestination() {
    return mDestination;
  }

  @NonNull
  public static ListItemSearchDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters and the row is not added to it, as a RecyclerView row requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchDestinationBinding>inflateInternal(inflater, R.layout.list_item_search_destination, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout parameters have nothing to be built from and are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchDestinationBinding>inflateInternal(inflater, R.layout.list_item_search_destination, null, false, component);
  }

  public static ListItemSearchDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_search_destination layout for the cast to hold.
    return (ListItemSearchDestinationBinding)bind(component, view, R.layout.list_item_search_destination);
  }
}
