/*
 * Binds a capsule button layout made of a root ConstraintLayout and one label text view. bind is
 * the only way to get an instance, reached directly or through inflate, and it throws if the label
 * is absent.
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

public final class CustomCapsuleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, because bind takes it from the root view instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout capsuleButtonLayout;

  @NonNull
  public final TextView labelText;

  private CustomCapsuleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout capsuleButtonLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.capsuleButtonLayout = capsuleButtonLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCapsuleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCapsuleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply without attaching; addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_capsule_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCapsuleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, so this step has no lookup that can fail and id is only set for
      // the label below; a root of another type throws ClassCastException here.
      ConstraintLayout capsuleButtonLayout = (ConstraintLayout) rootView;

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new CustomCapsuleButtonBinding((ConstraintLayout) rootView, capsuleButtonLayout,
          labelText);
    }
    // Reached only when labelText is missing, so the message always names the label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
