/*
 * Holds the data-binding base for the Vicinitee pass details layout. Public final fields expose
 * the app bar, toolbar, scroll view, barcode image and title, plus the included card's own
 * binding. The bindable pass and color values can be read here but are set only through abstract
 * setters, which a subclass must implement to schedule the rebind. The static inflate and bind
 * overloads all resolve to R.layout.fragment_vicinitee_pass_details; the ones without a component
 * use DataBindingUtil's default component.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentViciniteePassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView barCodeImageView;

  @NonNull
  public final TextView barcodeTitleView;

  @NonNull
  public final ItemViciniteeCardBinding itemViciniteeCardLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only through subclass setters. Before any set, getColor returns 0 and getPass returns
   * null.
   */
  @Bindable
  protected int mColor;

  @Bindable
  protected ViciniteePass mPass;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass will register.
   */
  protected FragmentViciniteePassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView barCodeImageView,
      TextView barcodeTitleView, ItemViciniteeCardBinding itemViciniteeCardLayout,
      Toolbar mainToolbar, NestedScrollView scrollView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barCodeImageView = barCodeImageView;
    this.barcodeTitleView = barcodeTitleView;
    this.itemViciniteeCardLayout = itemViciniteeCardLayout;
    this.mainToolbar = mainToolbar;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setColor(int color);

  @Nullable
  public ViciniteePass getPass() {
    return mPass;
  }

  public int getColor() {
    return mColor;
  }

  public abstract void setPass(@Nullable ViciniteePass pass);

  @NonNull
  public static FragmentViciniteePassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViciniteePassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentViciniteePassDetailsBinding>inflateInternal(inflater, R.layout.fragment_vicinitee_pass_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViciniteePassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViciniteePassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentViciniteePassDetailsBinding>inflateInternal(inflater, R.layout.fragment_vicinitee_pass_details, null, false, component);
  }

  public static FragmentViciniteePassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViciniteePassDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from fragment_vicinitee_pass_details; the result is cast
    // to this type.
    return (FragmentViciniteePassDetailsBinding)bind(component, view, R.layout.fragment_vicinitee_pass_details);
  }
}
