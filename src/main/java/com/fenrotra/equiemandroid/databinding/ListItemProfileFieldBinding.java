/*
 * Base binding for the list_item_profile_field layout that keeps no view references, only two
 * bindable variables, a ProfileField and a CustomEditTextListener, each with an abstract setter
 * and a plain getter, plus the usual inflate and bind factories.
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
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener;
import com.fenrotra.equiemandroid.module.storage.profile.model.ProfileField;

public abstract class ListItemProfileFieldBinding extends ViewDataBinding {
  /**
   * Null until setField is called; getField returns it unchanged.
   */
  @Bindable
  protected ProfileField mField;

  /**
   * Held like mField; both variables are set independently, and neither setter requires the other
   * to be called first.
   */
  @Bindable
  protected CustomEditTextListener mListener;

  /**
   * Receives no view arguments because the layout exposes no views as fields.
   */
  protected ListItemProfileFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setField(@Nullable ProfileField field);

  @Nullable
  public ProfileField getField() {
    return mField;
  }

  public abstract void setListener(@Nullable CustomEditTextListener listener);

  @Nullable
  public CustomEditTextListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_profile_field and binds the result.
    return ViewDataBinding.<ListItemProfileFieldBinding>inflateInternal(inflater, R.layout.list_item_profile_field, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and has no parent layout params.
    return ViewDataBinding.<ListItemProfileFieldBinding>inflateInternal(inflater, R.layout.list_item_profile_field, null, false, component);
  }

  public static ListItemProfileFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_profile_field.
    return (ListItemProfileFieldBinding)bind(component, view, R.layout.list_item_profile_field);
  }
}
