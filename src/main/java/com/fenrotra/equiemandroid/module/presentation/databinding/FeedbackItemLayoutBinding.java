/*
 * Defines the typed binding for feedback_item_layout: an image and the RelativeLayout that holds
 * it. Every static factory funnels into one of two ViewDataBinding entry points, inflateInternal
 * for new views or bind for existing ones, keyed by R.layout.feedback_item_layout. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The class is abstract; the
 * concrete instance is produced by the data binding library behind those calls.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public abstract class FeedbackItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedbackItemImage;

  @NonNull
  public final RelativeLayout feedbackItemLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, along with the two view references.
   */
  protected FeedbackItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackItemImage, RelativeLayout feedbackItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackItemImage = feedbackItemImage;
    this.feedbackItemLayout = feedbackItemLayout;
  }

  @NonNull
  public static FeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the non-deprecated route; it only adds the default component
    // before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as is, so the library, not this class, decides whether to add the
    // view to root.
    return ViewDataBinding.<FeedbackItemLayoutBinding>inflateInternal(inflater, R.layout.feedback_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above with a null root and no attachment, so the root's layout params are
    // not resolved against a container.
    return ViewDataBinding.<FeedbackItemLayoutBinding>inflateInternal(inflater, R.layout.feedback_item_layout, null, false, component);
  }

  @NonNull
  public static FeedbackItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for this view; the result is
    // downcast to this type.
    return (FeedbackItemLayoutBinding)bind(component, view, R.layout.feedback_item_layout);
  }
}
