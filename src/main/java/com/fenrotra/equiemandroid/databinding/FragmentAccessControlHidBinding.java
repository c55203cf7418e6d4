/*
 * Declares the typed fields, view model slot and factory methods for the HID access control
 * fragment layout. A generated subclass takes nineteen views and the binding of the included
 * onboarding layout from the library's mapping step and stores them in final fields before any
 * data is bound. setViewModel is left to that subclass, which fills mViewModel; getViewModel
 * returns it. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_access_control_hid, and the bind overloads cast the library's binding of a
 * view that is already inflated. Both use DataBindingUtil's default component unless a component
 * is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.hid.viewmodel.HiDViewModel;
import com.fenrotra.equiemandroid.module.presentation.views.components.HorizontalRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentAccessControlHidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeStatusIcon;

  @NonNull
  public final TextView activeStatusText;

  @NonNull
  public final Button addHIDPassButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so a set
   * of card views is shown or hidden together without a wrapping container.
   */
  @NonNull
  public final Group cardLayout;

  @NonNull
  public final HorizontalRecyclerView cardListView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyHIDListHintText;

  /**
   * Guidelines are invisible anchors that other views constrain against; they draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * This is the binding of an included layout, not a view, so the onboarding views are reached
   * through its own fields rather than through this class.
   */
  @NonNull
  public final AccessControlOnboardBinding onboardLayout;

  @NonNull
  public final ContentLoadingProgressBar postRegistrationProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView seosImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind and when a refresh gesture
   * fires.
   */
  @Bindable
  protected HiDViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument
   * comes from the mapped bindings array and is stored as given.
   */
  protected FragmentAccessControlHidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activeStatusIcon, TextView activeStatusText,
      Button addHIDPassButton, AppBarLayout appBarLayout, Group cardLayout,
      HorizontalRecyclerView cardListView, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, TextView emptyHIDListHintText, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView iconView, TextView infoTextView, Toolbar mainToolbar,
      AccessControlOnboardBinding onboardLayout,
      ContentLoadingProgressBar postRegistrationProgressBar, NestedScrollView scrollView,
      ImageView seosImageView, SwipeRefreshLayout swipeRefreshLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStatusIcon = activeStatusIcon;
    this.activeStatusText = activeStatusText;
    this.addHIDPassButton = addHIDPassButton;
    this.appBarLayout = appBarLayout;
    this.cardLayout = cardLayout;
    this.cardListView = cardListView;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyHIDListHintText = emptyHIDListHintText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconView = iconView;
    this.infoTextView = infoTextView;
    this.mainToolbar = mainToolbar;
    this.onboardLayout = onboardLayout;
    this.postRegistrationProgressBar = postRegistrationProgressBar;
    this.scrollView = scrollView;
    this.seosImageView = seosImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass so that storing the model also marks its bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HiDViewModel viewModel);

  @Nullable
  public HiDViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccessControlHidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessControlHidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller must attach the
    // returned binding's root view itself.
    return ViewDataBinding.<FragmentAccessControlHidBinding>inflateInternal(inflater, R.layout.fragment_access_control_hid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessControlHidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessControlHidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessControlHidBinding>inflateInternal(inflater, R.layout.fragment_access_control_hid, null, false, component);
  }

  @NonNull
  public static FragmentAccessControlHidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessControlHidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_access_control_hid layout for this cast to
    // hold.
    return (FragmentAccessControlHidBinding)bind(component, view, R.layout.fragment_access_control_hid);
  }
}
