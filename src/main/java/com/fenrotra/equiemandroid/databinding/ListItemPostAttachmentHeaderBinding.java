/*
 * Holds the one heading text view of the attachment-header row and builds the binding from the
 * list_item_post_attachment_header layout. No bound variable is declared, so this row takes no
 * model, and nothing the heading shows is set through this binding. Every inflate and bind
 * overload ends in a ViewDataBinding call for this layout, and the shorter forms supply the
 * default binding component.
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

/**
 * Binding for list_item_post_attachment_header: the heading over a post's downloads.
 */
public abstract class ListItemPostAttachmentHeaderBinding extends ViewDataBinding {
  /**
   * This field is the layout's root view itself, since the concrete binding takes it from slot 0.
   */
  @NonNull
  public final android.widget.TextView headerTitleTextView;

  protected ListItemPostAttachmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleTextView = headerTitleTextView;
  }

  /**
   * attachToRoot decides whether the heading is added to root or is only given root's layout
   * parameters.
   */
  @NonNull
  public static ListItemPostAttachmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPostAttachmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPostAttachmentHeaderBinding>inflateInternal(inflater, R.layout.list_item_post_attachment_header, root, attachToRoot, component);
  }

  /**
   * Builds the heading with no parent and leaves it unattached.
   */
  @NonNull
  public static ListItemPostAttachmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPostAttachmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPostAttachmentHeaderBinding>inflateInternal(inflater, R.layout.list_item_post_attachment_header, null, false, component);
  }

  public static ListItemPostAttachmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view, so the view must come from
   * list_item_post_attachment_header.
   */
  @Deprecated
  public static ListItemPostAttachmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPostAttachmentHeaderBinding)bind(component, view, R.layout.list_item_post_attachment_header);
  }
}
