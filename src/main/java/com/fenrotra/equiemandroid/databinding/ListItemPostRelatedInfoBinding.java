/*
 * Gives access to the title text view of a related-link row and to the RelatedInfo that row shows,
 * and builds the binding from the list_item_post_related_info layout, either by inflating it or by
 * attaching to a view made from it. All the inflate and bind overloads funnel into a
 * ViewDataBinding call on this layout, and the shorter ones pass the default binding component. A
 * subclass stores the value through setRelatedInfo, and getRelatedInfo returns it.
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
 * Binding for list_item_post_related_info: one related link of a post.
 */
public abstract class ListItemPostRelatedInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Holds the last value given to setRelatedInfo, which may be null; getRelatedInfo returns it as
   * it is.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo mRelatedInfo;

  /**
   * The title view is found before this constructor runs and is fixed for the life of the binding.
   */
  protected ListItemPostRelatedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  public abstract void setRelatedInfo(@Nullable com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo relatedInfo);

  @Nullable
  public com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo getRelatedInfo() {
    return mRelatedInfo;
  }

  /**
   * If attachToRoot is false, the row takes root's layout parameters but is not added to root.
   */
  @NonNull
  public static ListItemPostRelatedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPostRelatedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPostRelatedInfoBinding>inflateInternal(inflater, R.layout.list_item_post_related_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPostRelatedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the component that is passed in.
   */
  @NonNull
  @Deprecated
  public static ListItemPostRelatedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPostRelatedInfoBinding>inflateInternal(inflater, R.layout.list_item_post_related_info, null, false, component);
  }

  public static ListItemPostRelatedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to have been inflated from list_item_post_related_info.
   */
  @Deprecated
  public static ListItemPostRelatedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPostRelatedInfoBinding)bind(component, view, R.layout.list_item_post_related_info);
  }
}
