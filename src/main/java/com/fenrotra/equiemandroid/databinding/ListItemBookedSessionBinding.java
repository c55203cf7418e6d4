/*
 * Base binding for the booked-session row. It holds the four text views and the @Bindable
 * BookedSession, and leaves setBookedSession to the concrete binding. Its factories inflate or
 * bind the list_item_booked_session layout. The non-deprecated factories pass DataBindingUtil's
 * default component to their deprecated counterparts, which do the work through inflateInternal or
 * the static bind.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession;

/**
 * Holds the texts of list_item_booked_session (product, session, start) with its cancel control,
 * and the BookedSession they show.
 */
public abstract class ListItemBookedSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView manageBookingTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected BookedSession mBookedSession;

  /**
   * The local field count comes from the concrete binding and sizes its observer slots; the four
   * views arrive already cast from its bindings array.
   */
  protected ListItemBookedSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, TextView manageBookingTextView, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.manageBookingTextView = manageBookingTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setBookedSession(@Nullable BookedSession bookedSession);

  @Nullable
  public BookedSession getBookedSession() {
    return mBookedSession;
  }

  @NonNull
  public static ListItemBookedSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookedSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<ListItemBookedSessionBinding>inflateInternal(inflater, R.layout.list_item_booked_session, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookedSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookedSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBookedSessionBinding>inflateInternal(inflater, R.layout.list_item_booked_session, null, false, component);
  }

  /**
   * Binds a view already inflated from list_item_booked_session, using the default component.
   */
  public static ListItemBookedSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookedSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemBookedSessionBinding)bind(component, view, R.layout.list_item_booked_session);
  }
}
