/*
 * Declares the typed view fields and the view-model slot for the accept-terms dialog layout, plus
 * static factories that either inflate fragment_dialog_accept_terms or bind a view already
 * inflated from it. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads, which take one explicitly.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.viewmodel.AcceptTCsDialogViewModel;

public abstract class FragmentDialogAcceptTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contractImageView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ConstraintLayout terms;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsCheckBoxLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Current view model, readable through getViewModel; the subclass setter stores it and sends the
   * change notification.
   */
  @Bindable
  protected AcceptTCsDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; the
   * constructor only stores the views it is given.
   */
  protected FragmentDialogAcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contractImageView, AppCompatButton negativeButton, AppCompatButton positiveButton,
      ContentLoadingProgressBar progressBar, ConstraintLayout terms, CheckBox termsCheckBox,
      TextView termsCheckBoxLabel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractImageView = contractImageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.terms = terms;
    this.termsCheckBox = termsCheckBox;
    this.termsCheckBoxLabel = termsCheckBoxLabel;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AcceptTCsDialogViewModel viewModel);

  @Nullable
  public AcceptTCsDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static FragmentDialogAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAcceptTermsBinding>inflateInternal(inflater, R.layout.fragment_dialog_accept_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is neither attached nor given a
    // parent's layout parameters.
    return ViewDataBinding.<FragmentDialogAcceptTermsBinding>inflateInternal(inflater, R.layout.fragment_dialog_accept_terms, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_dialog_accept_terms, using the default
   * component.
   */
  public static FragmentDialogAcceptTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAcceptTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding created, and the cast assumes the view came
    // from that layout.
    return (FragmentDialogAcceptTermsBinding)bind(component, view, R.layout.fragment_dialog_accept_terms);
  }
}
