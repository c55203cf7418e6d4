/*
 * Exposes the switch and the two text views of the feature-flag list item layout, and holds two
 * bindable values: a Feature and a nullable Boolean checked state. The setters are abstract, so a
 * concrete subclass stores each value and pushes it to the views; the getters here only return the
 * last stored value. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_featureflag. Each uses the default binding component unless one is passed in.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.featureflag.Feature;

public abstract class ItemFeatureflagBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchFeatureflag;

  @NonNull
  public final TextView textviewFeatureflagDescription;

  @NonNull
  public final TextView textviewFeatureflagTitle;

  /**
   * Last value given to setFeature; null until then.
   */
  @Bindable
  protected Feature mFeature;

  /**
   * Boxed Boolean, so it can be null as well as true or false, and getIsChecked returns null
   * unchanged.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * The three views arrive already located; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemFeatureflagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchFeatureflag, TextView textviewFeatureflagDescription,
      TextView textviewFeatureflagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFeatureflag = switchFeatureflag;
    this.textviewFeatureflagDescription = textviewFeatureflagDescription;
    this.textviewFeatureflagTitle = textviewFeatureflagTitle;
  }

  public abstract void setFeature(@Nullable Feature feature);

  @Nullable
  public Feature getFeature() {
    return mFeature;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemFeatureflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still inflates against root's layout params without
    // adding the view to it.
    return ViewDataBinding.<ItemFeatureflagBinding>inflateInternal(inflater, R.layout.item_featureflag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureflagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the item's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemFeatureflagBinding>inflateInternal(inflater, R.layout.item_featureflag, null, false, component);
  }

  public static ItemFeatureflagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureflagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind; view must have been inflated from
    // item_featureflag for the cast to hold.
    return (ItemFeatureflagBinding)bind(component, view, R.layout.item_featureflag);
  }
}
