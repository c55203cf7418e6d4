/*
 * Declares the typed view holder for the request-code screen. Each view in
 * R.layout.fragment_request_code that has an id is exposed as a public final field, and one
 * bindable OneTimeVerificationViewModel is kept in mViewModel. Callers get an instance from one of
 * the static inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. Callers then supply a model through setViewModel.
 * The subclass decides how a new model updates the views; this class only stores the references.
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
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentRequestCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView oneTimeVerificationRequestHint;

  @NonNull
  public final ImageView oneTimeVerifyIcon;

  @NonNull
  public final CapsuleButton requestCodeButton;

  @NonNull
  public final ContentLoadingProgressBar requestCodeProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected OneTimeVerificationViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is passed
   * straight to ViewDataBinding, where it sizes the table of observed fields.
   */
  protected FragmentRequestCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, Guideline guidelineEnd,
      Guideline guidelineStart, Toolbar mainToolbar, TextView oneTimeVerificationRequestHint,
      ImageView oneTimeVerifyIcon, CapsuleButton requestCodeButton,
      ContentLoadingProgressBar requestCodeProgressBar, NestedScrollView scrollView,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainToolbar = mainToolbar;
    this.oneTimeVerificationRequestHint = oneTimeVerificationRequestHint;
    this.oneTimeVerifyIcon = oneTimeVerifyIcon;
    this.requestCodeButton = requestCodeButton;
    this.requestCodeProgressBar = requestCodeProgressBar;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so an implementation can both store the model and mark the binding dirty. The getter
   * below only reads the stored field.
   */
  public abstract void setViewModel(@Nullable OneTimeVerificationViewModel viewModel);

  @Nullable
  public OneTimeVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component. With attachToRoot false,
   * root only supplies layout parameters, and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestCodeBinding>inflateInternal(inflater, R.layout.fragment_request_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. Use this form when the caller adds getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestCodeBinding>inflateInternal(inflater, R.layout.fragment_request_code, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The lookup uses the
   * fragment_request_code layout id, so the view is expected to be that layout's root.
   */
  public static FragmentRequestCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(view), but the given component object is passed through unchanged.
   */
  @Deprecated
  public static FragmentRequestCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRequestCodeBinding)bind(component, view, R.layout.fragment_request_code);
  }
}
