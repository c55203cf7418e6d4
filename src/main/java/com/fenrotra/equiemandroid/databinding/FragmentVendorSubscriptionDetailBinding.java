/*
 * Gives typed access to the vendor subscription detail layout: final references to its named
 * views, including a ButtonWithPrice, a RecyclerView and a terms checkbox with its label, error
 * label and Group. It also holds two bindable variables, a VendorSubscriptionViewModel and a click
 * listener for the terms. Instances come from the static inflate and bind methods, and each of
 * them passes the fragment_vendor_subscription_detail layout id to ViewDataBinding. A concrete
 * subclass implements the two abstract setters to store the values and refresh the views, and each
 * getter returns whatever was last stored, or null before any set.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice;
import com.fenrotra.equiemandroid.viewmodel.VendorSubscriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentVendorSubscriptionDetailBinding extends ViewDataBinding {
  /**
   * Typed as the presentation module's ButtonWithPrice rather than a plain Button, so callers use
   * that component's own API.
   */
  @NonNull
  public final ButtonWithPrice addToCartButton;

  @NonNull
  public final TextView additionalInfoTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout headerViewLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView modListView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsCheckBoxLabel;

  @NonNull
  public final TextView termsErrorLabel;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * the terms checkbox, its label and its error label can be shown or hidden as one.
   */
  @NonNull
  public final Group termsGroupLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView turnAroundTextView;

  /**
   * Holds the listener last passed to setTermsAndConditionClick, or null before any call; the
   * subclass reads it when rebinding.
   */
  @Bindable
  protected View.OnClickListener mTermsAndConditionClick;

  /**
   * Holds the view model last passed to setViewModel, or null before any call; the subclass reads
   * the bound values from it when rebinding.
   */
  @Bindable
  protected VendorSubscriptionViewModel mViewModel;

  /**
   * Only stores views that were already resolved from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable sources the subclass tracks.
   */
  protected FragmentVendorSubscriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonWithPrice addToCartButton, TextView additionalInfoTextView,
      AppBarLayout appBarLayout, TextView descriptionTextView, ConstraintLayout headerViewLayout,
      Toolbar mainToolbar, RecyclerView modListView, ImageView productImageView,
      NestedScrollView scrollView, CheckBox termsCheckBox, TextView termsCheckBoxLabel,
      TextView termsErrorLabel, Group termsGroupLayout, TextView toolbarTitle,
      TextView turnAroundTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = addToCartButton;
    this.additionalInfoTextView = additionalInfoTextView;
    this.appBarLayout = appBarLayout;
    this.descriptionTextView = descriptionTextView;
    this.headerViewLayout = headerViewLayout;
    this.mainToolbar = mainToolbar;
    this.modListView = modListView;
    this.productImageView = productImageView;
    this.scrollView = scrollView;
    this.termsCheckBox = termsCheckBox;
    this.termsCheckBoxLabel = termsCheckBoxLabel;
    this.termsErrorLabel = termsErrorLabel;
    this.termsGroupLayout = termsGroupLayout;
    this.toolbarTitle = toolbarTitle;
    this.turnAroundTextView = turnAroundTextView;
  }

  /**
   * Implemented by the concrete subclass, which stores the listener into mTermsAndConditionClick
   * and schedules a rebind so the terms views pick it up.
   */
  public abstract void setTermsAndConditionClick(@Nullable View.OnClickListener termsAndConditionClick);

  @Nullable
  public View.OnClickListener getTermsAndConditionClick() {
    return mTermsAndConditionClick;
  }

  /**
   * Implemented by the concrete subclass, which stores the view model into mViewModel and
   * schedules a rebind so the bound views read from it.
   */
  public abstract void setViewModel(@Nullable VendorSubscriptionViewModel viewModel);

  @Nullable
  public VendorSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentVendorSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_vendor_subscription_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentVendorSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_vendor_subscription_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_vendor_subscription_detail instead of inflating a
   * new one; the view must come from that layout for the cast to hold.
   */
  public static FragmentVendorSubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorSubscriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVendorSubscriptionDetailBinding)bind(component, view, R.layout.fragment_vendor_subscription_detail);
  }
}
