/*
 * Binds the bookable session list item layout to three nullable variables: a BookingSession, a
 * currency code and an allow-attendees flag. It exposes eight views of the layout: a checkbox,
 * title and price texts, and an attendees block of a Group, hint and title texts and a
 * QuantitySelector. Each setter is abstract and implemented by a subclass that turns changes into
 * view updates. The static inflate and bind methods create or attach instances for the
 * list_item_vendor_bookable_product_session layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession;
import com.fenrotra.equiemandroid.module.presentation.views.components.QuantitySelector;

public abstract class ListItemVendorBookableProductSessionBinding extends ViewDataBinding {
  @NonNull
  public final Group attendeesGroup;

  @NonNull
  public final TextView attendeesHintTextView;

  @NonNull
  public final QuantitySelector attendeesNumbersSelector;

  @NonNull
  public final TextView attendeesTitleTextView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final CheckBox sessionCheckBox;

  @NonNull
  public final TextView sessionPriceTextView;

  @NonNull
  public final TextView sessionTitleTextView;

  /**
   * Boxed so that it can be unset; a null value is read as false when the views are bound.
   */
  @Bindable
  protected Boolean mAllowAttendees;

  /**
   * Passed together with the session price to the price text, so it has to be set for the price to
   * show with a currency.
   */
  @Bindable
  protected String mCurrencyCode;

  /**
   * Supplies the title, price, capacity, selection and attendee count that the views show.
   */
  @Bindable
  protected BookingSession mSession;

  protected ListItemVendorBookableProductSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group attendeesGroup, TextView attendeesHintTextView,
      QuantitySelector attendeesNumbersSelector, TextView attendeesTitleTextView,
      ConstraintLayout itemContainer, CheckBox sessionCheckBox, TextView sessionPriceTextView,
      TextView sessionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendeesGroup = attendeesGroup;
    this.attendeesHintTextView = attendeesHintTextView;
    this.attendeesNumbersSelector = attendeesNumbersSelector;
    this.attendeesTitleTextView = attendeesTitleTextView;
    this.itemContainer = itemContainer;
    this.sessionCheckBox = sessionCheckBox;
    this.sessionPriceTextView = sessionPriceTextView;
    this.sessionTitleTextView = sessionTitleTextView;
  }

  /**
   * Changing this value affects only whether the attendees block is visible.
   */
  public abstract void setAllowAttendees(@Nullable Boolean allowAttendees);

  @Nullable
  public Boolean getAllowAttendees() {
    return mAllowAttendees;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setSession(@Nullable BookingSession session);

  @Nullable
  public BookingSession getSession() {
    return mSession;
  }

  @NonNull
  public static ListItemVendorBookableProductSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorBookableProductSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component rather than the default one.
    return ViewDataBinding.<ListItemVendorBookableProductSessionBinding>inflateInternal(inflater, R.layout.list_item_vendor_bookable_product_session, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorBookableProductSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorBookableProductSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ListItemVendorBookableProductSessionBinding>inflateInternal(inflater, R.layout.list_item_vendor_bookable_product_session, null, false, component);
  }

  public static ListItemVendorBookableProductSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorBookableProductSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts it to this type.
    return (ListItemVendorBookableProductSessionBinding)bind(component, view, R.layout.list_item_vendor_bookable_product_session);
  }
}
