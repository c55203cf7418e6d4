/*
 * Gives typed access to the views of the cart checkout screen and to five bindable variables: the
 * checkout view model, the payment method view model, and three callbacks for card payment, mobile
 * number and delivery location. Views arrive already located through the constructor and are kept
 * in public final fields. Rows from included layouts are held as their own nested bindings.
 * Setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * getters just read the protected fields. All the static inflate and bind methods end in
 * ViewDataBinding with R.layout.fragment_cart_checkout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.common.OnCreditCardCallback;
import com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback;
import com.fenrotra.equiemandroid.common.OnMobileNumberCallback;
import com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice;
import com.fenrotra.equiemandroid.module.presentation.views.components.DisocuntCodeEditText;
import com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView;
import com.fenrotra.equiemandroid.viewmodel.CartCheckoutViewModel;
import com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so it cannot be built directly; instances come from the static inflate or bind
 * methods, which must return a concrete subclass for this layout.
 */
public abstract class FragmentCartCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfoTextView;

  @NonNull
  public final ConstraintLayout amountCalcLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final UnderlineTextView applyDiscountButton;

  @NonNull
  public final EditText cartCheckoutEditText;

  @NonNull
  public final TextView cartCheckoutTitleTextView;

  @NonNull
  public final RecyclerView cartListView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final TextView deliveryFeeTextView;

  @NonNull
  public final DisocuntCodeEditText discountEditText;

  @NonNull
  public final TextView discountErrorTextView;

  @NonNull
  public final ContentLoadingProgressBar discountProgressBar;

  @NonNull
  public final TextView discountTitleTextView;

  @NonNull
  public final TextView discountTotalLabel;

  @NonNull
  public final TextView discountTotalTextView;

  @NonNull
  public final RecyclerView fieldListView;

  /**
   * Not a view but the binding of an included row, so that row's own views are reached through
   * this object; the same holds for the other CustomRightDetailItemBinding fields and for
   * paymentOption.
   */
  @NonNull
  public final CustomRightDetailItemBinding fulfilmentCustomerLocation;

  @NonNull
  public final CustomRightDetailItemBinding fulfilmentInstructions;

  /**
   * Each section has its own ContentLoadingProgressBar field, so fulfilment instructions,
   * turnaround, tax, subtotal and total can each show loading separately.
   */
  @NonNull
  public final ContentLoadingProgressBar fulfilmentInstructionsProgressBar;

  @NonNull
  public final CustomRightDetailItemBinding fulfilmentOption;

  @NonNull
  public final ContentLoadingProgressBar fulfilmentProgressBar;

  @NonNull
  public final CustomRightDetailItemBinding fulfilmentTurnAround;

  @NonNull
  public final ContentLoadingProgressBar fulfilmentTurnAroundProgressBar;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CustomRightDetailItemBinding mobileNumberOption;

  @NonNull
  public final TextView orderFromTextView;

  @NonNull
  public final TextView originalTotalLabel;

  @NonNull
  public final TextView originalTotalTextView;

  @NonNull
  public final SelectPaymentMethodItemBinding paymentOption;

  @NonNull
  public final ButtonWithPrice placeOrderButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final UnderlineTextView removeDiscountButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subTotalLabel;

  @NonNull
  public final ContentLoadingProgressBar subTotalProgressBar;

  @NonNull
  public final TextView subTotalTextView;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final ContentLoadingProgressBar taxProgressBar;

  @NonNull
  public final TextView taxTextView;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ContentLoadingProgressBar totalAmountProgressBar;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView vendorNameTextView;

  /**
   * Bindable variables are protected, so outside code goes through the setters; each getter below
   * returns null until the matching setter has run.
   */
  @Bindable
  protected CartCheckoutViewModel mViewModel;

  @Bindable
  protected OnCreditCardCallback mPaymentCallback;

  @Bindable
  protected SelectPaymentMethodViewModel mPaymentMethodViewModel;

  @Bindable
  protected OnMobileNumberCallback mMobileNumberCallback;

  @Bindable
  protected OnDeliveryLocationCallback mFulfilmentCallback;

  /**
   * Stores the views in the order the caller passes them. Many parameters share a type, such as
   * TextView or ContentLoadingProgressBar, so a swapped argument still compiles and only shows up
   * as the wrong view behind a field. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected FragmentCartCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInfoTextView, ConstraintLayout amountCalcLayout,
      AppBarLayout appBarLayout, UnderlineTextView applyDiscountButton,
      EditText cartCheckoutEditText, TextView cartCheckoutTitleTextView, RecyclerView cartListView,
      CoordinatorLayout coordinatorLayout, TextView deliveryFeeLabel, TextView deliveryFeeTextView,
      DisocuntCodeEditText discountEditText, TextView discountErrorTextView,
      ContentLoadingProgressBar discountProgressBar, TextView discountTitleTextView,
      TextView discountTotalLabel, TextView discountTotalTextView, RecyclerView fieldListView,
      CustomRightDetailItemBinding fulfilmentCustomerLocation,
      CustomRightDetailItemBinding fulfilmentInstructions,
      ContentLoadingProgressBar fulfilmentInstructionsProgressBar,
      CustomRightDetailItemBinding fulfilmentOption,
      ContentLoadingProgressBar fulfilmentProgressBar,
      CustomRightDetailItemBinding fulfilmentTurnAround,
      ContentLoadingProgressBar fulfilmentTurnAroundProgressBar, Toolbar mainToolbar,
      CustomRightDetailItemBinding mobileNumberOption, TextView orderFromTextView,
      TextView originalTotalLabel, TextView originalTotalTextView,
      SelectPaymentMethodItemBinding paymentOption, ButtonWithPrice placeOrderButton,
      ContentLoadingProgressBar progressBar, UnderlineTextView removeDiscountButton,
      NestedScrollView scrollView, TextView subTotalLabel,
      ContentLoadingProgressBar subTotalProgressBar, TextView subTotalTextView,
      TextView taxLabel, ContentLoadingProgressBar taxProgressBar, TextView taxTextView,
      TextView tipLabel, TextView tipTextView, TextView toolbarTitle,
      ContentLoadingProgressBar totalAmountProgressBar, TextView totalAmountTextView,
      TextView totalLabel, TextView vendorNameTextView) {
    // The base constructor must run first, as Java requires, and it receives the root view and the
    // binding component before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into a final field, so after construction a binding
    // always points at the views it was built with.
    this.additionalInfoTextView = additionalInfoTextView;
    this.amountCalcLayout = amountCalcLayout;
    this.appBarLayout = appBarLayout;
    this.applyDiscountButton = applyDiscountButton;
    this.cartCheckoutEditText = cartCheckoutEditText;
    this.cartCheckoutTitleTextView = cartCheckoutTitleTextView;
    this.cartListView = cartListView;
    this.coordinatorLayout = coordinatorLayout;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryFeeTextView = deliveryFeeTextView;
    this.discountEditText = discountEditText;
    this.discountErrorTextView = discountErrorTextView;
    this.discountProgressBar = discountProgressBar;
    this.discountTitleTextView = discountTitleTextView;
    this.discountTotalLabel = discountTotalLabel;
    this.discountTotalTextView = discountTotalTextView;
    this.fieldListView = fieldListView;
    this.fulfilmentCustomerLocation = fulfilmentCustomerLocation;
    this.fulfilmentInstructions = fulfilmentInstructions;
    this.fulfilmentInstructionsProgressBar = fulfilmentInstructionsProgressBar;
    this.fulfilmentOption = fulfilmentOption;
    this.fulfilmentProgressBar = fulfilmentProgressBar;
    this.fulfilmentTurnAround = fulfilmentTurnAround;
    this.fulfilmentTurnAroundProgressBar = fulfilmentTurnAroundProgressBar;
    this.mainToolbar = mainToolbar;
    this.mobileNumberOption = mobileNumberOption;
    this.orderFromTextView = orderFromTextView;
    this.originalTotalLabel = originalTotalLabel;
    this.originalTotalTextView = originalTotalTextView;
    this.paymentOption = paymentOption;
    this.placeOrderButton = placeOrderButton;
    this.progressBar = progressBar;
    this.removeDiscountButton = removeDiscountButton;
    this.scrollView = scrollView;
    this.subTotalLabel = subTotalLabel;
    this.subTotalProgressBar = subTotalProgressBar;
    this.subTotalTextView = subTotalTextView;
    this.taxLabel = taxLabel;
    this.taxProgressBar = taxProgressBar;
    this.taxTextView = taxTextView;
    this.tipLabel = tipLabel;
    this.tipTextView = tipTextView;
    this.toolbarTitle = toolbarTitle;
    this.totalAmountProgressBar = totalAmountProgressBar;
    this.totalAmountTextView = totalAmountTextView;
    this.totalLabel = totalLabel;
    this.vendorNameTextView = vendorNameTextView;
  }

  /**
   * Abstract: the concrete subclass stores the value in mViewModel and decides whether the views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable CartCheckoutViewModel viewModel);

  @Nullable
  public CartCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPaymentCallback(@Nullable OnCreditCardCallback paymentCallback);

  @Nullable
  public OnCreditCardCallback getPaymentCallback() {
    return mPaymentCallback;
  }

  public abstract void setPaymentMethodViewModel(
      @Nullable SelectPaymentMethodViewModel paymentMethodViewModel);

  /**
   * Returns null before setPaymentMethodViewModel has run, like the other getters here.
   */
  public SelectPaymentMethodViewModel getPaymentMethodViewModel() {
    return mPaymentMethodViewModel;
  }

  public abstract void setMobileNumberCallback(@Nullable OnMobileNumberCallback mobileNumberCallback);

  @Nullable
  public OnMobileNumberCallback getMobileNumberCallback() {
    return mMobileNumberCallback;
  }

  public abstract void setFulfilmentCallback(@Nullable OnDeliveryLocationCallback fulfilmentCallback);

  @Nullable
  public OnDeliveryLocationCallback getFulfilmentCallback() {
    return mFulfilmentCallback;
  }

  /**
   * Inflates the layout under root; with attachToRoot true the new view is also added to root,
   * otherwise root only supplies layout parameters. Uses the default binding component.
   */
  @NonNull
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_cart_checkout through ViewDataBinding.inflateInternal and casts the
   * result to this type, using the given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartCheckoutBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartCheckoutBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of fragment_cart_checkout,
   * since the layout id passed below selects which binding is built.
   */
  public static FragmentCartCheckoutBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding for the
    // layout id.
    return (FragmentCartCheckoutBinding)bind(component, view, R.layout.fragment_cart_checkout);
  }
}
