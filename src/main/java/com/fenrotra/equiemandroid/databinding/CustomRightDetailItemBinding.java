/*
 * Declares the views of a right-hand detail item (a change button, an edit text, and subtitle and
 * title texts) and eleven bindable variables covering text, state flags and a delivery-location
 * callback. Setters are left to a subclass, which turns them into view updates. Each getter
 * returns its stored field. Static methods inflate R.layout.custom_right_detail_item or bind an
 * existing view, and the overloads without a component use DataBindingUtil's default component.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback;
import com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView;

public abstract class CustomRightDetailItemBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final UnderlineTextView rightDetailChangeButton;

  @NonNull
  public final EditText rightDetailEditText;

  @NonNull
  public final TextView rightDetailSubtitleTextView;

  @NonNull
  public final TextView rightDetailTitleTextView;

  /**
   * A nullable callback object stored for the subclass to use in its bindings.
   */
  @Bindable
  protected OnDeliveryLocationCallback mCallback;

  /**
   * The Boolean variables are boxed, so null is possible and different from FALSE. Whatever reads
   * them has to handle null.
   */
  @Bindable
  protected Boolean mCanChange;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mEditableHint;

  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mErrorEnabled;

  @Bindable
  protected Boolean mGone;

  @Bindable
  protected Boolean mHideBorder;

  @Bindable
  protected Boolean mShowChangeIndicator;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is passed unchanged to the parent as the number of observable slots the
   * subclass may use.
   */
  protected CustomRightDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnderlineTextView rightDetailChangeButton, EditText rightDetailEditText,
      TextView rightDetailSubtitleTextView, TextView rightDetailTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDetailChangeButton = rightDetailChangeButton;
    this.rightDetailEditText = rightDetailEditText;
    this.rightDetailSubtitleTextView = rightDetailSubtitleTextView;
    this.rightDetailTitleTextView = rightDetailTitleTextView;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value and schedules a
   * rebind.
   */
  public abstract void setCallback(@Nullable OnDeliveryLocationCallback callback);

  public abstract void setCanChange(@Nullable Boolean canChange);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setEditableHint(@Nullable String editableHint);

  public abstract void setError(@Nullable String error);

  public abstract void setErrorEnabled(@Nullable Boolean errorEnabled);

  public abstract void setGone(@Nullable Boolean gone);

  public abstract void setHideBorder(@Nullable Boolean hideBorder);

  public abstract void setShowChangeIndicator(@Nullable Boolean showChangeIndicator);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public OnDeliveryLocationCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public Boolean getCanChange() {
    return mCanChange;
  }

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  @Nullable
  public String getEditableHint() {
    return mEditableHint;
  }

  @Nullable
  public String getError() {
    return mError;
  }

  @Nullable
  public Boolean getErrorEnabled() {
    return mErrorEnabled;
  }

  @Nullable
  public Boolean getGone() {
    return mGone;
  }

  @Nullable
  public Boolean getHideBorder() {
    return mHideBorder;
  }

  @Nullable
  public Boolean getShowChangeIndicator() {
    return mShowChangeIndicator;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CustomRightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CustomRightDetailItemBinding>inflateInternal(inflater, R.layout.custom_right_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomRightDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root view is returned detached.
    return ViewDataBinding.<CustomRightDetailItemBinding>inflateInternal(inflater, R.layout.custom_right_detail_item, null, false, component);
  }

  public static CustomRightDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRightDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.custom_right_detail_item.
    return (CustomRightDetailItemBinding)bind(component, view, R.layout.custom_right_detail_item);
  }
}
