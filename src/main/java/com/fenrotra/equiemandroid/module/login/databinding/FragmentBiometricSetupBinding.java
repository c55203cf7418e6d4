/*
 * Holds the views of the biometric setup screen and the BiometricSetupViewModel they bind to, as
 * an abstract base for the data-binding library. Every static inflate and bind method resolves
 * through ViewDataBinding with the fragment_biometric_setup layout id, which yields the concrete
 * subclass. That subclass implements setViewModel and wires the buttons to the view model.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.fenrotra.equiemandroid.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.login.R;
import com.fenrotra.equiemandroid.module.login.viewmodel.BiometricSetupViewModel;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;

public abstract class FragmentBiometricSetupBinding extends ViewDataBinding {
  @NonNull
  public final TextView logInBiometricDescriptionTextView;

  @NonNull
  public final ImageView logInBiometricIcon;

  @NonNull
  public final TextView logInBiometricTextView;

  @NonNull
  public final TextView logInDeclineBiometricButton;

  @NonNull
  public final TextView logInDeclineBiometricHint;

  @NonNull
  public final CapsuleButton logInEnableBiometricButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns null until then.
   */
  @Bindable
  protected BiometricSetupViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass watches for
   * change notifications.
   */
  protected FragmentBiometricSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logInBiometricDescriptionTextView, ImageView logInBiometricIcon,
      TextView logInBiometricTextView, TextView logInDeclineBiometricButton,
      TextView logInDeclineBiometricHint, CapsuleButton logInEnableBiometricButton,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInBiometricDescriptionTextView = logInBiometricDescriptionTextView;
    this.logInBiometricIcon = logInBiometricIcon;
    this.logInBiometricTextView = logInBiometricTextView;
    this.logInDeclineBiometricButton = logInDeclineBiometricButton;
    this.logInDeclineBiometricHint = logInDeclineBiometricHint;
    this.logInEnableBiometricButton = logInEnableBiometricButton;
    this.scrollView = scrollView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable BiometricSetupViewModel viewModel);

  @Nullable
  public BiometricSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBiometricSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBiometricSetupBinding>inflateInternal(inflater, R.layout.fragment_biometric_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<FragmentBiometricSetupBinding>inflateInternal(inflater, R.layout.fragment_biometric_setup, null, false, component);
  }

  public static FragmentBiometricSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiometricSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding select the implementation for fragment_biometric_setup;
    // the cast relies on the view having come from that layout.
    return (FragmentBiometricSetupBinding)bind(component, view, R.layout.fragment_biometric_setup);
  }
}
