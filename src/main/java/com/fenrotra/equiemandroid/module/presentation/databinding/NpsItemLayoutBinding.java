/*
 * Typed binding for nps_item_layout, exposing the item's RelativeLayout and the TextView that
 * shows its score value. The factories either inflate the layout or bind an existing view, and all
 * pass R.layout.nps_item_layout to ViewDataBinding. The variants without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The class is abstract and holds no variables, only the
 * two final view fields set in its constructor.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public abstract class NpsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout npsItemLayout;

  @NonNull
  public final TextView npsScoreValue;

  protected NpsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout npsItemLayout, TextView npsScoreValue) {
    // The superclass receives the component, root and local field count; only the two views are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.npsItemLayout = npsItemLayout;
    this.npsScoreValue = npsScoreValue;
  }

  @NonNull
  public static NpsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; attachToRoot and root are passed through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NpsItemLayoutBinding>inflateInternal(inflater, R.layout.nps_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NpsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the four-argument inflate with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NpsItemLayoutBinding>inflateInternal(inflater, R.layout.nps_item_layout, null, false, component);
  }

  @NonNull
  public static NpsItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that already exists instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is created for the view, and the result is cast to this
    // type.
    return (NpsItemLayoutBinding)bind(component, view, R.layout.nps_item_layout);
  }
}
