/*
 * Holds typed references to the views of the fragment_profile_add_payment layout, namely an app
 * bar, a toolbar, a multiline card input widget, a description field, a save button and an
 * included progress overlay, plus the bound ProfileAddPaymentViewModel. The static inflate and
 * bind methods hand the layout id to ViewDataBinding, using the default binding component unless
 * one is given. A concrete subclass supplies setViewModel, which stores into mViewModel.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.viewmodel.ProfileAddPaymentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.StripeEditText;

public abstract class FragmentProfileAddPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final StripeEditText descriptionText;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final CapsuleButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected ProfileAddPaymentViewModel mViewModel;

  /**
   * The local field count is passed through to ViewDataBinding, and each view reference is
   * assigned once here and never changes.
   */
  protected FragmentProfileAddPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CardMultilineWidget cardMultilineWidget,
      TextInputLayout descriptionInputLayout, StripeEditText descriptionText, Toolbar mainToolbar,
      ProgressOverlayBinding progressOverlay, CapsuleButton saveButton, NestedScrollView scrollView,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardMultilineWidget = cardMultilineWidget;
    this.descriptionInputLayout = descriptionInputLayout;
    this.descriptionText = descriptionText;
    this.mainToolbar = mainToolbar;
    this.progressOverlay = progressOverlay;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentProfileAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to parent only
    // when attachToParent is true.
    return ViewDataBinding.<FragmentProfileAddPaymentBinding>inflateInternal(inflater, R.layout.fragment_profile_add_payment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProfileAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentProfileAddPaymentBinding>inflateInternal(inflater, R.layout.fragment_profile_add_payment, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentProfileAddPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAddPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_profile_add_payment, since that
    // layout id is passed along.
    return (FragmentProfileAddPaymentBinding)bind(component, view, R.layout.fragment_profile_add_payment);
  }

  @Nullable
  public ProfileAddPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, which also has to flag the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileAddPaymentViewModel viewModel);
}
