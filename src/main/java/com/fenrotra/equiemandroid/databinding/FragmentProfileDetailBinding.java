/*
 * Declares the binding type for the profile-detail layout. It holds final references to every
 * named view: name and mobile inputs with a country code picker, the email status views and verify
 * button, two subscription checkboxes with their containers, a field list, the save button, and
 * the included progress overlay binding. Two bindable variables, a CustomEditTextListener and a
 * ProfileDetailViewModel, are stored here with getters, while their setters are left abstract for
 * the concrete subclass that does the rebinding. Each static inflate and bind overload targets the
 * fragment_profile_detail layout, and those without a component use DataBindingUtil's default
 * component.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout;
import com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.hbb20.CountryCodePicker;

public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the library country code picker placed next to the mobile number input.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView communicationPreferencesTitle;

  @NonNull
  public final TextView emailHint;

  /**
   * Typed as a plain TextView, unlike the name and mobile fields, which are
   * CustomFontTextInputLayout.
   */
  @NonNull
  public final TextView emailInputLayout;

  @NonNull
  public final ConstraintLayout emailInputStateContainer;

  @NonNull
  public final RecyclerView fieldListView;

  @NonNull
  public final CustomFontTextInputLayout firstnameInputLayout;

  @NonNull
  public final CustomFontTextInputEditText firstnameText;

  @NonNull
  public final CustomFontTextInputLayout lastnameInputLayout;

  @NonNull
  public final CustomFontTextInputEditText lastnameText;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CustomFontTextInputLayout mobileNumberInputLayout;

  @NonNull
  public final TextView mobileNumberInputTitle;

  @NonNull
  public final CustomFontTextInputEditText mobileNumberText;

  @NonNull
  public final TextView pendingEmailVerifcationTextView;

  /**
   * A nested binding for an included layout rather than a View.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout subscribedToEmail;

  @NonNull
  public final CheckBox subscribedToEmailCheckBox;

  @NonNull
  public final TextView subscribedToEmailTitleTextView;

  @NonNull
  public final ConstraintLayout subscribedToNotification;

  @NonNull
  public final CheckBox subscribedToNotificationCheckBox;

  @NonNull
  public final TextView subscribedToNotificationTitleTextView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView verifiedEmailText;

  @NonNull
  public final Button verifyEmailButton;

  /**
   * Written only by the subclass's setListener, and null until that is called.
   */
  @Bindable
  protected CustomEditTextListener mListener;

  /**
   * Written only by the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  protected ProfileDetailViewModel mViewModel;

  /**
   * Views arrive in the same order the fields are declared. Several parameters share a type (many
   * TextViews, three ConstraintLayouts, two CheckBoxes, two Buttons), so the compiler cannot catch
   * two of them being swapped; any change to this list must keep callers in the same order.
   */
  protected FragmentProfileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CountryCodePicker ccp,
      TextView communicationPreferencesTitle, TextView emailHint, TextView emailInputLayout,
      ConstraintLayout emailInputStateContainer, RecyclerView fieldListView,
      CustomFontTextInputLayout firstnameInputLayout,
      CustomFontTextInputEditText firstnameText, CustomFontTextInputLayout lastnameInputLayout,
      CustomFontTextInputEditText lastnameText, Toolbar mainToolbar,
      CustomFontTextInputLayout mobileNumberInputLayout, TextView mobileNumberInputTitle,
      CustomFontTextInputEditText mobileNumberText, TextView pendingEmailVerifcationTextView,
      ProgressOverlayBinding progressOverlay, Button saveButton, NestedScrollView scrollView,
      ConstraintLayout subscribedToEmail, CheckBox subscribedToEmailCheckBox,
      TextView subscribedToEmailTitleTextView, ConstraintLayout subscribedToNotification,
      CheckBox subscribedToNotificationCheckBox,
      TextView subscribedToNotificationTitleTextView, TextView toolbarTitle,
      TextView verifiedEmailText, Button verifyEmailButton) {
    // _localFieldCount is the number of observed slots the subclass tracks and is passed straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ccp = ccp;
    this.communicationPreferencesTitle = communicationPreferencesTitle;
    this.emailHint = emailHint;
    this.emailInputLayout = emailInputLayout;
    this.emailInputStateContainer = emailInputStateContainer;
    this.fieldListView = fieldListView;
    this.firstnameInputLayout = firstnameInputLayout;
    this.firstnameText = firstnameText;
    this.lastnameInputLayout = lastnameInputLayout;
    this.lastnameText = lastnameText;
    this.mainToolbar = mainToolbar;
    this.mobileNumberInputLayout = mobileNumberInputLayout;
    this.mobileNumberInputTitle = mobileNumberInputTitle;
    this.mobileNumberText = mobileNumberText;
    this.pendingEmailVerifcationTextView = pendingEmailVerifcationTextView;
    this.progressOverlay = progressOverlay;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.subscribedToEmail = subscribedToEmail;
    this.subscribedToEmailCheckBox = subscribedToEmailCheckBox;
    this.subscribedToEmailTitleTextView = subscribedToEmailTitleTextView;
    this.subscribedToNotification = subscribedToNotification;
    this.subscribedToNotificationCheckBox = subscribedToNotificationCheckBox;
    this.subscribedToNotificationTitleTextView = subscribedToNotificationTitleTextView;
    this.toolbarTitle = toolbarTitle;
    this.verifiedEmailText = verifiedEmailText;
    this.verifyEmailButton = verifyEmailButton;
  }

  /**
   * The subclass stores the listener in mListener and schedules a rebind.
   */
  public abstract void setListener(@Nullable CustomEditTextListener listener);

  @Nullable
  public CustomEditTextListener getListener() {
    return mListener;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileDetailViewModel viewModel);

  @Nullable
  public ProfileDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToParent is true the inflated root is added to parent; otherwise parent only
   * supplies layout parameters.
   */
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_profile_detail and returns its binding, typed through the generic
    // parameter.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload at 703.
   */
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_profile_detail view with the default component.
   */
  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_profile_detail.
    return (FragmentProfileDetailBinding)bind(component, view, R.layout.fragment_profile_detail);
  }
}
