/*
 * Declares the typed view fields and the GallagherViewModel variable for the fragment_gallagher
 * layout, and leaves setViewModel to a concrete subclass. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which inflates or maps the views and returns the binding as
 * this type. Callers reach each view through the public final fields, which are assigned once in
 * the constructor.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenrotra.equiemandroid.gallagher.viewmodel.GallagherViewModel;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.module.presentation.views.components.HorizontalRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentGallagherBinding extends ViewDataBinding {
  @Bindable
  protected GallagherViewModel mViewModel;

  public final ContentLoadingProgressBar actionProgressBar;

  public final ImageView activeStatusIcon;

  public final TextView activeStatusText;

  public final AppBarLayout appBarLayout;

  public final Group cardLayout;

  public final HorizontalRecyclerView cardListView;

  public final ConstraintLayout contentLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView emptyGallagherListHintText;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final ImageView iconView;

  public final TextView infoTextView;

  public final Toolbar mainToolbar;

  public final Group noCardLayout;

  /**
   * Binding of an included layout rather than a plain view, so the included layout's own views and
   * variables are reached through it.
   */
  public final AccessControlOnboardBinding onboardLayout;

  public final CapsuleButton requestAccessButton;

  public final NestedScrollView scrollView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView toolbarTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; every other argument
   * is a view already found in the inflated layout and is stored once here.
   */
  protected FragmentGallagherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar actionProgressBar, ImageView activeStatusIcon,
      TextView activeStatusText, AppBarLayout appBarLayout, Group cardLayout,
      HorizontalRecyclerView cardListView, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, TextView emptyGallagherListHintText,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView iconView, TextView infoTextView,
      Toolbar mainToolbar, Group noCardLayout, AccessControlOnboardBinding onboardLayout,
      CapsuleButton requestAccessButton, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionProgressBar = actionProgressBar;
    this.activeStatusIcon = activeStatusIcon;
    this.activeStatusText = activeStatusText;
    this.appBarLayout = appBarLayout;
    this.cardLayout = cardLayout;
    this.cardListView = cardListView;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyGallagherListHintText = emptyGallagherListHintText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconView = iconView;
    this.infoTextView = infoTextView;
    this.mainToolbar = mainToolbar;
    this.noCardLayout = noCardLayout;
    this.onboardLayout = onboardLayout;
    this.requestAccessButton = requestAccessButton;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract because pushing a new model into the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable GallagherViewModel viewModel);

  public GallagherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters for the view.
   */
  @NonNull
  public static FragmentGallagherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component, marked deprecated; the plain overload passes
   * DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentGallagherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGallagherBinding>inflateInternal(inflater, R.layout.fragment_gallagher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the layout's root view are ignored until
   * it is added to a parent.
   */
  @NonNull
  public static FragmentGallagherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGallagherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGallagherBinding>inflateInternal(inflater, R.layout.fragment_gallagher, null, false, component);
  }

  /**
   * Binds a view that is already the root of an inflated fragment_gallagher layout, using the
   * default component.
   */
  public static FragmentGallagherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGallagherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create, and the cast relies on it
    // producing a FragmentGallagherBinding.
    return (FragmentGallagherBinding)bind(component, view, R.layout.fragment_gallagher);
  }
}
