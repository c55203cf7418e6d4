/*
 * Gives typed access to the views of a pass card layout. These are an icon, text views for
 * company, location, meeting-with, date, time and expiry with their title labels, the LinearLayout
 * groups that wrap them, and a show-barcode button. Three bindable values feed it: whether the
 * barcode button should show, an int color and a ViciniteePass. The setters are abstract and the
 * getters return the stored fields, so a subclass decides how each value reaches the views. Every
 * inflate and bind path goes through ViewDataBinding with R.layout.item_vicinitee_card.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass;

public abstract class ItemViciniteeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout companyGroup;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateTimeGroup;

  @NonNull
  public final TextView expiryDatae;

  @NonNull
  public final LinearLayout expiryGroup;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView meetingWith;

  @NonNull
  public final LinearLayout meetingWithAndCompanyGroup;

  @NonNull
  public final LinearLayout meetingWithGroup;

  @NonNull
  public final Button showBarcodeButton;

  @NonNull
  public final LinearLayout showBarcodeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleCompany;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleExpiry;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleMeetingWith;

  @NonNull
  public final TextView titleTime;

  /**
   * Boxed, so it may be null; getShouldShowBarcodeButton returns that null rather than false.
   */
  @Bindable
  protected Boolean mShouldShowBarcodeButton;

  /**
   * Primitive int, so it reads 0 until setColor is first called.
   */
  @Bindable
  protected int mColor;

  /**
   * Source for the card's texts, icon and group visibilities; null until setPass is called.
   */
  @Bindable
  protected ViciniteePass mPass;

  /**
   * Takes 21 views in a fixed order that the subclass must match position by position. Many of
   * them share a type, so a swapped argument would still compile.
   */
  protected ItemViciniteeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, TextView company, LinearLayout companyGroup, TextView companyName,
      TextView date, LinearLayout dateTimeGroup, TextView expiryDatae, LinearLayout expiryGroup,
      TextView location, TextView meetingWith, LinearLayout meetingWithAndCompanyGroup,
      LinearLayout meetingWithGroup, Button showBarcodeButton, LinearLayout showBarcodeLayout,
      TextView time, TextView titleCompany, TextView titleDate, TextView titleExpiry,
      TextView titleLocation, TextView titleMeetingWith, TextView titleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.company = company;
    this.companyGroup = companyGroup;
    this.companyName = companyName;
    this.date = date;
    this.dateTimeGroup = dateTimeGroup;
    this.expiryDatae = expiryDatae;
    this.expiryGroup = expiryGroup;
    this.location = location;
    this.meetingWith = meetingWith;
    this.meetingWithAndCompanyGroup = meetingWithAndCompanyGroup;
    this.meetingWithGroup = meetingWithGroup;
    this.showBarcodeButton = showBarcodeButton;
    this.showBarcodeLayout = showBarcodeLayout;
    this.time = time;
    this.titleCompany = titleCompany;
    this.titleDate = titleDate;
    this.titleExpiry = titleExpiry;
    this.titleLocation = titleLocation;
    this.titleMeetingWith = titleMeetingWith;
    this.titleTime = titleTime;
  }

  public abstract void setShouldShowBarcodeButton(@Nullable Boolean shouldShowBarcodeButton);

  @Nullable
  public Boolean getShouldShowBarcodeButton() {
    return mShouldShowBarcodeButton;
  }

  /**
   * Unlike the other two setters, this one takes a primitive, so there is no null case.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setPass(@Nullable ViciniteePass pass);

  @Nullable
  public ViciniteePass getPass() {
    return mPass;
  }

  @NonNull
  public static ItemViciniteeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the work; this one only supplies the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViciniteeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViciniteeCardBinding>inflateInternal(inflater, R.layout.item_vicinitee_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViciniteeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViciniteeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the card's root layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemViciniteeCardBinding>inflateInternal(inflater, R.layout.item_vicinitee_card, null, false, component);
  }

  public static ItemViciniteeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViciniteeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind; the view must come from item_vicinitee_card.
    return (ItemViciniteeCardBinding)bind(component, view, R.layout.item_vicinitee_card);
  }
}
