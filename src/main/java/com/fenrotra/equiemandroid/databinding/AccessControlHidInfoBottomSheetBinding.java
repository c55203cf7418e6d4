/*
 * Binds R.layout.access_control_hid_info_bottom_sheet to typed fields for its info icon and info
 * text. inflate loads the layout and passes the root to bind, which finds both children by id and
 * builds the binding. If a child is not found, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.R;

@SuppressWarnings("unchecked")
public final class AccessControlHidInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIconView;

  @NonNull
  public final TextView infoTextView;

  private AccessControlHidInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIconView, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.infoIconView = infoIconView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessControlHidInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessControlHidInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand below, so the returned root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.access_control_hid_info_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessControlHidInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the text, so when both are absent the message names infoIconView.
    missingId: {
      id = R.id.infoIconView;
      ImageView infoIconView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AccessControlHidInfoBottomSheetBinding((ConstraintLayout) rootView, infoIconView,
          infoTextView);
    }
    // Looks up the resource name of the id left in id by the last lookup and uses it in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
