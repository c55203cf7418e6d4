/*
 * Binds the access-control bottom-sheet layout to typed fields. inflate loads
 * R.layout.access_control_dialog_bottom_sheet and hands the root to bind, which looks up sixteen
 * child views by id and passes them, with the root, to the private constructor. Besides the action
 * button, icon, title and subtitle, the fields fall into Bluetooth-permission, location-permission
 * and NFC groups, each with its own layout and text views. The lookups run in a fixed order, and
 * the first missing id ends the search with a NullPointerException that names that id, so a
 * binding is only built when every view was found.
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
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing this concrete type.
 */
@SuppressWarnings("unchecked")
public final class AccessControlDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CapsuleButton actionButton;

  @NonNull
  public final TextView bluetoothPermissionHintTextView;

  @NonNull
  public final ConstraintLayout bluetoothPermissionLayout;

  @NonNull
  public final TextView bluetoothPermissionSubtitleTextView;

  @NonNull
  public final TextView bluetoothPermissionTitleTextView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView locationPermissionHintTextView;

  @NonNull
  public final ConstraintLayout locationPermissionLayout;

  @NonNull
  public final TextView locationPermissionSubtitleTextView;

  @NonNull
  public final TextView locationPermissionTitleTextView;

  @NonNull
  public final TextView nfcDisabledSubtitleTextView;

  @NonNull
  public final TextView nfcDisabledTitleTextView;

  @NonNull
  public final TextView nfcHintTextView;

  @NonNull
  public final ConstraintLayout nfcLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores the references and does no lookups itself.
   */
  private AccessControlDialogBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CapsuleButton actionButton, @NonNull TextView bluetoothPermissionHintTextView,
      @NonNull ConstraintLayout bluetoothPermissionLayout,
      @NonNull TextView bluetoothPermissionSubtitleTextView,
      @NonNull TextView bluetoothPermissionTitleTextView, @NonNull ImageView iconView,
      @NonNull TextView locationPermissionHintTextView,
      @NonNull ConstraintLayout locationPermissionLayout,
      @NonNull TextView locationPermissionSubtitleTextView,
      @NonNull TextView locationPermissionTitleTextView,
      @NonNull TextView nfcDisabledSubtitleTextView, @NonNull TextView nfcDisabledTitleTextView,
      @NonNull TextView nfcHintTextView, @NonNull ConstraintLayout nfcLayout,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bluetoothPermissionHintTextView = bluetoothPermissionHintTextView;
    this.bluetoothPermissionLayout = bluetoothPermissionLayout;
    this.bluetoothPermissionSubtitleTextView = bluetoothPermissionSubtitleTextView;
    this.bluetoothPermissionTitleTextView = bluetoothPermissionTitleTextView;
    this.iconView = iconView;
    this.locationPermissionHintTextView = locationPermissionHintTextView;
    this.locationPermissionLayout = locationPermissionLayout;
    this.locationPermissionSubtitleTextView = locationPermissionSubtitleTextView;
    this.locationPermissionTitleTextView = locationPermissionTitleTextView;
    this.nfcDisabledSubtitleTextView = nfcDisabledSubtitleTextView;
    this.nfcDisabledTitleTextView = nfcDisabledTitleTextView;
    this.nfcHintTextView = nfcHintTextView;
    this.nfcLayout = nfcLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, exactly like inflate(inflater, null, false). The caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static AccessControlDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessControlDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout's own
    // root rather than parent. parent is still passed so that LayoutInflater can build layout
    // params from it.
    View root = inflater.inflate(R.layout.access_control_dialog_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the views in field order. Before each lookup the resource id is stored in id, so after
   * a break, id still holds the id that was not found.
   */
  @NonNull
  public static AccessControlDialogBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and can be
    // turned into a resource name below.
    int id;
    // A labelled block that gives failure a single exit. Every null lookup breaks out of it and
    // skips the constructor, while success returns from inside.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself,
      // and returns null when the id is absent. If the view found is not of the local's type, the
      // assignment throws ClassCastException instead of producing the missing-id error.
      CapsuleButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bluetoothPermissionHintTextView;
      TextView bluetoothPermissionHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionHintTextView == null) {
        break missingId;
      }

      id = R.id.bluetoothPermissionLayout;
      ConstraintLayout bluetoothPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionLayout == null) {
        break missingId;
      }

      id = R.id.bluetoothPermissionSubtitleTextView;
      TextView bluetoothPermissionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.bluetoothPermissionTitleTextView;
      TextView bluetoothPermissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.locationPermissionHintTextView;
      TextView locationPermissionHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionHintTextView == null) {
        break missingId;
      }

      id = R.id.locationPermissionLayout;
      ConstraintLayout locationPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionLayout == null) {
        break missingId;
      }

      id = R.id.locationPermissionSubtitleTextView;
      TextView locationPermissionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.locationPermissionTitleTextView;
      TextView locationPermissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.nfcDisabledSubtitleTextView;
      TextView nfcDisabledSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nfcDisabledSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.nfcDisabledTitleTextView;
      TextView nfcDisabledTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nfcDisabledTitleTextView == null) {
        break missingId;
      }

      id = R.id.nfcHintTextView;
      TextView nfcHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (nfcHintTextView == null) {
        break missingId;
      }

      id = R.id.nfcLayout;
      ConstraintLayout nfcLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new AccessControlDialogBottomSheetBinding((ConstraintLayout) rootView, actionButton,
          bluetoothPermissionHintTextView, bluetoothPermissionLayout,
          bluetoothPermissionSubtitleTextView, bluetoothPermissionTitleTextView, iconView,
          locationPermissionHintTextView, locationPermissionLayout,
          locationPermissionSubtitleTextView, locationPermissionTitleTextView,
          nfcDisabledSubtitleTextView, nfcDisabledTitleTextView, nfcHintTextView, nfcLayout,
          subtitleTextView, titleTextView);
    }
    // Turns the numeric id into its package:type/entry resource name for the message; a missing
    // titleTextView, for example, gives a name ending in id/titleTextView. getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so callers that catch that type also catch a
    // layout lacking one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
