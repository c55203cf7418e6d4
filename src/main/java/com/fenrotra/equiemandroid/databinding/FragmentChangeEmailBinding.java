/*
 * Gives typed access to the views of the change email screen. These include the toolbar and title,
 * an information text, the new email input layout and field, a pending state text, and a save
 * button. There is also a resend verification email button with its own progress bar, and an
 * included progress overlay. One bindable variable holds a ChangeEmailViewModel, set through an
 * abstract setter that a concrete subclass implements. The static inflate and bind methods all
 * resolve to R.layout.fragment_change_email and use the default binding component unless a
 * component is passed.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout;
import com.fenrotra.equiemandroid.viewmodel.ChangeEmailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CustomFontTextInputLayout newEmailInputLayout;

  @NonNull
  public final CustomFontTextInputEditText newEmailText;

  @NonNull
  public final TextView pendingStateTextView;

  /**
   * A nested binding for an included overlay rather than a plain view, so the overlay's own views
   * are reached through this object.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final Button resendVerificationEmailButton;

  /**
   * Kept apart from progressOverlay, so the resend button's loading state can be shown without the
   * full overlay.
   */
  @NonNull
  public final ContentLoadingProgressBar resendVerificationEmailProgressBar;

  @NonNull
  public final CapsuleButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stays null until setViewModel runs; getViewModel returns this field as it is.
   */
  @Bindable
  protected ChangeEmailViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree and stores each in its final field.
   * Arguments of the same type, such as the TextViews, must keep this order or the fields will
   * point at the wrong views.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView informationTextView, Toolbar mainToolbar,
      CustomFontTextInputLayout newEmailInputLayout, CustomFontTextInputEditText newEmailText,
      TextView pendingStateTextView, ProgressOverlayBinding progressOverlay,
      Button resendVerificationEmailButton,
      ContentLoadingProgressBar resendVerificationEmailProgressBar, CapsuleButton saveButton,
      ScrollView scrollView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.informationTextView = informationTextView;
    this.mainToolbar = mainToolbar;
    this.newEmailInputLayout = newEmailInputLayout;
    this.newEmailText = newEmailText;
    this.pendingStateTextView = pendingStateTextView;
    this.progressOverlay = progressOverlay;
    this.resendVerificationEmailButton = resendVerificationEmailButton;
    this.resendVerificationEmailProgressBar = resendVerificationEmailProgressBar;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  /**
   * No parent: null and false are passed, so the caller adds the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding the base bind builds; the cast narrows the general result
   * to this type.
   */
  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
