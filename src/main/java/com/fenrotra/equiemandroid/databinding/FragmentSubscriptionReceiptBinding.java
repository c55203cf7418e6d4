/*
 * Exposes the subscription receipt layout as typed fields: a close button, order-number and
 * vendor-name text views, two RecyclerViews for fields and items, and a nested
 * ProgressOverlayBinding for the included progress overlay. A SubscriptionReceiptViewModel is
 * stored in mViewModel through the abstract setViewModel. It is read back with getViewModel, which
 * returns null until a model is set. The static factories either inflate
 * R.layout.fragment_subscription_receipt or wrap a view already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.viewmodel.SubscriptionReceiptViewModel;

public abstract class FragmentSubscriptionReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView fieldListView;

  @NonNull
  public final RecyclerView itemListView;

  @NonNull
  public final TextView orderNoTextView;

  /**
   * A child binding, not a view. Its root view is reached with progressOverlay.getRoot().
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final TextView vendorNameTextView;

  @Bindable
  protected SubscriptionReceiptViewModel mViewModel;

  protected FragmentSubscriptionReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeButton, RecyclerView fieldListView,
      RecyclerView itemListView, TextView orderNoTextView, ProgressOverlayBinding progressOverlay,
      TextView vendorNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.fieldListView = fieldListView;
    this.itemListView = itemListView;
    this.orderNoTextView = orderNoTextView;
    this.progressOverlay = progressOverlay;
    this.vendorNameTextView = vendorNameTextView;
  }

  /**
   * Abstract so an implementation can store the model in mViewModel and schedule the views to be
   * updated.
   */
  public abstract void setViewModel(@Nullable SubscriptionReceiptViewModel viewModel);

  @Nullable
  public SubscriptionReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component convenience. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSubscriptionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionReceiptBinding>inflateInternal(inflater, R.layout.fragment_subscription_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static FragmentSubscriptionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionReceiptBinding>inflateInternal(inflater, R.layout.fragment_subscription_receipt, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The lookup uses the receipt layout id.
   */
  public static FragmentSubscriptionReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionReceiptBinding)bind(component, view, R.layout.fragment_subscription_receipt);
  }
}
