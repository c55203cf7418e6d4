/*
 * Declares the typed view holder for the feedback screen layout. Its final fields expose the
 * toolbar, the two score lists, the question and comment views, the submit button and an included
 * progress overlay binding, and a single view-model slot holds the feedback data. Instances come
 * from the static inflate and bind factories, which either inflate the fragment_feedback layout or
 * attach to an existing view through ViewDataBinding. The view model is set through the abstract
 * setViewModel, which a concrete subclass implements to record the value and schedule a rebind.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.FaceScoreRecyclerView;
import com.fenrotra.equiemandroid.module.presentation.views.components.NpsScoreRecyclerView;
import com.fenrotra.equiemandroid.viewmodel.FeedbackViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FaceScoreRecyclerView faceScoreList;

  @NonNull
  public final EditText feedbackComment;

  @NonNull
  public final TextView feedbackGreeting;

  @NonNull
  public final TextView feedbackInfo;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final NpsScoreRecyclerView npsScoreList;

  /**
   * This is the included layout's own binding object, not a plain view, so the overlay's views are
   * reached through its fields.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final TextView satisfiedText;

  @NonNull
  public final ConstraintLayout scoreListLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView unsatisfiedText;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Each view arrives already resolved by the subclass and is stored once. Because the fields are
   * final, a binding never switches to different views later.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FaceScoreRecyclerView faceScoreList, EditText feedbackComment,
      TextView feedbackGreeting, TextView feedbackInfo, TextView feedbackQuestion,
      Toolbar mainToolbar, NpsScoreRecyclerView npsScoreList, ProgressOverlayBinding progressOverlay,
      TextView satisfiedText, ConstraintLayout scoreListLayout, ScrollView scrollView,
      Button submitButton, TextView unsatisfiedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.faceScoreList = faceScoreList;
    this.feedbackComment = feedbackComment;
    this.feedbackGreeting = feedbackGreeting;
    this.feedbackInfo = feedbackInfo;
    this.feedbackQuestion = feedbackQuestion;
    this.mainToolbar = mainToolbar;
    this.npsScoreList = npsScoreList;
    this.progressOverlay = progressOverlay;
    this.satisfiedText = satisfiedText;
    this.scoreListLayout = scoreListLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.unsatisfiedText = unsatisfiedText;
  }

  /**
   * Null is accepted; what the change triggers is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Call this only on a view whose hierarchy was inflated from fragment_feedback, because the
    // cast in the overload below assumes it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
