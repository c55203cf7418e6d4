/*
 * Holds typed references to the views of the vendor product detail layout, plus two bindable
 * variables: a click listener for the terms and conditions and a VendorProductViewModel. The
 * static inflate and bind methods create an instance for that layout, and the constructor then
 * stores each view once in a final field. Callers inflate or bind first, then pass values through
 * the abstract setters, which a concrete subclass must supply. The getters return whatever the
 * setters last stored.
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
import com.fenrotra.equiemandroid.module.presentation.views.components.QuantitySelector;
import com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentVendorProductDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull, so the layout must contain each of these views;
   * renaming or removing one in the layout changes this field list.
   */
  @NonNull
  public final TextView additionalInfoTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ButtonWithPrice cartTabLayout;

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
  public final ImageView productRestrictedImageView;

  @NonNull
  public final QuantitySelector quantitySelector;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView restrictedAvailableTextView;

  @NonNull
  public final TextView restrictedAvailableTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsCheckBoxLabel;

  @NonNull
  public final TextView termsErrorLabel;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so the terms
   * widgets can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group termsGroupLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView turnAroundTextView;

  /**
   * Stays null until setTermsAndConditionClick runs. It is protected so that the subclass setter
   * can store the listener while callers read it through the getter.
   */
  @Bindable
  protected View.OnClickListener mTermsAndConditionClick;

  /**
   * Stays null until setViewModel is called; getViewModel returns this field as it is, without
   * copying it.
   */
  @Bindable
  protected VendorProductViewModel mViewModel;

  protected FragmentVendorProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalInfoTextView, AppBarLayout appBarLayout,
      ButtonWithPrice cartTabLayout, TextView descriptionTextView,
      ConstraintLayout headerViewLayout, Toolbar mainToolbar, RecyclerView modListView,
      ImageView productImageView, ImageView productRestrictedImageView,
      QuantitySelector quantitySelector, TextView quantityTextView,
      TextView restrictedAvailableTextView, TextView restrictedAvailableTitle,
      NestedScrollView scrollView, CheckBox termsCheckBox, TextView termsCheckBoxLabel,
      TextView termsErrorLabel, Group termsGroupLayout, TextView toolbarTitle,
      TextView turnAroundTextView) {
    // The superclass uses _localFieldCount to size its tracking of observable local fields, so it
    // must be passed before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoTextView = additionalInfoTextView;
    this.appBarLayout = appBarLayout;
    this.cartTabLayout = cartTabLayout;
    this.descriptionTextView = descriptionTextView;
    this.headerViewLayout = headerViewLayout;
    this.mainToolbar = mainToolbar;
    this.modListView = modListView;
    this.productImageView = productImageView;
    this.productRestrictedImageView = productRestrictedImageView;
    this.quantitySelector = quantitySelector;
    this.quantityTextView = quantityTextView;
    this.restrictedAvailableTextView = restrictedAvailableTextView;
    this.restrictedAvailableTitle = restrictedAvailableTitle;
    this.scrollView = scrollView;
    this.termsCheckBox = termsCheckBox;
    this.termsCheckBoxLabel = termsCheckBoxLabel;
    this.termsErrorLabel = termsErrorLabel;
    this.termsGroupLayout = termsGroupLayout;
    this.toolbarTitle = toolbarTitle;
    this.turnAroundTextView = turnAroundTextView;
  }

  /**
   * Returns null if no listener has been set.
   */
  @Nullable
  public View.OnClickListener getTermsAndConditionClick() {
    return mTermsAndConditionClick;
  }

  @Nullable
  public VendorProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the subclass decides how a new listener reaches the bound views.
   */
  public abstract void setTermsAndConditionClick(@Nullable View.OnClickListener termsAndConditionClick);

  public abstract void setViewModel(@Nullable VendorProductViewModel viewModel);

  @NonNull
  public static FragmentVendorProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_vendor_product_detail through ViewDataBinding. The result is
    // added to root only when attachToRoot is true; otherwise root can only supply layout
    // parameters.
    return ViewDataBinding.<FragmentVendorProductDetailBinding>inflateInternal(inflater, R.layout.fragment_vendor_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVendorProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers without a parent view, such as building a detached hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is left unattached and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentVendorProductDetailBinding>inflateInternal(inflater, R.layout.fragment_vendor_product_detail, null, false, component);
  }

  public static FragmentVendorProductDetailBinding bind(@NonNull View view) {
    // Attaches the binding to a view hierarchy already inflated from this layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general binding type, so the result is cast to this class.
    return (FragmentVendorProductDetailBinding)bind(component, view, R.layout.fragment_vendor_product_detail);
  }
}
