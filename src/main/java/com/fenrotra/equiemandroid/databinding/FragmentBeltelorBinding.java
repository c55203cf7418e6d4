/*
 * Holds the views of the fragment_beltelor layout and the view model bound to them. The
 * constructor stores each view reference exactly once. setViewModel is left to a subclass, and
 * getViewModel returns whatever was last stored in mViewModel. The static inflate and bind
 * overloads route to the library's inflateInternal and bind, always keyed by
 * R.layout.fragment_beltelor, using the default component when none is passed. The views are final
 * and non-null once built, while the view model stays null until set.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;


/**
 * Exposes 27 views of the layout as public fields, so a fragment can reach them directly instead
 * of looking them up by id.
 */
public abstract class FragmentBeltelorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accessParkingAdditionalInfoSubtitle;

  @NonNull
  public final android.widget.TextView accessParkingAdditionalInfoTitle;

  @NonNull
  public final android.widget.TextView accessParkingHintSubtitle;

  @NonNull
  public final android.widget.TextView accessParkingHintTitle;

  @NonNull
  public final android.widget.ImageView accessParkingIcon;

  /**
   * ContentLoadingProgressBar waits a minimum delay before appearing and, once shown, stays up for
   * a minimum time. This keeps very short operations from flashing the bar.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar actionProgressBar;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton addCreditCardButton;

  /**
   * This is a ConstraintLayout Group. Setting its visibility changes every view it references, so
   * a whole section can be shown or hidden through this one field. The same holds for the disable
   * access and store link groups.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group additionalInfoGroupLayout;

  @NonNull
  public final android.view.View additionalInfoSeperatorView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Group disableAccessGroupLayout;

  @NonNull
  public final android.view.View disableAccessSeperatorView;

  @NonNull
  public final android.widget.TextView disableAccessSubtitle;

  @NonNull
  public final android.widget.TextView disableAccessTitle;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;

  /**
   * Guidelines draw nothing; other views in the ConstraintLayout constrain to them for horizontal
   * positioning.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mainToolbar;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton openGateButton;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton optInOutButton;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton storeLinkButton;

  @NonNull
  public final androidx.constraintlayout.widget.Group storeLinkGroupLayout;

  @NonNull
  public final android.view.View storeLinkSeperatorView;

  @NonNull
  public final android.widget.TextView storeLinkSubtitle;

  @NonNull
  public final android.widget.TextView storeLinkTitle;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @Bindable
  protected com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel mViewModel;

  /**
   * Views are assigned by position, and many parameters share the TextView or View type. Swapping
   * two of them in the subclass's call would still compile but would bind the wrong view to the
   * field.
   */
  protected FragmentBeltelorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accessParkingAdditionalInfoSubtitle,
      android.widget.TextView accessParkingAdditionalInfoTitle,
      android.widget.TextView accessParkingHintSubtitle,
      android.widget.TextView accessParkingHintTitle,
      android.widget.ImageView accessParkingIcon,
      androidx.core.widget.ContentLoadingProgressBar actionProgressBar,
      com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton addCreditCardButton,
      androidx.constraintlayout.widget.Group additionalInfoGroupLayout,
      android.view.View additionalInfoSeperatorView,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout,
      androidx.constraintlayout.widget.Group disableAccessGroupLayout,
      android.view.View disableAccessSeperatorView,
      android.widget.TextView disableAccessSubtitle,
      android.widget.TextView disableAccessTitle,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      androidx.appcompat.widget.Toolbar mainToolbar,
      com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton openGateButton,
      com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton optInOutButton,
      android.widget.ScrollView scrollView,
      com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton storeLinkButton,
      androidx.constraintlayout.widget.Group storeLinkGroupLayout,
      android.view.View storeLinkSeperatorView,
      android.widget.TextView storeLinkSubtitle,
      android.widget.TextView storeLinkTitle,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessParkingAdditionalInfoSubtitle = accessParkingAdditionalInfoSubtitle;
    this.accessParkingAdditionalInfoTitle = accessParkingAdditionalInfoTitle;
    this.accessParkingHintSubtitle = accessParkingHintSubtitle;
    this.accessParkingHintTitle = accessParkingHintTitle;
    this.accessParkingIcon = accessParkingIcon;
    this.actionProgressBar = actionProgressBar;
    this.addCreditCardButton = addCreditCardButton;
    this.additionalInfoGroupLayout = additionalInfoGroupLayout;
    this.additionalInfoSeperatorView = additionalInfoSeperatorView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.disableAccessGroupLayout = disableAccessGroupLayout;
    this.disableAccessSeperatorView = disableAccessSeperatorView;
    this.disableAccessSubtitle = disableAccessSubtitle;
    this.disableAccessTitle = disableAccessTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainToolbar = mainToolbar;
    this.openGateButton = openGateButton;
    this.optInOutButton = optInOutButton;
    this.scrollView = scrollView;
    this.storeLinkButton = storeLinkButton;
    this.storeLinkGroupLayout = storeLinkGroupLayout;
    this.storeLinkSeperatorView = storeLinkSeperatorView;
    this.storeLinkSubtitle = storeLinkSubtitle;
    this.storeLinkTitle = storeLinkTitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the layout-specific subclass can pair storing the model with its own dirty
   * bookkeeping. getViewModel reads mViewModel, so an implementation is expected to store the
   * argument there.
   */
  public abstract void setViewModel(@Nullable com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel viewModel);

  @Nullable
  public com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel getViewModel() {
    // Returns null until a model has been stored, and also after null has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBeltelorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Standard LayoutInflater rules decide whether root
    // receives the tree or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeltelorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeltelorBinding>inflateInternal(inflater, R.layout.fragment_beltelor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeltelorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeltelorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and its root has no container
    // layout parameters.
    return ViewDataBinding.<FragmentBeltelorBinding>inflateInternal(inflater, R.layout.fragment_beltelor, null, false, component);
  }

  public static FragmentBeltelorBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating one. The view should be the
    // root of a fragment_beltelor layout so the cast below matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeltelorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBeltelorBinding)bind(component, view, R.layout.fragment_beltelor);
  }
}
