/*
 * Gives typed access to the preference items of the fragment_profile_preference layout, the nested
 * progress overlay binding, and the ProfilePreferenceViewModel that the layout's expressions read.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones. The concrete subclass assigns each final field and
 * implements setViewModel, and getViewModel returns the mViewModel field that setViewModel writes.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.viewmodel.ProfilePreferenceViewModel;
import com.fenrotra.equiemandroid.views.components.ProfilePreferenceItem;

public abstract class FragmentProfilePreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ProfilePreferenceItem biometricButton;

  @NonNull
  public final ProfilePreferenceItem buildingButton;

  @NonNull
  public final ProfilePreferenceItem changePasswordButton;

  @NonNull
  public final ProfilePreferenceItem deleteAccountButton;

  @NonNull
  public final ProfilePreferenceItem interestsButton;

  @NonNull
  public final ProfilePreferenceItem paymentButton;

  @NonNull
  public final ProfilePreferenceItem profileDetailButton;

  /**
   * This is an included layout's binding, not a view. The subclass tints it, toggles its
   * visibility and runs its bindings together with this one.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  /**
   * Null until setViewModel is called; protected so the subclass can store into it.
   */
  @Bindable
  protected ProfilePreferenceViewModel mViewModel;

  /**
   * The items arrive in the order the subclass casts them from its bindings array.
   * _localFieldCount sizes the base class's table of observed sources.
   */
  protected FragmentProfilePreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfilePreferenceItem biometricButton,
      ProfilePreferenceItem buildingButton, ProfilePreferenceItem changePasswordButton,
      ProfilePreferenceItem deleteAccountButton, ProfilePreferenceItem interestsButton,
      ProfilePreferenceItem paymentButton, ProfilePreferenceItem profileDetailButton,
      ProgressOverlayBinding progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricButton = biometricButton;
    this.buildingButton = buildingButton;
    this.changePasswordButton = changePasswordButton;
    this.deleteAccountButton = deleteAccountButton;
    this.interestsButton = interestsButton;
    this.paymentButton = paymentButton;
    this.profileDetailButton = profileDetailButton;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setViewModel(@Nullable ProfilePreferenceViewModel viewModel);

  @Nullable
  public ProfilePreferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters, and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentProfilePreferenceBinding>inflateInternal(inflater, R.layout.fragment_profile_preference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's container layout parameters are not applied; the
    // caller must add the returned view itself.
    return ViewDataBinding.<FragmentProfilePreferenceBinding>inflateInternal(inflater, R.layout.fragment_profile_preference, null, false, component);
  }

  public static FragmentProfilePreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds, so this cast holds only for views
    // inflated from fragment_profile_preference.
    return (FragmentProfilePreferenceBinding)bind(component, view, R.layout.fragment_profile_preference);
  }
}
