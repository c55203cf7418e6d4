/*
 * Declares the binding for an order row in an activity feed history list: thirteen public view
 * references, a bindable Order and factories for the list_item_history_activity_feed_order layout.
 * The views are assigned once in the constructor and are final, so callers can read them right
 * after inflate or bind. Factories without a component forward to overloads that pass
 * DataBindingUtil's default component. setOrder is left to the concrete subclass, which also
 * decides how the order reaches each view.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.order.Order;
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent;
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout;

public abstract class ListItemHistoryActivityFeedOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfoTextView;

  @NonNull
  public final TextView createdAtTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * A floating action layout paired with orderButtonContent below.
   */
  @NonNull
  public final FloatingActionLayout orderButton;

  @NonNull
  public final FloatingActionContent orderButtonContent;

  @NonNull
  public final ImageView orderHistoryHeroImageView;

  @NonNull
  public final TextView orderReceiptTextView;

  /**
   * A ConstraintLayout Group, which applies visibility to all the views it references as one.
   */
  @NonNull
  public final Group statusGroupLayout;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Read through getOrder and written by the subclass in setOrder.
   */
  @Bindable
  protected Order mOrder;

  /**
   * The views arrive in alphabetical parameter order and are stored one to one. The local field
   * count goes to the base class.
   */
  protected ListItemHistoryActivityFeedOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalInfoTextView, TextView createdAtTextView,
      TextView dateTextView, FloatingActionLayout orderButton,
      FloatingActionContent orderButtonContent, ImageView orderHistoryHeroImageView,
      TextView orderReceiptTextView, Group statusGroupLayout, ImageView statusImageView,
      TextView statusLabel, TextView subtitleTextView, TextView titleTextView, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoTextView = additionalInfoTextView;
    this.createdAtTextView = createdAtTextView;
    this.dateTextView = dateTextView;
    this.orderButton = orderButton;
    this.orderButtonContent = orderButtonContent;
    this.orderHistoryHeroImageView = orderHistoryHeroImageView;
    this.orderReceiptTextView = orderReceiptTextView;
    this.statusGroupLayout = statusGroupLayout;
    this.statusImageView = statusImageView;
    this.statusLabel = statusLabel;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.typeIcon = typeIcon;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ListItemHistoryActivityFeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryActivityFeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the order row layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ListItemHistoryActivityFeedOrderBinding>inflateInternal(inflater, R.layout.list_item_history_activity_feed_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryActivityFeedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryActivityFeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the row is returned without being attached anywhere.
    return ViewDataBinding.<ListItemHistoryActivityFeedOrderBinding>inflateInternal(inflater, R.layout.list_item_history_activity_feed_order, null, false, component);
  }

  public static ListItemHistoryActivityFeedOrderBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryActivityFeedOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding for the given view to this type.
    return (ListItemHistoryActivityFeedOrderBinding)bind(component, view, R.layout.list_item_history_activity_feed_order);
  }
}
