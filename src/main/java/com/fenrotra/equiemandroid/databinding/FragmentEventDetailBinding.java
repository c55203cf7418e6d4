/*
 * Declares the abstract binding for the event detail layout. It holds twenty-one views, the
 * bindings of three included layouts and one bindable view model. The fields are final and set
 * once in the constructor from arguments that a generated subclass supplies. setViewModel is left
 * to that subclass, while getViewModel only returns the stored reference. Instances come from the
 * static inflate and bind methods, all of which resolve to the fragment_event_detail layout.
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

import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  /**
   * One of three TransitionIconButton fields, along with commentButton and likeButton. The
   * constructor takes them as separate parameters, so their order in the argument list must match
   * the subclass's call.
   */
  @NonNull
  public final com.fenrotra.equiemandroid.views.components.TransitionIconButton addToCalendarButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.TextView authorTextView;

  @NonNull
  public final android.webkit.WebView bodyWebView;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.carousel.ImageCarouselView carouselView;

  @NonNull
  public final com.fenrotra.equiemandroid.views.components.TransitionIconButton commentButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  /**
   * Holds a binding object, not a view, because this is an included layout with its own bound
   * views. The same CustomScheduleViewBinding type also backs locationLayout and timeLayout.
   */
  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding dateLayout;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingLikeButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerCommentButton;

  @NonNull
  public final android.widget.TextView headerCommentCountTextView;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final com.fenrotra.equiemandroid.views.components.TransitionIconButton likeButton;

  /**
   * The second use of the included schedule layout. It is a separate instance, so it can be filled
   * independently of dateLayout and timeLayout.
   */
  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding locationLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mainToolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView relatedInfoList;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout rsvpButton;

  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent rsvpButtonContent;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * The third instance of the included schedule binding type.
   */
  @NonNull
  public final com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding timeLayout;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Only the subclass writes this field, in setViewModel. It is null until then, which is why
   * getViewModel is marked Nullable.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.viewmodel.EventDetailViewModel mViewModel;

  /**
   * The twenty-four view and binding arguments are assigned by position. Several share a type,
   * such as the four TextView fields, so swapping two of the same type still compiles but puts the
   * wrong view in a field.
   */
  protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenrotra.equiemandroid.views.components.TransitionIconButton addToCalendarButton,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.TextView authorTextView,
      android.webkit.WebView bodyWebView,
      com.fenrotra.equiemandroid.module.presentation.views.components.carousel.ImageCarouselView carouselView,
      com.fenrotra.equiemandroid.views.components.TransitionIconButton commentButton,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding dateLayout,
      android.widget.TextView dateTextView,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingLikeButton,
      androidx.constraintlayout.widget.ConstraintLayout headerCommentButton,
      android.widget.TextView headerCommentCountTextView,
      android.widget.LinearLayout headerLayout,
      com.fenrotra.equiemandroid.views.components.TransitionIconButton likeButton,
      com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding locationLayout,
      androidx.appcompat.widget.Toolbar mainToolbar,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView relatedInfoList,
      com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout rsvpButton,
      com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent rsvpButtonContent,
      androidx.core.widget.NestedScrollView scrollView,
      com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding timeLayout,
      android.widget.TextView titleTextView) {
    // The local field count is passed to ViewDataBinding unchanged. This class registers no
    // observable fields itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendarButton = addToCalendarButton;
    this.appBarLayout = appBarLayout;
    this.authorTextView = authorTextView;
    this.bodyWebView = bodyWebView;
    this.carouselView = carouselView;
    this.commentButton = commentButton;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.floatingLikeButton = floatingLikeButton;
    this.headerCommentButton = headerCommentButton;
    this.headerCommentCountTextView = headerCommentCountTextView;
    this.headerLayout = headerLayout;
    this.likeButton = likeButton;
    this.locationLayout = locationLayout;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.relatedInfoList = relatedInfoList;
    this.rsvpButton = rsvpButton;
    this.rsvpButtonContent = rsvpButtonContent;
    this.scrollView = scrollView;
    this.timeLayout = timeLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract, so the subclass decides how a new view model is stored and when the layout is
   * rebound. getViewModel reads mViewModel directly.
   */
  public abstract void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.EventDetailViewModel viewModel);

  @Nullable
  public com.fenrotra.equiemandroid.viewmodel.EventDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component. Every
    // inflation with a parent therefore goes through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  public static FragmentEventDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_event_detail; a view from another
    // layout would not yield this type.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
