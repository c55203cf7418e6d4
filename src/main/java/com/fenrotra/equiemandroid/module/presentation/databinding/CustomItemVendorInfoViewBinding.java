/*
 * Declares the bindable surface of a vendor info item layout: an icon, a text view, their
 * container, and three bindable properties for icon, text and a visibility flag. The setters are
 * abstract, while the getters only return the protected fields, so they read back whatever an
 * implementation stores there. Every inflate and bind overload ends in ViewDataBinding's own
 * inflation or binding for custom_item_vendor_info_view, passing the default component when none
 * is given.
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

public abstract class CustomItemVendorInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemInfoIcon;

  @NonNull
  public final TextView itemInfoTextView;

  @NonNull
  public final ConstraintLayout itemInfoViewContainer;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and code reading getVisibleOrGone
   * must handle all three.
   */
  @Bindable
  protected Boolean mVisibleOrGone;

  /**
   * The binding component, root and local field count go to ViewDataBinding first; the three view
   * fields are then fixed for the binding's lifetime.
   */
  protected CustomItemVendorInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemInfoIcon, TextView itemInfoTextView, ConstraintLayout itemInfoViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoIcon = itemInfoIcon;
    this.itemInfoTextView = itemInfoTextView;
    this.itemInfoViewContainer = itemInfoViewContainer;
  }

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

  public abstract void setVisibleOrGone(@Nullable Boolean VisibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, if one was set, so callers need
   * not pass one.
   */
  @NonNull
  public static CustomItemVendorInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomItemVendorInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachToRoot is passed straight to ViewDataBinding's
    // inflation along with this layout id.
    return ViewDataBinding.<CustomItemVendorInfoViewBinding>inflateInternal(inflater, R.layout.custom_item_vendor_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomItemVendorInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomItemVendorInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomItemVendorInfoViewBinding>inflateInternal(inflater, R.layout.custom_item_vendor_info_view, null, false, component);
  }

  public static CustomItemVendorInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomItemVendorInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_item_vendor_info_view, the layout id
    // passed here.
    return (CustomItemVendorInfoViewBinding)bind(component, view, R.layout.custom_item_vendor_info_view);
  }
}
