/*
 * Abstract binding for a radio-option row with a RadioButton, a label TextView and two bindable
 * values: a nullable Boolean checked state and a String label. The static inflate and bind
 * overloads route to ViewDataBinding with R.layout.list_item_radio_check. Overloads without a
 * component use the default DataBindingComponent. A subclass implements both setters and decides
 * how the values reach the views.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public abstract class ListItemRadioCheckBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBox;

  @NonNull
  public final TextView radioBoxTextView;

  /**
   * A Boolean rather than a boolean, so it can be null. Its getter returns null until a value is
   * set.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * The text for the row's label, also null until set.
   */
  @Bindable
  protected String mLabel;

  /**
   * The RadioButton and TextView arrive already found by the subclass and are kept as public final
   * fields.
   */
  protected ListItemRadioCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBox, TextView radioBoxTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBox = radioBox;
    this.radioBoxTextView = radioBoxTextView;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ListItemRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates list_item_radio_check under parent, attaching it only when attachToParent is true.
    return ViewDataBinding.<ListItemRadioCheckBinding>inflateInternal(inflater, R.layout.list_item_radio_check, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemRadioCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<ListItemRadioCheckBinding>inflateInternal(inflater, R.layout.list_item_radio_check, null, false, component);
  }

  @NonNull
  public static ListItemRadioCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRadioCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that was not inflated from list_item_radio_check fails at this cast or inside
    // bind.
    return (ListItemRadioCheckBinding)bind(component, view, R.layout.list_item_radio_check);
  }
}
