/*
 * Holds direct references to the views of a preference row: a ConstraintLayout root, a
 * SwitchMaterial and two TextViews. inflate builds the row from list_item_profile_preference and
 * hands it to bind. bind looks up each child by id and fails with a NullPointerException naming
 * the first id it could not find. The root is stored twice, privately for getRoot and publicly as
 * rootView.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ListItemProfilePreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial statusIndicator;

  @NonNull
  public final TextView subtitleTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * The constructor is private, so instances come only from bind, after all three children have
   * been found.
   */
  private ListItemProfilePreferenceBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull SwitchMaterial statusIndicator,
      @NonNull TextView subtitleTxt, @NonNull TextView titleTxt) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.statusIndicator = statusIndicator;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListItemProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfilePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is always deferred here and
    // done by hand below.
    View root = inflater.inflate(R.layout.list_item_profile_preference, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfilePreferenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each missing child breaks out of this labelled block with id still holding that child's id.
    // For example, a missing subtitleTxt leaves id as R.id.subtitleTxt, and the error names it.
    // Reaching the return means all three children were found.
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.statusIndicator;
      SwitchMaterial statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.subtitleTxt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ListItemProfilePreferenceBinding(rootLayout, rootLayout,
          statusIndicator, subtitleTxt, titleTxt);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
