/*
 * Holds the views of the forgot-password screen, namely the email field and its input layout,
 * labels, icon, toolbar button, progress bar, scroll view and send button, together with the
 * ForgotPasswordViewModel they bind to. It is an abstract base: inflate and bind pass the
 * fragment_forgot_password layout id to ViewDataBinding, which returns the concrete subclass, and
 * that subclass supplies setViewModel. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.fenrotra.equiemandroid.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.login.R;
import com.fenrotra.equiemandroid.module.login.viewmodel.ForgotPasswordViewModel;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextInputEditText emailText;

  @NonNull
  public final CustomFontTextInputLayout emailTextInputLayout;

  @NonNull
  public final TextView forgotPasswordDescriptionLabel;

  @NonNull
  public final ImageView forgotPasswordIcon;

  @NonNull
  public final TextView forgotPasswordLabel;

  @NonNull
  public final ImageButton mainToolbar;

  /**
   * A ContentLoadingProgressBar holds back show and hide calls for short intervals, so brief loads
   * do not flash the indicator.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CapsuleButton sendEmailButton;

  /**
   * Null until setViewModel runs on the subclass; getViewModel simply returns this field.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Each view argument is stored as given, and the local field count tells the base class how many
   * observable fields the subclass watches.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextInputEditText emailText,
      CustomFontTextInputLayout emailTextInputLayout, TextView forgotPasswordDescriptionLabel,
      ImageView forgotPasswordIcon, TextView forgotPasswordLabel, ImageButton mainToolbar,
      ContentLoadingProgressBar progressBar, ScrollView scrollView, CapsuleButton sendEmailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.forgotPasswordDescriptionLabel = forgotPasswordDescriptionLabel;
    this.forgotPasswordIcon = forgotPasswordIcon;
    this.forgotPasswordLabel = forgotPasswordLabel;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sendEmailButton = sendEmailButton;
  }

  /**
   * Declared here so callers can set the model through this type; the concrete subclass decides
   * how the layout reacts to it.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the implementation for
    // fragment_forgot_password; the cast relies on the view having come from that layout.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
