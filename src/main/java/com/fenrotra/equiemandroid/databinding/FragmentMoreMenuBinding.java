/*
 * Binding for the more-menu layout. It holds final references to the layout's buttons, titles,
 * scroll view, service-module list and version text, plus one bindable MoreMenuViewModel. The
 * abstract setViewModel is left to a subclass to implement. Every static inflate and bind method
 * resolves to R.layout.fragment_more_menu, and the non-deprecated ones pass DataBindingUtil's
 * default component.
 */
package com.fenrotra.equiemandroid.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.viewmodel.MoreMenuViewModel;

/**
 * Turns off lint's restricted-API check for the ViewDataBinding members called below, such as
 * inflateInternal and the protected bind.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button contactUsButton;

  @NonNull
  public final TextView legalTitle;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView serviceModulesListView;

  @NonNull
  public final TextView servicesTitle;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView versionNumber;

  /**
   * Only the subclass's setViewModel writes this field, so the getter returns the last value set,
   * which may be null.
   */
  @Bindable
  protected MoreMenuViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The view arguments must
   * arrive in exactly this parameter order, because each one is stored in the matching field.
   */
  protected FragmentMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactUsButton, TextView legalTitle, Button logoutButton, TextView otherTitle,
      Button privacyPolicyButton, ScrollView scrollView, RecyclerView serviceModulesListView,
      TextView servicesTitle, Button termsButton, TextView versionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsButton = contactUsButton;
    this.legalTitle = legalTitle;
    this.logoutButton = logoutButton;
    this.otherTitle = otherTitle;
    this.privacyPolicyButton = privacyPolicyButton;
    this.scrollView = scrollView;
    this.serviceModulesListView = serviceModulesListView;
    this.servicesTitle = servicesTitle;
    this.termsButton = termsButton;
    this.versionNumber = versionNumber;
  }

  /**
   * An implementing subclass is expected to store the value and schedule a rebind, so the views
   * change on a later binding pass.
   */
  public abstract void setViewModel(@Nullable MoreMenuViewModel viewModel);

  @Nullable
  public MoreMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentMoreMenuBinding>inflateInternal(inflater, R.layout.fragment_more_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout is inflated detached and the root's layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<FragmentMoreMenuBinding>inflateInternal(inflater, R.layout.fragment_more_menu, null, false, component);
  }

  public static FragmentMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the given view, and the
    // result is cast to this type.
    return (FragmentMoreMenuBinding)bind(component, view, R.layout.fragment_more_menu);
  }
}
