/*
 * Holds references to the Vicinitee access control screen: its toolbar views and two nested
 * bindings, one for the empty state and one for the card list, plus three bindable values. Getters
 * return the stored fields, and the setters are left to FragmentAccessControlViciniteeBindingImpl.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.viewmodel.AccessControlViciniteeViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentAccessControlViciniteeBinding extends ViewDataBinding {
  /**
   * Child binding for the empty-state layout; the subclass forwards mShouldShowAccessPassEmptyView
   * into it on each relevant pass.
   */
  @NonNull
  public final AccessControlEmptyViewBinding accessControlEmptyLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Child binding for the card list; the subclass forwards mShouldShowEmailVerificationView into
   * it on each relevant pass.
   */
  @NonNull
  public final AccessControlViciniteeBinding cardListLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Boxed, so it may be null; the subclass hands it to the child binding unchanged, null included.
   */
  @Bindable
  protected Boolean mShouldShowAccessPassEmptyView;

  @Bindable
  protected Boolean mShouldShowEmailVerificationView;

  /**
   * The subclass's setViewModel only stores this value and requests no rebind.
   */
  @Bindable
  protected AccessControlViciniteeViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot per child binding.
   */
  protected FragmentAccessControlViciniteeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessControlEmptyViewBinding accessControlEmptyLayout,
      AppBarLayout appBarLayout, AccessControlViciniteeBinding cardListLayout, Toolbar mainToolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessControlEmptyLayout = accessControlEmptyLayout;
    this.appBarLayout = appBarLayout;
    this.cardListLayout = cardListLayout;
    this.mainToolbar = mainToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setShouldShowAccessPassEmptyView(@Nullable Boolean shouldShowAccessPassEmptyView);

  /**
   * Unlike the two Boolean setters, the subclass's version sets no dirty bit and schedules no view
   * update.
   */
  public abstract void setViewModel(@Nullable AccessControlViciniteeViewModel viewModel);

  @Nullable
  public Boolean getShouldShowAccessPassEmptyView() {
    return mShouldShowAccessPassEmptyView;
  }

  public abstract void setShouldShowEmailVerificationView(@Nullable Boolean shouldShowEmailVerificationView);

  @Nullable
  public Boolean getShouldShowEmailVerificationView() {
    return mShouldShowEmailVerificationView;
  }

  @Nullable
  public AccessControlViciniteeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccessControlViciniteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccessControlViciniteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_access_control_vicinitee, whose two included layouts become the
    // child bindings.
    return ViewDataBinding.<FragmentAccessControlViciniteeBinding>inflateInternal(inflater, R.layout.fragment_access_control_vicinitee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessControlViciniteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccessControlViciniteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view itself.
    return ViewDataBinding.<FragmentAccessControlViciniteeBinding>inflateInternal(inflater, R.layout.fragment_access_control_vicinitee, null, false, component);
  }

  public static FragmentAccessControlViciniteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentAccessControlViciniteeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing root of this layout and casts it to this class.
    return (FragmentAccessControlViciniteeBinding)bind(component, view, R.layout.fragment_access_control_vicinitee);
  }
}
