/*
 * Exposes the views of the fragment_booking_checkout layout as typed final fields, and holds four
 * bindable variables (two view models and two callbacks) that the layout's expressions read. An
 * instance comes from one of the static inflate methods, which build the view tree from the
 * layout, or from bind, which wraps a view tree that already exists. Every path goes through
 * ViewDataBinding with R.layout.fragment_booking_checkout. The constructor only stores the views
 * it is handed. A concrete subclass implements the four abstract setters, and the getters return
 * what those setters last stored, or null before any call.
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
import com.fenrotra.equiemandroid.common.OnMobileNumberCallback;
import com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice;
import com.fenrotra.equiemandroid.module.presentation.views.components.DisocuntCodeEditText;
import com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView;
import com.fenrotra.equiemandroid.viewmodel.BookingCheckoutViewModel;
import com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract with a protected constructor, so callers get an instance through inflate or bind. Every
 * view field is final and stays fixed for the life of the binding.
 */
public abstract class FragmentBookingCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfoTextView;

  @NonNull
  public final ConstraintLayout amountCalcLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Both discount buttons are declared as the custom UnderlineTextView type, so code that calls
   * that component's own methods needs this declared type rather than a plain TextView.
   */
  @NonNull
  public final UnderlineTextView bookingApplyDiscountButton;

  @NonNull
  public final EditText bookingCheckoutEditText;

  @NonNull
  public final TextView bookingCheckoutTitleTextView;

  @NonNull
  public final DisocuntCodeEditText bookingDiscountEditText;

  /**
   * This is one of five ContentLoadingProgressBar fields. Each is a separate view, so showing or
   * hiding one leaves the others unchanged.
   */
  @NonNull
  public final ContentLoadingProgressBar bookingDiscountProgressBar;

  @NonNull
  public final TextView bookingDiscountTitleTextView;

  @NonNull
  public final TextView bookingDiscountTotalLabel;

  @NonNull
  public final TextView bookingDiscountTotalTextView;

  @NonNull
  public final TextView bookingOriginalTotalLabel;

  @NonNull
  public final TextView bookingOriginalTotalTextView;

  @NonNull
  public final UnderlineTextView bookingRemoveDiscountButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final TextView deliveryFeeTextView;

  @NonNull
  public final TextView discountErrorTextView;

  @NonNull
  public final RecyclerView fieldListView;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Holds the binding of an included layout rather than a view. Its child views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CustomRightDetailItemBinding mobileNumberOption;

  @NonNull
  public final TextView orderFromTextView;

  /**
   * Same pattern as mobileNumberOption: a nested SelectPaymentMethodItemBinding whose views are
   * reached through its own fields.
   */
  @NonNull
  public final SelectPaymentMethodItemBinding paymentOption;

  /**
   * Declared as the custom ButtonWithPrice component, not a standard Button.
   */
  @NonNull
  public final ButtonWithPrice placeOrderButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView sessionListView;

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

  @Bindable
  protected BookingCheckoutViewModel mViewModel;

  @Bindable
  protected SelectPaymentMethodViewModel mPaymentMethodViewModel;

  /**
   * Both callback fields follow the view-model pattern: they are set through the abstract setters,
   * read through the getters, and null until set.
   */
  @Bindable
  protected OnMobileNumberCallback mMobileNumberCallback;

  @Bindable
  protected OnCreditCardCallback mPaymentCallback;

  /**
   * Takes every view in a fixed order that must match the assignments below. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would bind the
   * wrong views.
   */
  protected FragmentBookingCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInfoTextView, ConstraintLayout amountCalcLayout, AppBarLayout appBarLayout,
      UnderlineTextView bookingApplyDiscountButton, EditText bookingCheckoutEditText,
      TextView bookingCheckoutTitleTextView, DisocuntCodeEditText bookingDiscountEditText,
      ContentLoadingProgressBar bookingDiscountProgressBar, TextView bookingDiscountTitleTextView,
      TextView bookingDiscountTotalLabel, TextView bookingDiscountTotalTextView,
      TextView bookingOriginalTotalLabel, TextView bookingOriginalTotalTextView,
      UnderlineTextView bookingRemoveDiscountButton, CoordinatorLayout coordinatorLayout,
      TextView deliveryFeeLabel, TextView deliveryFeeTextView, TextView discountErrorTextView,
      RecyclerView fieldListView, Toolbar mainToolbar,
      CustomRightDetailItemBinding mobileNumberOption, TextView orderFromTextView,
      SelectPaymentMethodItemBinding paymentOption, ButtonWithPrice placeOrderButton,
      ContentLoadingProgressBar progressBar, NestedScrollView scrollView,
      RecyclerView sessionListView, TextView subTotalLabel,
      ContentLoadingProgressBar subTotalProgressBar, TextView subTotalTextView, TextView taxLabel,
      ContentLoadingProgressBar taxProgressBar, TextView taxTextView, TextView tipLabel,
      TextView tipTextView, TextView toolbarTitle, ContentLoadingProgressBar totalAmountProgressBar,
      TextView totalAmountTextView, TextView totalLabel, TextView vendorNameTextView) {
    // The base class receives the binding component, the root view and the local field count
    // unchanged, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoTextView = additionalInfoTextView;
    this.amountCalcLayout = amountCalcLayout;
    this.appBarLayout = appBarLayout;
    this.bookingApplyDiscountButton = bookingApplyDiscountButton;
    this.bookingCheckoutEditText = bookingCheckoutEditText;
    this.bookingCheckoutTitleTextView = bookingCheckoutTitleTextView;
    this.bookingDiscountEditText = bookingDiscountEditText;
    this.bookingDiscountProgressBar = bookingDiscountProgressBar;
    this.bookingDiscountTitleTextView = bookingDiscountTitleTextView;
    this.bookingDiscountTotalLabel = bookingDiscountTotalLabel;
    this.bookingDiscountTotalTextView = bookingDiscountTotalTextView;
    this.bookingOriginalTotalLabel = bookingOriginalTotalLabel;
    this.bookingOriginalTotalTextView = bookingOriginalTotalTextView;
    this.bookingRemoveDiscountButton = bookingRemoveDiscountButton;
    this.coordinatorLayout = coordinatorLayout;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryFeeTextView = deliveryFeeTextView;
    this.discountErrorTextView = discountErrorTextView;
    this.fieldListView = fieldListView;
    this.mainToolbar = mainToolbar;
    this.mobileNumberOption = mobileNumberOption;
    this.orderFromTextView = orderFromTextView;
    this.paymentOption = paymentOption;
    this.placeOrderButton = placeOrderButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sessionListView = sessionListView;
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
   * There is one abstract setter per bindable variable. Their bodies are in the concrete subclass,
   * which is where a stored value reaches the layout's expressions.
   */
  public abstract void setViewModel(BookingCheckoutViewModel viewModel);

  public abstract void setPaymentMethodViewModel(SelectPaymentMethodViewModel paymentMethodViewModel);

  public abstract void setMobileNumberCallback(OnMobileNumberCallback mobileNumberCallback);

  public abstract void setPaymentCallback(OnCreditCardCallback paymentCallback);

  @Nullable
  public BookingCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SelectPaymentMethodViewModel getPaymentMethodViewModel() {
    return mPaymentMethodViewModel;
  }

  @Nullable
  public OnMobileNumberCallback getMobileNumberCallback() {
    return mMobileNumberCallback;
  }

  @Nullable
  public OnCreditCardCallback getPaymentCallback() {
    return mPaymentCallback;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), so the
   * component is chosen in one place.
   */
  @NonNull
  public static FragmentBookingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It passes the layout id, parent and attach flag to
   * ViewDataBinding.inflateInternal. Following LayoutInflater's usual rules, root supplies layout
   * parameters and attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingCheckoutBinding>inflateInternal(inflater, R.layout.fragment_booking_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is available. It forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere and has no parent layout parameters.
    return ViewDataBinding.<FragmentBookingCheckoutBinding>inflateInternal(inflater, R.layout.fragment_booking_checkout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one, using the default component.
   */
  public static FragmentBookingCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind and casts the result. The cast relies on view
    // being the root of fragment_booking_checkout.
    return (FragmentBookingCheckoutBinding)bind(component, view, R.layout.fragment_booking_checkout);
  }
}
