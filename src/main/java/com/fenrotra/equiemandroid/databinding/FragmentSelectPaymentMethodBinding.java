/*
 * Exposes the payment-method picker layout as typed fields: the debit card and Google Pay buttons,
 * their icons and labels, and the title. It stores three bindable values. Two are booleans that
 * stay false until set, and one is a SelectPaymentMethodViewModel that stays null until set. The
 * setters are abstract so an implementation can store the value and schedule a rebind, while the
 * getters only read the protected fields. Instances come from the static inflate and bind
 * factories, all keyed to R.layout.fragment_select_payment_method.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel;

public abstract class FragmentSelectPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout debitCardPaymentBtn;

  @NonNull
  public final ImageView googlePayIcon;

  @NonNull
  public final ConstraintLayout googlePayPaymentBtn;

  @NonNull
  public final TextView googlePayText;

  @NonNull
  public final ImageView payByCardImageView;

  @NonNull
  public final TextView paymentMethodTitle;

  /**
   * Read back through getIsGooglePaySupported. It is false until a setter runs, because Java
   * zero-initialises the field.
   */
  @Bindable
  protected boolean mIsGooglePaySupported;

  /**
   * Read back through getShouldShowGooglePayNotAvailableForSubscriptions, and likewise false until
   * set.
   */
  @Bindable
  protected boolean mShouldShowGooglePayNotAvailableForSubscriptions;

  @Bindable
  protected SelectPaymentMethodViewModel mViewModel;

  protected FragmentSelectPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout debitCardPaymentBtn, ImageView googlePayIcon,
      ConstraintLayout googlePayPaymentBtn, TextView googlePayText, ImageView payByCardImageView,
      TextView paymentMethodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debitCardPaymentBtn = debitCardPaymentBtn;
    this.googlePayIcon = googlePayIcon;
    this.googlePayPaymentBtn = googlePayPaymentBtn;
    this.googlePayText = googlePayText;
    this.payByCardImageView = payByCardImageView;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  /**
   * An implementation must write mIsGooglePaySupported, because the getter reads only that field.
   */
  public abstract void setIsGooglePaySupported(boolean isGooglePaySupported);

  public abstract void setShouldShowGooglePayNotAvailableForSubscriptions(
      boolean shouldShowGooglePayNotAvailableForSubscriptions);

  public boolean getIsGooglePaySupported() {
    return mIsGooglePaySupported;
  }

  public boolean getShouldShowGooglePayNotAvailableForSubscriptions() {
    return mShouldShowGooglePayNotAvailableForSubscriptions;
  }

  /**
   * An implementation must write mViewModel, because getViewModel returns that field and nothing
   * else.
   */
  public abstract void setViewModel(@Nullable SelectPaymentMethodViewModel viewModel);

  @Nullable
  public SelectPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component convenience. With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_select_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_select_payment_method, null, false, component);
  }

  /**
   * Wraps an existing view. The lookup is made with the payment-method layout id.
   */
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectPaymentMethodBinding)bind(component, view, R.layout.fragment_select_payment_method);
  }
}
