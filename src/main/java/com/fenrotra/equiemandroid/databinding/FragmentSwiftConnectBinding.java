/*
 * Declares the typed view references and view-model slot for the fragment_swift_connect layout and
 * leaves setViewModel to a concrete subclass. Static inflate methods inflate that layout, and
 * static bind methods attach to a view already inflated from it. In both cases the data binding
 * library picks the concrete class for the layout id. Each public field is assigned once in the
 * constructor from views the subclass has looked up, so all of them are available once an instance
 * exists. onboardLayout is itself a nested binding rather than a plain view.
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
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.module.presentation.views.components.HorizontalRecyclerView;
import com.fenrotra.equiemandroid.swiftconnect.viewmodel.SwiftConnectViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSwiftConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeStatusIcon;

  @NonNull
  public final TextView activeStatusText;

  @NonNull
  public final ContentLoadingProgressBar addPassActionProgressBar;

  @NonNull
  public final CapsuleButton addPassButton;

  @NonNull
  public final TextView addPassLoadingText;

  @NonNull
  public final AppBarLayout appBarLayout;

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

  @NonNull
  public final CapsuleButton gatherAccessButton;

  @NonNull
  public final ContentLoadingProgressBar gatherActionProgressBar;

  @NonNull
  public final TextView gatherHintText;

  @NonNull
  public final ImageView gatherIconView;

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
   * A nested binding for an included layout, so its own views and variables are reached through it
   * rather than as direct fields here.
   */
  @NonNull
  public final AccessControlOnboardBinding onboardLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CapsuleButton verificationButton;

  @NonNull
  public final TextView verificationHintText;

  @NonNull
  public final ImageView verificationIconView;

  /**
   * Protected so the concrete setViewModel can store it; getViewModel returns it unchanged, and it
   * is null until set.
   */
  @Bindable
  protected SwiftConnectViewModel mViewModel;

  protected FragmentSwiftConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeStatusIcon, TextView activeStatusText,
      ContentLoadingProgressBar addPassActionProgressBar, CapsuleButton addPassButton,
      TextView addPassLoadingText, AppBarLayout appBarLayout, Group cardLayout,
      HorizontalRecyclerView cardListView, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, TextView emptyHIDListHintText,
      CapsuleButton gatherAccessButton, ContentLoadingProgressBar gatherActionProgressBar,
      TextView gatherHintText, ImageView gatherIconView, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView iconView, TextView infoTextView, Toolbar mainToolbar,
      AccessControlOnboardBinding onboardLayout, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout, TextView toolbarTitle, CapsuleButton verificationButton,
      TextView verificationHintText, ImageView verificationIconView) {
    // _localFieldCount sizes the superclass's table of observed fields; every view argument is
    // stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStatusIcon = activeStatusIcon;
    this.activeStatusText = activeStatusText;
    this.addPassActionProgressBar = addPassActionProgressBar;
    this.addPassButton = addPassButton;
    this.addPassLoadingText = addPassLoadingText;
    this.appBarLayout = appBarLayout;
    this.cardLayout = cardLayout;
    this.cardListView = cardListView;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyHIDListHintText = emptyHIDListHintText;
    this.gatherAccessButton = gatherAccessButton;
    this.gatherActionProgressBar = gatherActionProgressBar;
    this.gatherHintText = gatherHintText;
    this.gatherIconView = gatherIconView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconView = iconView;
    this.infoTextView = infoTextView;
    this.mainToolbar = mainToolbar;
    this.onboardLayout = onboardLayout;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.verificationButton = verificationButton;
    this.verificationHintText = verificationHintText;
    this.verificationIconView = verificationIconView;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must store the model there for the getter
   * to return it.
   */
  public abstract void setViewModel(@Nullable SwiftConnectViewModel viewModel);

  @Nullable
  public SwiftConnectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwiftConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwiftConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and becomes its parent when
    // attachToRoot is true; the layout id fixes which binding type is returned.
    return (FragmentSwiftConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swift_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwiftConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwiftConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSwiftConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swift_connect, null, false, component);
  }

  public static FragmentSwiftConnectBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_swift_connect; it binds that view without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwiftConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the concrete binding for it; the cast relies
    // on the view coming from this layout.
    return (FragmentSwiftConnectBinding)bind(component, view, R.layout.fragment_swift_connect);
  }
}
