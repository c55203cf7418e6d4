/*
 * Gives typed references to the four children of a bottom-sheet layout whose root is a
 * ConstraintLayout: a cancel Button, fingerprint and passcode CapsuleButtons, and a subtitle
 * TextView. Both inflate overloads build the view tree and hand it to bind. bind looks each child
 * up by id once, so callers read the public fields instead of searching the tree again. If the
 * root is not a ConstraintLayout or any of the four ids is absent, bind throws rather than
 * returning a partly filled binding.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;

public final class GallagherSecondFactorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CapsuleButton fingerprintButton;

  @NonNull
  public final CapsuleButton passcodeButton;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private GallagherSecondFactorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull CapsuleButton fingerprintButton,
      @NonNull CapsuleButton passcodeButton, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fingerprintButton = fingerprintButton;
    this.passcodeButton = passcodeButton;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallagherSecondFactorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallagherSecondFactorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout params here, and
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.gallagher_second_factor_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallagherSecondFactorBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fingerprintButton;
      CapsuleButton fingerprintButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintButton == null) {
        break missingId;
      }

      id = R.id.passcodeButton;
      CapsuleButton passcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new GallagherSecondFactorBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
          fingerprintButton, passcodeButton, subtitleTextView);
    }
    // Reached only through break, so id still holds the lookup that failed. For example, if the
    // first two lookups succeed, id is R.id.passcodeButton. getResourceName turns that id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
