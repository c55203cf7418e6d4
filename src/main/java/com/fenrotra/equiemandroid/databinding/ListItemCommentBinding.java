/*
 * Declares the typed handle for list_item_comment, with five named views and a single bound
 * variable. setComment is abstract; the subclass implements it and also owns the root container,
 * while getComment returns the stored reference. The factories inflate the layout with or without
 * a parent, or wrap a view that is already inflated. All of them pass the list_item_comment
 * resource to ViewDataBinding helpers, and the shorter overloads add the default component.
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
 * Binding for list_item_comment: a comment or a reply, with its author, age and more button.
 */
public abstract class ListItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView authorTextView;

  @NonNull
  public final android.widget.ImageView avatarImageView;

  @NonNull
  public final android.widget.TextView commentTextView;

  @NonNull
  public final android.widget.TextView dateTextView;

  /**
   * Exposed so outside code can attach behaviour; the binding pass never writes to it.
   */
  @NonNull
  public final android.widget.ImageView moreButton;

  /**
   * The only variable in this layout; setComment replaces it as a whole, and changes inside the
   * author or timestamp are not observed.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.Comment mComment;

  /**
   * Parameters arrive in this order from the subclass, which reads them from fixed slots of its
   * mapped view array.
   */
  protected ListItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView authorTextView,
      android.widget.ImageView avatarImageView,
      android.widget.TextView commentTextView,
      android.widget.TextView dateTextView,
      android.widget.ImageView moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTextView = authorTextView;
    this.avatarImageView = avatarImageView;
    this.commentTextView = commentTextView;
    this.dateTextView = dateTextView;
    this.moreButton = moreButton;
  }

  public abstract void setComment(@Nullable com.fenrotra.equiemandroid.module.persistence.model.Comment comment);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCommentBinding>inflateInternal(inflater, R.layout.list_item_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false.
   */
  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemCommentBinding>inflateInternal(inflater, R.layout.list_item_comment, null, false, component);
  }

  /**
   * Wraps an already inflated list_item_comment view; the overload below casts the library's
   * generic return.
   */
  public static ListItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCommentBinding)bind(component, view, R.layout.list_item_comment);
  }
}
