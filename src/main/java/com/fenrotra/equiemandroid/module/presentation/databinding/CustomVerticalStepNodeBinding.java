/*
 * Gives typed access to the parts of the custom_vertical_step_node layout: three status cards
 * (cancel, complete, pending), a ViewFlipper for the current step, and a progress background with
 * a spinner. inflate creates the tree from the layout resource and delegates to bind. bind
 * requires all six children and the root to be a ConstraintLayout. The returned holder keeps those
 * references fixed, so code that shows a node state uses the same views for as long as the holder
 * exists.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.module.presentation.R;

public final class CustomVerticalStepNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cancelStatus;

  @NonNull
  public final CardView completeStatus;

  @NonNull
  public final ViewFlipper currentStep;

  @NonNull
  public final CardView pendingStatus;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ProgressBar progressSpinner;

  private CustomVerticalStepNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cancelStatus, @NonNull CardView completeStatus,
      @NonNull ViewFlipper currentStep, @NonNull CardView pendingStatus,
      @NonNull View progressBackground, @NonNull ProgressBar progressSpinner) {
    this.rootView = rootView;
    this.cancelStatus = cancelStatus;
    this.completeStatus = completeStatus;
    this.currentStep = currentStep;
    this.pendingStatus = pendingStatus;
    this.progressBackground = progressBackground;
    this.progressSpinner = progressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVerticalStepNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerticalStepNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from adding the view. Manual addView below gives the same result
    // while keeping the parent's layout params on the root.
    View root = inflater.inflate(R.layout.custom_vertical_step_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVerticalStepNodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelStatus;
      CardView cancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (cancelStatus == null) {
        break missingId;
      }

      id = R.id.completeStatus;
      CardView completeStatus = ViewBindings.findChildViewById(rootView, id);
      if (completeStatus == null) {
        break missingId;
      }

      id = R.id.currentStep;
      // The flipper is stored as a plain reference, and which child it shows is left to whoever
      // uses this binding; bind does not change the displayed child.
      ViewFlipper currentStep = ViewBindings.findChildViewById(rootView, id);
      if (currentStep == null) {
        break missingId;
      }

      id = R.id.pendingStatus;
      CardView pendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatus == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progressSpinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the same rootView is cast and kept as the
      // binding's root.
      return new CustomVerticalStepNodeBinding((ConstraintLayout) rootView, cancelStatus,
          completeStatus, currentStep, pendingStatus, progressBackground, progressSpinner);
    }
    // getResourceName turns the stored int ID into its full resource name, so the exception names
    // the missing view rather than a raw number. For example, a missing progressSpinner reports
    // R.id.progressSpinner's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
