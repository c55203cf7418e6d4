/*
 * Declares the views of list_item_delivery_radio_check: a text input layout, its edit text and a
 * radio button. It also declares six bindable inputs: a label, the checked state, the instructions
 * text, an error string resource id, whether the instructions field is visible, and a
 * CustomEditTextListener. Each input has an abstract setter for the subclass and a getter that
 * returns the protected field that setter stores. The static inflate and bind helpers hand the
 * layout id to ViewDataBinding, which returns the concrete subclass. Inflating without a parent
 * leaves attaching the root to the caller.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener;
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One delivery method to choose on the delivery-location screen: a radio button with its label and,
 * on the checked delivery row, the field for the customer's delivery location.
 */
public abstract class ListItemDeliveryRadioCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout deliveryInstructionsInputLayout;

  @NonNull
  public final CustomFontTextInputEditText deliveryInstructionsText;

  @NonNull
  public final RadioButton radioBox;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected String mDeliveryInstructions;

  /**
   * Declared as Integer rather than int, so null is a valid value. The getter returns exactly what
   * was last set, null included.
   */
  @Bindable
  protected Integer mDeliveryInstructionsErrorResId;

  @Bindable
  protected Boolean mIsDeliveryInstructionVisible;

  /**
   * The getter returns whatever reference the subclass setter stored, starting from null.
   */
  @Bindable
  protected CustomEditTextListener mListener;

  /**
   * The three views are stored as final fields, fixed for the life of the binding.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ListItemDeliveryRadioCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout deliveryInstructionsInputLayout, CustomFontTextInputEditText deliveryInstructionsText, RadioButton radioBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryInstructionsInputLayout = deliveryInstructionsInputLayout;
    this.deliveryInstructionsText = deliveryInstructionsText;
    this.radioBox = radioBox;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDeliveryInstructions(@Nullable String deliveryInstructions);

  @Nullable
  public String getDeliveryInstructions() {
    return mDeliveryInstructions;
  }

  public abstract void setDeliveryInstructionsErrorResId(@Nullable Integer deliveryInstructionsErrorResId);

  @Nullable
  public Integer getDeliveryInstructionsErrorResId() {
    return mDeliveryInstructionsErrorResId;
  }

  public abstract void setIsDeliveryInstructionVisible(@Nullable Boolean isDeliveryInstructionVisible);

  @Nullable
  public Boolean getIsDeliveryInstructionVisible() {
    return mIsDeliveryInstructionVisible;
  }

  public abstract void setListener(@Nullable CustomEditTextListener listener);

  @Nullable
  public CustomEditTextListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemDeliveryRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and inflates through the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDeliveryRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component and this layout's id go to inflateInternal, and the result is typed as this
    // binding.
    return ViewDataBinding.<ListItemDeliveryRadioCheckBinding>inflateInternal(inflater, R.layout.list_item_delivery_radio_check, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeliveryRadioCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDeliveryRadioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ListItemDeliveryRadioCheckBinding>inflateInternal(inflater, R.layout.list_item_delivery_radio_check, null, false, component);
  }

  @NonNull
  public static ListItemDeliveryRadioCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDeliveryRadioCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view under this layout id is cast to this type, so the view must
    // be the root of list_item_delivery_radio_check.
    return (ListItemDeliveryRadioCheckBinding)bind(component, view, R.layout.list_item_delivery_radio_check);
  }
}
