/*
 * Gives typed access to the views of the fragment_profile_payment layout, the nested progress
 * overlay binding, and the ProfilePaymentViewModel that the layout's expressions read. An instance
 * comes from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated forms that take one. The concrete subclass fills every final
 * field in its constructor and implements setViewModel, which writes mViewModel, the field that
 * getViewModel returns.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.viewmodel.ProfilePaymentViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentProfilePaymentBinding extends ViewDataBinding {
  @NonNull
  public final CapsuleButton addCardButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView paymentListView;

  /**
   * This is a child binding for the included overlay layout, not a view. The subclass sets its
   * tint and visibility through it and runs its bindings along with this one.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Protected so the subclass's setViewModel can write it directly; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ProfilePaymentViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed sources; the subclass passes the
   * number of sources it watches.
   */
  protected FragmentProfilePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CapsuleButton addCardButton, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      Toolbar mainToolbar, RecyclerView paymentListView, ProgressOverlayBinding progressOverlay,
      NestedScrollView scrollView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.mainToolbar = mainToolbar;
    this.paymentListView = paymentListView;
    this.progressOverlay = progressOverlay;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ProfilePaymentViewModel viewModel);

  @Nullable
  public ProfilePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // root view, and the view is not added to it.
    return ViewDataBinding.<FragmentProfilePaymentBinding>inflateInternal(inflater, R.layout.fragment_profile_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root gets no layout parameters from a container; the caller
    // must attach the returned view itself.
    return ViewDataBinding.<FragmentProfilePaymentBinding>inflateInternal(inflater, R.layout.fragment_profile_payment, null, false, component);
  }

  public static FragmentProfilePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, so this cast holds only for a
    // view inflated from fragment_profile_payment.
    return (FragmentProfilePaymentBinding)bind(component, view, R.layout.fragment_profile_payment);
  }
}
