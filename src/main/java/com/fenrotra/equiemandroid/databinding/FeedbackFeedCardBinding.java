/*
 * Declares the typed view fields, the bindable feedback item and the inflate and bind factories
 * for the feedback feed card layout. A generated subclass gets the button, progress bar, image and
 * two text views from the library's view mapping and passes them to this constructor. That
 * subclass implements setFeedbackItem to store into mFeedbackItem, which getFeedbackItem returns.
 * Every inflate overload ends in inflateInternal with R.layout.feedback_feed_card, and each bind
 * overload casts the library's binding for a view that is already inflated; overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem;

public abstract class FeedbackFeedCardBinding extends ViewDataBinding {
  @NonNull
  public final Button dismissButton;

  @NonNull
  public final ContentLoadingProgressBar dismissProgressBar;

  @NonNull
  public final ImageView feedbackImageView;

  @NonNull
  public final TextView giveFeedbackTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the subclass's setFeedbackItem and null until one is given; getFeedbackItem returns
   * it unchanged.
   */
  @Bindable
  protected FeedbackItem mFeedbackItem;

  protected FeedbackFeedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismissButton, ContentLoadingProgressBar dismissProgressBar,
      ImageView feedbackImageView, TextView giveFeedbackTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.dismissProgressBar = dismissProgressBar;
    this.feedbackImageView = feedbackImageView;
    this.giveFeedbackTextView = giveFeedbackTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setFeedbackItem(@Nullable FeedbackItem feedbackItem);

  @Nullable
  public FeedbackItem getFeedbackItem() {
    return mFeedbackItem;
  }

  @NonNull
  public static FeedbackFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the card is not added to it,
    // so the caller must add the returned binding's root view itself.
    return ViewDataBinding.<FeedbackFeedCardBinding>inflateInternal(inflater, R.layout.feedback_feed_card, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackFeedCardBinding>inflateInternal(inflater, R.layout.feedback_feed_card, null, false, component);
  }

  @NonNull
  public static FeedbackFeedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFeedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated feedback_feed_card layout, because the result is cast
    // to this type.
    return (FeedbackFeedCardBinding)bind(component, view, R.layout.feedback_feed_card);
  }
}
