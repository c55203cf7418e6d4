/*
 * Gives typed access to the views of the checkout delivery location screen: the app bar, the
 * toolbar and its title, a scroll view, a delivery type label and list, and a save button. One
 * bindable variable holds a CartCheckoutDeliveryViewModel. It is set through an abstract setter
 * and read through a getter that returns null until it is set. The static inflate and bind methods
 * all resolve to R.layout.fragment_cart_checkout_delivery_location, using the default binding
 * component unless one is passed.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.viewmodel.CartCheckoutDeliveryViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCartCheckoutDeliveryLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView deliveryTypeList;

  @NonNull
  public final TextView deliveryTypeTextView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Protected, so outside code reaches it through setViewModel and getViewModel.
   */
  @Bindable
  protected CartCheckoutDeliveryViewModel mViewModel;

  /**
   * Receives the views already found in the inflated tree. The caller must pass them in this
   * parameter order, and the two TextView arguments could be swapped without a compile error.
   */
  protected FragmentCartCheckoutDeliveryLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView deliveryTypeList,
      TextView deliveryTypeTextView, Toolbar mainToolbar, Button saveButton,
      NestedScrollView scrollView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.deliveryTypeList = deliveryTypeList;
    this.deliveryTypeTextView = deliveryTypeTextView;
    this.mainToolbar = mainToolbar;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable CartCheckoutDeliveryViewModel viewModel);

  @Nullable
  public CartCheckoutDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, adding the view to it only when attachToRoot is true, and delegates with
   * the default component.
   */
  @NonNull
  public static FragmentCartCheckoutDeliveryLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutDeliveryLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartCheckoutDeliveryLocationBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout_delivery_location, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static FragmentCartCheckoutDeliveryLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutDeliveryLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartCheckoutDeliveryLocationBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout_delivery_location, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout; the layout id passed below decides the binding
   * type, and the cast narrows the general result.
   */
  public static FragmentCartCheckoutDeliveryLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartCheckoutDeliveryLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCartCheckoutDeliveryLocationBinding)bind(component, view, R.layout.fragment_cart_checkout_delivery_location);
  }
}
