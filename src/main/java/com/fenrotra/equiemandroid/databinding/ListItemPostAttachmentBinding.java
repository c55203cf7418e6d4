/*
 * Gives access to the title text view of an attachment row and to the Attachment that row shows,
 * and builds the binding by inflating list_item_post_attachment or by attaching to a view made
 * from it. Every inflate and bind overload reduces to a ViewDataBinding call on this one layout,
 * and the shorter forms supply the default binding component. Storing an attachment is left to a
 * subclass through setAttachment, and getAttachment reads back what was stored.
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
 * Binding for list_item_post_attachment: one download of a post.
 */
public abstract class ListItemPostAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Holds the last attachment given to setAttachment, which may be null; getAttachment returns it
   * unchanged.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.Attachment mAttachment;

  /**
   * The title view is located before this constructor runs and stays the same for the whole life
   * of the binding.
   */
  protected ListItemPostAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  public abstract void setAttachment(@Nullable com.fenrotra.equiemandroid.module.persistence.model.Attachment attachment);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.Attachment getAttachment() {
    return mAttachment;
  }

  /**
   * If attachToRoot is false, the row is built with root's layout parameters but is not added to
   * root.
   */
  @NonNull
  public static ListItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPostAttachmentBinding>inflateInternal(inflater, R.layout.list_item_post_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the row, whatever component is passed.
   */
  @NonNull
  @Deprecated
  public static ListItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPostAttachmentBinding>inflateInternal(inflater, R.layout.list_item_post_attachment, null, false, component);
  }

  public static ListItemPostAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that the view was inflated from list_item_post_attachment.
   */
  @Deprecated
  public static ListItemPostAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPostAttachmentBinding)bind(component, view, R.layout.list_item_post_attachment);
  }
}
