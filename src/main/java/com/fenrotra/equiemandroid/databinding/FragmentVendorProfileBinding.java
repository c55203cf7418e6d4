/*
 * Gives typed access to the vendor profile layout: one final field per named view or included
 * sub-layout, plus a bindable LiveData holding the vendor resource. Callers get an instance from
 * the static inflate or bind methods, and each of them passes the fragment_vendor_profile layout
 * id to ViewDataBinding. The caller then hands over the vendor LiveData through setVendor, and the
 * concrete subclass observes it and copies vendor fields into these views. The view fields are
 * fixed once the constructor runs, while mVendor changes with each setVendor call.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor;
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.utils.Resource;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentVendorProfileBinding extends ViewDataBinding {
  /**
   * The address, phone, trading-hours and website fields are bindings of included rows, not plain
   * views, so each one has its own setters, invalidation and pending-binding state.
   */
  @NonNull
  public final CustomItemVendorInfoViewBinding addressLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Group closedGroupLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CustomItemVendorInfoViewBinding phoneLayout;

  /**
   * This is also an included layout's binding, so its rebinding is driven through the binding API
   * rather than by touching a view directly.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final NestedScrollView scrollbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tradingHoursDayTextView;

  @NonNull
  public final CustomItemVendorInfoViewBinding tradingHoursLayout;

  @NonNull
  public final TextView tradingHoursTimeTextView;

  @NonNull
  public final TextView twentyForSevenyTextView;

  @NonNull
  public final CustomItemVendorInfoViewBinding websiteLayout;

  /**
   * Holds the LiveData last passed to setVendor, or null before any call; the subclass reads the
   * current vendor from it when it rebinds.
   */
  @Bindable
  protected LiveData<Resource<Vendor>> mVendor;

  /**
   * Only stores views that were already resolved from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable sources the subclass tracks.
   */
  protected FragmentVendorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemVendorInfoViewBinding addressLayout, AppBarLayout appBarLayout,
      Group closedGroupLayout, TextView descriptionTextView, Toolbar mainToolbar, MapView mapView,
      CustomItemVendorInfoViewBinding phoneLayout, ProgressOverlayBinding progressOverlay,
      NestedScrollView scrollbar, TextView toolbarTitle, TextView tradingHoursDayTextView,
      CustomItemVendorInfoViewBinding tradingHoursLayout, TextView tradingHoursTimeTextView,
      TextView twentyForSevenyTextView, CustomItemVendorInfoViewBinding websiteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.appBarLayout = appBarLayout;
    this.closedGroupLayout = closedGroupLayout;
    this.descriptionTextView = descriptionTextView;
    this.mainToolbar = mainToolbar;
    this.mapView = mapView;
    this.phoneLayout = phoneLayout;
    this.progressOverlay = progressOverlay;
    this.scrollbar = scrollbar;
    this.toolbarTitle = toolbarTitle;
    this.tradingHoursDayTextView = tradingHoursDayTextView;
    this.tradingHoursLayout = tradingHoursLayout;
    this.tradingHoursTimeTextView = tradingHoursTimeTextView;
    this.twentyForSevenyTextView = twentyForSevenyTextView;
    this.websiteLayout = websiteLayout;
  }

  /**
   * The shown subclass stores the value into mVendor, starts observing it and schedules a rebind;
   * a null LiveData makes the vendor views receive null text and false flags.
   */
  public abstract void setVendor(@Nullable LiveData<Resource<Vendor>> vendor);

  @Nullable
  public LiveData<Resource<Vendor>> getVendor() {
    return mVendor;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorProfileBinding>inflateInternal(inflater, R.layout.fragment_vendor_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentVendorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorProfileBinding>inflateInternal(inflater, R.layout.fragment_vendor_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_vendor_profile instead of inflating a new one; the
   * view must come from that layout for the cast to hold.
   */
  public static FragmentVendorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVendorProfileBinding)bind(component, view, R.layout.fragment_vendor_profile);
  }
}
