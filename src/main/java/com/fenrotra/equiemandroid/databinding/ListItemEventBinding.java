/*
 * Abstract binding for the list_item_event layout: it holds five view references and the Event
 * shown in them, leaving setEvent to a subclass. Its inflate and bind entry points resolve the
 * layout id and the default binding component.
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

import com.fenrotra.equiemandroid.module.persistence.model.event.Event;

public abstract class ListItemEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView heroImageView;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout rsvpButton;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent rsvpButtonContent;

  /**
   * A nested binding for an included schedule layout, not a plain view.
   */
  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding scheduleLayout;

  @NonNull
  public final android.widget.TextView subtitleTextView;

  /**
   * Written by the subclass's setEvent and returned as is by getEvent; null until setEvent runs.
   */
  @Bindable
  protected Event mEvent;

  /**
   * _localFieldCount is passed to the base class, which sizes its observer table from it.
   */
  protected ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView heroImageView,
      com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout rsvpButton,
      com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent rsvpButtonContent,
      com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding scheduleLayout,
      android.widget.TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImageView = heroImageView;
    this.rsvpButton = rsvpButton;
    this.rsvpButtonContent = rsvpButtonContent;
    this.scheduleLayout = scheduleLayout;
    this.subtitleTextView = subtitleTextView;
  }

  public abstract void setEvent(@Nullable Event event);

  /**
   * Returns the last value stored by setEvent, or null.
   */
  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_event into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, null, false, component);
  }

  public static ListItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_event.
    return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
  }
}
