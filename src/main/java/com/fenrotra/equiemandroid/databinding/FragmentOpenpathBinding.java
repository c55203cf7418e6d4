/*
 * Declares typed handles for the views of the fragment_openpath layout and one bindable view
 * model, plus static factories that inflate that layout or bind an existing tree. The view handles
 * are final and assigned once in the constructor, from arguments in a fixed order. The view model
 * setter is abstract, so the subclass decides how a new model triggers a rebind. The factories
 * without a component argument fetch the default binding component and pass it to the deprecated
 * overloads, which call ViewDataBinding with the layout id.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.openpath.viewmodel.OpenpathViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A subclass must pass each view in constructor parameter order, since each argument is stored in
 * the field of the same name.
 */
public abstract class FragmentOpenpathBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessControlHintSubtitle;

  @NonNull
  public final ImageView accessControlIcon;

  @NonNull
  public final ContentLoadingProgressBar actionProgressBar;

  @NonNull
  public final ImageView activeStatusIcon;

  @NonNull
  public final TextView activeStatusText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * This handle is typed as a ConstraintLayout, and code using it should rely on that type rather
   * than on the field name.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * Guideline is a ConstraintLayout positioning helper. It is exposed here like the other views
   * with ids, both this one and guidelineStart.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ConstraintLayout noCardLayout;

  @NonNull
  public final TextView processingHintText;

  @NonNull
  public final CapsuleButton requestAccessButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The stored view model, read back through getViewModel. It is null until a model is set.
   */
  @Bindable
  protected OpenpathViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable inputs the
   * subclass tracks.
   */
  protected FragmentOpenpathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessControlHintSubtitle, ImageView accessControlIcon,
      ContentLoadingProgressBar actionProgressBar, ImageView activeStatusIcon,
      TextView activeStatusText, AppBarLayout appBarLayout, ImageView avatarImageView,
      ImageView bgImageView, ConstraintLayout cardLayout, ConstraintLayout coordinatorLayout,
      Guideline guidelineEnd, Guideline guidelineStart, Toolbar mainToolbar,
      ConstraintLayout noCardLayout, TextView processingHintText, CapsuleButton requestAccessButton,
      ScrollView scrollView, TextView statusLabel, TextView toolbarTitle) {
    // The base class is set up first; the final fields are then filled from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessControlHintSubtitle = accessControlHintSubtitle;
    this.accessControlIcon = accessControlIcon;
    this.actionProgressBar = actionProgressBar;
    this.activeStatusIcon = activeStatusIcon;
    this.activeStatusText = activeStatusText;
    this.appBarLayout = appBarLayout;
    this.avatarImageView = avatarImageView;
    this.bgImageView = bgImageView;
    this.cardLayout = cardLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainToolbar = mainToolbar;
    this.noCardLayout = noCardLayout;
    this.processingHintText = processingHintText;
    this.requestAccessButton = requestAccessButton;
    this.scrollView = scrollView;
    this.statusLabel = statusLabel;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OpenpathViewModel viewModel);

  @Nullable
  public OpenpathViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root. The default component is fetched on each
   * call.
   */
  @NonNull
  public static FragmentOpenpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this layout, and the result
    // is returned as this type.
    return ViewDataBinding.<FragmentOpenpathBinding>inflateInternal(inflater, R.layout.fragment_openpath, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add the returned root view itself.
   */
  @NonNull
  public static FragmentOpenpathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenpathBinding>inflateInternal(inflater, R.layout.fragment_openpath, null, false, component);
  }

  /**
   * For a view tree that already exists. It must come from fragment_openpath.
   */
  @NonNull
  public static FragmentOpenpathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenpathBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for the layout id to this type.
    return (FragmentOpenpathBinding)bind(component, view, R.layout.fragment_openpath);
  }
}
