/*
 * Declares the bindable surface of a schedule layout: an icon, a text view and their container,
 * plus bindable icon and text properties. The setters are abstract and the getters return the
 * protected fields, so values read back are whatever an implementation stores. All inflate and
 * bind overloads reach ViewDataBinding's own inflation or binding for custom_schedule_view, using
 * the default component when none is given.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public abstract class CustomScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final ConstraintLayout scheduleViewContainer;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  /**
   * The binding component, root and local field count go to ViewDataBinding before the view fields
   * are assigned; the fields stay fixed afterwards.
   */
  protected CustomScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scheduleIcon, TextView scheduleTextView, ConstraintLayout scheduleViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleIcon = scheduleIcon;
    this.scheduleTextView = scheduleTextView;
    this.scheduleViewContainer = scheduleViewContainer;
  }

  /**
   * Abstract, so the way the value reaches mIcon and the view is left to the implementing class.
   */
  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Fills in the process-wide default component from DataBindingUtil, if one was set, then
   * delegates.
   */
  @NonNull
  public static CustomScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to ViewDataBinding's inflation, so attaching is decided
    // there, not by a separate addView.
    return ViewDataBinding.<CustomScheduleViewBinding>inflateInternal(inflater, R.layout.custom_schedule_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<CustomScheduleViewBinding>inflateInternal(inflater, R.layout.custom_schedule_view, null, false, component);
  }

  public static CustomScheduleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomScheduleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from custom_schedule_view, the layout id passed to
    // ViewDataBinding's bind.
    return (CustomScheduleViewBinding)bind(component, view, R.layout.custom_schedule_view);
  }
}
