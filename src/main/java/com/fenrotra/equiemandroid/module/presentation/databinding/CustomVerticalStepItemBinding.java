/*
 * Maps the custom_vertical_step_item layout to typed fields for one step row: a cancel link, title
 * and details text, the top and bottom connector lines, and the StepperNode marker. Callers either
 * inflate the layout through inflate, which always ends in bind, or call bind on a view they
 * already have. bind resolves the six children in a fixed order. It fails on the first absent
 * child, so a layout variant that drops any of them cannot be bound. Every field is final and set
 * once in the private constructor, so the holder keeps one view tree for its whole life.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView;
import com.fenrotra.equiemandroid.module.presentation.views.components.stepper.StepperNode;

public final class CustomVerticalStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnderlineTextView cancelBtn;

  @NonNull
  public final TextView details;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final StepperNode stepperNode;

  @NonNull
  public final TextView title;

  private CustomVerticalStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlineTextView cancelBtn, @NonNull TextView details, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull StepperNode stepperNode, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.details = details;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.stepperNode = stepperNode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVerticalStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerticalStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, the parent gets the view
    // through addView. A null parent in that case would fail at addView.
    View root = inflater.inflate(R.layout.custom_vertical_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVerticalStepItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // findChildViewById returns the child as the declared type. If the ID belongs to a view of a
      // different class, that assignment fails with ClassCastException rather than reaching the
      // null check.
      UnderlineTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.stepperNode;
      StepperNode stepperNode = ViewBindings.findChildViewById(rootView, id);
      if (stepperNode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout here, so a root of any other class fails
      // only after all six children were found.
      return new CustomVerticalStepItemBinding((ConstraintLayout) rootView, cancelBtn, details,
          lineBottom, lineTop, stepperNode, title);
    }
    // id holds the ID of the child that was missing. Lookups run in field order, so if both
    // lineTop and title are absent, only lineTop is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
