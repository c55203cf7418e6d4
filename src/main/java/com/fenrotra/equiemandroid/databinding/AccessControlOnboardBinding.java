/*
 * Abstract data-binding type for R.layout.access_control_onboard. It holds typed references to the
 * onboarding icon, hint and additional-info texts, separator, button and two guidelines. It also
 * declares two bindable booleans, visible and withoutNFCSupport, whose setters the implementing
 * class supplies and whose getters only read back the stored fields. All inflate and bind
 * overloads route through ViewDataBinding with this layout id, passing DataBindingUtil's default
 * component when the caller gives none.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;

public abstract class AccessControlOnboardBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View members are available on this field.
   */
  @NonNull
  public final View additionalInfoSeperatorView;

  @NonNull
  public final TextView onboardAdditionalInfoSubtitle;

  @NonNull
  public final TextView onboardAdditionalInfoTitle;

  @NonNull
  public final CapsuleButton onboardButton;

  @NonNull
  public final Guideline onboardGuidelineEnd;

  @NonNull
  public final Guideline onboardGuidelineStart;

  @NonNull
  public final TextView onboardHintSubtitle;

  @NonNull
  public final TextView onboardHintTitle;

  @NonNull
  public final ImageView onboardIcon;

  /**
   * A primitive boolean, unlike the empty view's Boolean, so it starts false and can never be
   * null.
   */
  @Bindable
  protected boolean mVisible;

  @Bindable
  protected boolean mWithoutNFCSupport;

  /**
   * Stores views that the implementing class has already found. That class must pass them in this
   * parameter order, because views of the same type would otherwise land in the wrong fields
   * without any error.
   */
  protected AccessControlOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View additionalInfoSeperatorView, TextView onboardAdditionalInfoSubtitle,
      TextView onboardAdditionalInfoTitle, CapsuleButton onboardButton,
      Guideline onboardGuidelineEnd, Guideline onboardGuidelineStart,
      TextView onboardHintSubtitle, TextView onboardHintTitle, ImageView onboardIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoSeperatorView = additionalInfoSeperatorView;
    this.onboardAdditionalInfoSubtitle = onboardAdditionalInfoSubtitle;
    this.onboardAdditionalInfoTitle = onboardAdditionalInfoTitle;
    this.onboardButton = onboardButton;
    this.onboardGuidelineEnd = onboardGuidelineEnd;
    this.onboardGuidelineStart = onboardGuidelineStart;
    this.onboardHintSubtitle = onboardHintSubtitle;
    this.onboardHintTitle = onboardHintTitle;
    this.onboardIcon = onboardIcon;
  }

  public abstract void setVisible(boolean visible);

  /**
   * Returns the stored field, which stays false until the implementing class writes it.
   */
  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setWithoutNFCSupport(boolean withoutNFCSupport);

  public boolean getWithoutNFCSupport() {
    return mWithoutNFCSupport;
  }

  @NonNull
  public static AccessControlOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding built for it cast to this type.
    return ViewDataBinding.<AccessControlOnboardBinding>inflateInternal(inflater, R.layout.access_control_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static AccessControlOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attach; the caller must place
    // getRoot() in a hierarchy.
    return ViewDataBinding.<AccessControlOnboardBinding>inflateInternal(inflater, R.layout.access_control_onboard, null, false, component);
  }

  public static AccessControlOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessControlOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding produced for this layout id to be of this type.
    return (AccessControlOnboardBinding)bind(component, view, R.layout.access_control_onboard);
  }
}
