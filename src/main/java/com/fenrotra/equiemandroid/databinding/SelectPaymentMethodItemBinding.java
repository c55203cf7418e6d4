/*
 * Declares the views and fourteen nullable bindable values of the select_payment_method_item
 * layout. Getters return the stored fields, and the setters are abstract: the implementing
 * subclass stores each value and schedules a rebind. Static inflate and bind methods build an
 * instance from that layout. They fall back to DataBindingUtil's default component when none is
 * passed.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback;
import com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView;

/**
 * Callers use this type. The view fields are final and set once in the constructor, while each
 * bindable field stays null until its setter is called.
 */
public abstract class SelectPaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final UnderlineTextView changeButton;

  @NonNull
  public final ImageView googlePayIcon;

  @NonNull
  public final EditText selectPaymentEditText;

  @NonNull
  public final TextView selectPaymentTitleTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * The bindable fields are protected so the subclass setters can write them. Each is a boxed
   * type, and the subclass unboxes null to false.
   */
  @Bindable
  protected Boolean mCanChange;

  @Bindable
  protected Boolean mEditable;

  /**
   * When true, the subclass shows mError instead of mTitle in the title view and switches the
   * title color.
   */
  @Bindable
  protected Boolean mErrorEnabled;

  @Bindable
  protected Boolean mShowGooglePayNotAvailableText;

  @Bindable
  protected Boolean mShowChangeIndicator;

  @Bindable
  protected String mEditableHint;

  /**
   * This object receives clicks on the root. The subclass reads it only at click time.
   */
  @Bindable
  protected OnDeliveryLocationCallback mCallback;

  @Bindable
  protected Boolean mShowTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * This selects the root background in the subclass: a transparent drawable when true, or a grey
   * top border otherwise.
   */
  @Bindable
  protected Boolean mHideBorder;

  @Bindable
  protected Boolean mGone;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mShowGooglePayIcon;

  @Bindable
  protected String mError;

  /**
   * _localFieldCount is the number of observable local fields; the subclass passes 0.
   */
  protected SelectPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnderlineTextView changeButton, ImageView googlePayIcon, EditText selectPaymentEditText,
      TextView selectPaymentTitleTextView, TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.googlePayIcon = googlePayIcon;
    this.selectPaymentEditText = selectPaymentEditText;
    this.selectPaymentTitleTextView = selectPaymentTitleTextView;
    this.subtitleTextView = subtitleTextView;
  }

  /**
   * The subclass implements each setter so that it sets a dirty bit and requests a rebind. The
   * views change on the next binding pass, not during the call.
   */
  public abstract void setCanChange(@Nullable Boolean canChange);

  /**
   * Each getter returns the last value given to its setter, or null if none was set. This may not
   * yet be what the view shows.
   */
  @Nullable
  public Boolean getCanChange() {
    return mCanChange;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setErrorEnabled(@Nullable Boolean errorEnabled);

  @Nullable
  public Boolean getErrorEnabled() {
    return mErrorEnabled;
  }

  public abstract void setShowGooglePayNotAvailableText(
      @Nullable Boolean showGooglePayNotAvailableText);

  @Nullable
  public Boolean getShowGooglePayNotAvailableText() {
    return mShowGooglePayNotAvailableText;
  }

  public abstract void setShowChangeIndicator(@Nullable Boolean showChangeIndicator);

  @Nullable
  public Boolean getShowChangeIndicator() {
    return mShowChangeIndicator;
  }

  public abstract void setEditableHint(@Nullable String editableHint);

  @Nullable
  public String getEditableHint() {
    return mEditableHint;
  }

  public abstract void setCallback(@Nullable OnDeliveryLocationCallback callback);

  @Nullable
  public OnDeliveryLocationCallback getCallback() {
    return mCallback;
  }

  public abstract void setShowTitle(@Nullable Boolean showTitle);

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setHideBorder(@Nullable Boolean hideBorder);

  @Nullable
  public Boolean getHideBorder() {
    return mHideBorder;
  }

  public abstract void setGone(@Nullable Boolean gone);

  @Nullable
  public Boolean getGone() {
    return mGone;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowGooglePayIcon(@Nullable Boolean showGooglePayIcon);

  @Nullable
  public Boolean getShowGooglePayIcon() {
    return mShowGooglePayIcon;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * This overload uses the default binding component and delegates to the component overload
   * below.
   */
  @NonNull
  public static SelectPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates select_payment_method_item and returns the binding attached to its
    // root.
    return ViewDataBinding.<SelectPaymentMethodItemBinding>inflateInternal(inflater, R.layout.select_payment_method_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters from a parent are not applied.
    return ViewDataBinding.<SelectPaymentMethodItemBinding>inflateInternal(inflater, R.layout.select_payment_method_item, null, false, component);
  }

  /**
   * This binds a view that was already inflated from select_payment_method_item, using the default
   * component.
   */
  public static SelectPaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectPaymentMethodItemBinding)bind(component, view, R.layout.select_payment_method_item);
  }
}
