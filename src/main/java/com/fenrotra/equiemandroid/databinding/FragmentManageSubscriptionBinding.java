/*
 * Declares the binding for the manage-subscription layout. It holds final references to the
 * layout's views and to an included progress overlay binding, plus two bindable inputs: a
 * subscribed product and a view model. FragmentManageSubscriptionBindingImpl implements the
 * abstract setters. Every static inflate and bind method resolves to
 * R.layout.fragment_manage_subscription, and the non-deprecated ones pass DataBindingUtil's
 * default component.
 */
package com.fenrotra.equiemandroid.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.viewmodel.ManageSubscriptionViewModel;

/**
 * Turns off lint's restricted-API check for the ViewDataBinding members called below, such as
 * inflateInternal and the protected bind.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentManageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSubscriptionTextView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout costLinearLayout;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final TextView costValueTextView;

  /**
   * This is a nested binding, not a view; the overlay's views and its setters are reached through
   * it.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final TextView subscriptionDescTextView;

  @NonNull
  public final ImageView subscriptionIconImageView;

  @NonNull
  public final TextView subscriptionNameTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * Only the subclass setter writes this field, so the getter returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected SubscribedProduct mSubscription;

  @Bindable
  protected ManageSubscriptionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the subclass passes 2.
   * The view arguments must arrive in exactly this parameter order, because the subclass supplies
   * them by casting array slots.
   */
  protected FragmentManageSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelSubscriptionTextView, TextView closeButton,
      LinearLayout costLinearLayout, TextView costTextView, TextView costValueTextView,
      ProgressOverlayBinding progressOverlay, TextView subscriptionDescTextView,
      ImageView subscriptionIconImageView, TextView subscriptionNameTextView,
      LinearLayout titleLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSubscriptionTextView = cancelSubscriptionTextView;
    this.closeButton = closeButton;
    this.costLinearLayout = costLinearLayout;
    this.costTextView = costTextView;
    this.costValueTextView = costValueTextView;
    this.progressOverlay = progressOverlay;
    this.subscriptionDescTextView = subscriptionDescTextView;
    this.subscriptionIconImageView = subscriptionIconImageView;
    this.subscriptionNameTextView = subscriptionNameTextView;
    this.titleLinearLayout = titleLinearLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than immediately.
   */
  public abstract void setSubscription(@Nullable SubscribedProduct subscription);

  @Nullable
  public SubscribedProduct getSubscription() {
    return mSubscription;
  }

  public abstract void setViewModel(@Nullable ManageSubscriptionViewModel viewModel);

  @Nullable
  public ManageSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentManageSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_manage_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout is inflated detached and the root's layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<FragmentManageSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_manage_subscription, null, false, component);
  }

  public static FragmentManageSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the given view, and the
    // result is cast to this type.
    return (FragmentManageSubscriptionBinding)bind(component, view, R.layout.fragment_manage_subscription);
  }
}
