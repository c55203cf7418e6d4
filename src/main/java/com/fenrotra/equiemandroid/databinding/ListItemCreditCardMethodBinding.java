/*
 * Declares the view handles and the three bindable inputs for the list_item_credit_card_method
 * layout: a CreditCard, whether its radio button is checked, and whether that button is shown. It
 * also provides the static ways to get an instance. Callers inflate a new row with inflate, or
 * wrap an already inflated row with bind. Both hand the layout id to ViewDataBinding, which
 * returns the concrete subclass. The subclass implements the abstract setters, and each getter
 * here only returns the protected field that setter stores.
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
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard;

/**
 * Binding for list_item_credit_card_method: one saved card, with the radio box that marks the
 * default card when there is more than one.
 */
public abstract class ListItemCreditCardMethodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView creditCardBrandImageView;
  @NonNull
  public final android.widget.TextView creditCardNameTextView;
  @NonNull
  public final android.widget.TextView creditCardNumberTextView;
  @NonNull
  public final android.widget.RadioButton creditCardRadioBox;
  /**
   * All three inputs start null, and the subclass accepts null for each. A null card leaves both
   * texts empty, and a null Boolean reads as false.
   */
  @Bindable
  protected CreditCard mCreditCard;
  @Bindable
  protected Boolean mIsChecked;
  @Bindable
  protected Boolean mShouldShowIndicator;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views come from the
   * subclass's slot array and stay fixed for the life of the binding.
   */
  protected ListItemCreditCardMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView creditCardBrandImageView, android.widget.TextView creditCardNameTextView,
      android.widget.TextView creditCardNumberTextView, android.widget.RadioButton creditCardRadioBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardBrandImageView = creditCardBrandImageView;
    this.creditCardNameTextView = creditCardNameTextView;
    this.creditCardNumberTextView = creditCardNumberTextView;
    this.creditCardRadioBox = creditCardRadioBox;
  }

  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setShouldShowIndicator(@Nullable Boolean shouldShowIndicator);

  @Nullable
  public Boolean getShouldShowIndicator() {
    return mShouldShowIndicator;
  }

  @NonNull
  public static ListItemCreditCardMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. It then inflates through the component
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCreditCardMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCreditCardMethodBinding>inflateInternal(inflater, R.layout.list_item_credit_card_method, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCreditCardMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCreditCardMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ListItemCreditCardMethodBinding>inflateInternal(inflater, R.layout.list_item_credit_card_method, null, false, component);
  }

  public static ListItemCreditCardMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCreditCardMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of a list_item_credit_card_method layout. The binding found
    // for it is cast to this type.
    return (ListItemCreditCardMethodBinding)bind(component, view, R.layout.list_item_credit_card_method);
  }
}
