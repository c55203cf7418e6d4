/*
 * Declares the typed view fields and the static factory methods for the fragment_verify_code
 * layout, paired with a OneTimeVerificationViewModel. The inflate and bind methods resolve the
 * layout through ViewDataBinding, which builds the concrete subclass. That subclass fills the view
 * fields through the protected constructor and implements setViewModel.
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
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout;
import com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that a concrete binding supplies setViewModel and the change tracking, while callers
 * work with this type only.
 */
public abstract class FragmentVerifyCodeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView codeNotRecievedTextView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView oneTimeVerificationVerifyHint;

  @NonNull
  public final ImageView oneTimeVerifyIcon;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final ContentLoadingProgressBar resendProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CustomFontTextInputLayout verificationCodeTextInputLayout;

  @NonNull
  public final CapsuleButton verifyCodeButton;

  @NonNull
  public final CustomFontTextInputEditText verifyCodeText;

  @NonNull
  public final ContentLoadingProgressBar verifyProgressBar;

  @Bindable
  protected OneTimeVerificationViewModel mViewModel;

  /**
   * Receives views already looked up from the inflated layout; each is stored once, as the fields
   * are final.
   */
  protected FragmentVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView codeNotRecievedTextView,
      CoordinatorLayout coordinatorLayout, Guideline guidelineEnd, Guideline guidelineStart,
      Toolbar mainToolbar, TextView oneTimeVerificationVerifyHint, ImageView oneTimeVerifyIcon,
      TextView resendButton, ContentLoadingProgressBar resendProgressBar,
      NestedScrollView scrollView, TextView toolbarTitle,
      CustomFontTextInputLayout verificationCodeTextInputLayout, CapsuleButton verifyCodeButton,
      CustomFontTextInputEditText verifyCodeText, ContentLoadingProgressBar verifyProgressBar) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.codeNotRecievedTextView = codeNotRecievedTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainToolbar = mainToolbar;
    this.oneTimeVerificationVerifyHint = oneTimeVerificationVerifyHint;
    this.oneTimeVerifyIcon = oneTimeVerifyIcon;
    this.resendButton = resendButton;
    this.resendProgressBar = resendProgressBar;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
    this.verificationCodeTextInputLayout = verificationCodeTextInputLayout;
    this.verifyCodeButton = verifyCodeButton;
    this.verifyCodeText = verifyCodeText;
    this.verifyProgressBar = verifyProgressBar;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable OneTimeVerificationViewModel viewModel);

  @Nullable
  public OneTimeVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_verify_code under root; when attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, null, false, component);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_verify_code, whose layout id is passed along
    // for the lookup.
    return (FragmentVerifyCodeBinding)bind(component, view, R.layout.fragment_verify_code);
  }
}
