/*
 * Holds the single heading text view of the related-links header row and builds the binding from
 * the list_item_post_related_info_header layout. No variable is declared, so the row takes no
 * model, and nothing this binding does sets what the heading shows. Each inflate and bind overload
 * ends in a ViewDataBinding call for this one layout, and the shorter forms fill in the default
 * binding component.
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
 * Binding for list_item_post_related_info_header: the heading over a post's related links.
 */
public abstract class ListItemPostRelatedInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerTitleTextView;

  /**
   * The heading view is found before this constructor runs and is never replaced afterwards.
   */
  protected ListItemPostRelatedInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleTextView = headerTitleTextView;
  }

  /**
   * attachToRoot chooses between adding the heading to root and only taking root's layout
   * parameters.
   */
  @NonNull
  public static ListItemPostRelatedInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPostRelatedInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPostRelatedInfoHeaderBinding>inflateInternal(inflater, R.layout.list_item_post_related_info_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the heading is not attached anywhere.
   */
  @NonNull
  public static ListItemPostRelatedInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPostRelatedInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPostRelatedInfoHeaderBinding>inflateInternal(inflater, R.layout.list_item_post_related_info_header, null, false, component);
  }

  public static ListItemPostRelatedInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for the view, so the view must have been inflated from
   * list_item_post_related_info_header.
   */
  @Deprecated
  public static ListItemPostRelatedInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPostRelatedInfoHeaderBinding)bind(component, view, R.layout.list_item_post_related_info_header);
  }
}
