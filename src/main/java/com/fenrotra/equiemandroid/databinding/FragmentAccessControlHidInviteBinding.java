/*
 * Holds typed references to the views of the HID invite fragment layout and the view model that
 * layout binds to, and offers inflate and bind entry points that produce an instance. Every
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.fragment_access_control_hid_invite to the ViewDataBinding helpers.
 * FragmentAccessControlHidInviteBindingImpl supplies the views to the constructor and implements
 * setViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.hid.viewmodel.HiDInviteViewModel;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout;
import com.fenrotra.equiemandroid.views.components.HiDInviteCodeEditText;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each view field is final and assigned once in the constructor, so it points at the same view for
 * the life of the binding; only mViewModel changes afterwards.
 */
public abstract class FragmentAccessControlHidInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessPassIcon;

  @NonNull
  public final TextView addAccessPassHint;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView;

  /**
   * Shows the error text that the subclass derives from the view model's invitation code error
   * resource id, and is enabled or disabled by the same condition.
   */
  @NonNull
  public final CustomFontTextInputLayout invitationCodeInputLayout;

  /**
   * The user-editable code field; the subclass writes the view model's invitation code into it and
   * copies each edit back through its inverse listener.
   */
  @NonNull
  public final HiDInviteCodeEditText invitationCodeText;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Its alpha follows the view model's form validity in the subclass: 1.0f when valid, 0.4f when
   * invalid or unknown.
   */
  @NonNull
  public final CapsuleButton saveButton;

  @NonNull
  public final ContentLoadingProgressBar saveProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass's binding
   * pass and text listener; null until a model is set.
   */
  @Bindable
  protected HiDInviteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentAccessControlHidInviteBindingImpl passes 3, one per LiveData it observes.
   */
  protected FragmentAccessControlHidInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accessPassIcon, TextView addAccessPassHint,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView imageView, CustomFontTextInputLayout invitationCodeInputLayout,
      HiDInviteCodeEditText invitationCodeText, Toolbar mainToolbar, CapsuleButton saveButton,
      ContentLoadingProgressBar saveProgressBar, NestedScrollView scrollView,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPassIcon = accessPassIcon;
    this.addAccessPassHint = addAccessPassHint;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.invitationCodeInputLayout = invitationCodeInputLayout;
    this.invitationCodeText = invitationCodeText;
    this.mainToolbar = mainToolbar;
    this.saveButton = saveButton;
    this.saveProgressBar = saveProgressBar;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind so the views pick up its
   * LiveData values.
   */
  public abstract void setViewModel(@Nullable HiDInviteViewModel viewModel);

  @Nullable
  public HiDInviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccessControlHidInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccessControlHidInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the invite layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentAccessControlHidInviteBinding>inflateInternal(inflater, R.layout.fragment_access_control_hid_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessControlHidInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccessControlHidInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessControlHidInviteBinding>inflateInternal(inflater, R.layout.fragment_access_control_hid_invite, null, false, component);
  }

  public static FragmentAccessControlHidInviteBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentAccessControlHidInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against the invite layout resource and casts it to this class.
    return (FragmentAccessControlHidInviteBinding)bind(component, view, R.layout.fragment_access_control_hid_invite);
  }
}
