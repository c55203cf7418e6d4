/*
 * Binds the login activity layout, a ConstraintLayout root holding a FragmentContainerView, to
 * typed fields. Callers either inflate the layout, which then goes through bind, or pass an
 * already inflated root straight to bind, which checks that the container view is present before
 * building the object.
 */
package com.fenrotra.equiemandroid.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.module.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView logInNavigationFragment;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView logInNavigationFragment) {
    this.rootView = rootView;
    this.container = container;
    this.logInNavigationFragment = logInNavigationFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so the view handed to bind is
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The root is also exposed as container, so both fields point at the same ConstraintLayout;
    // the cast fails if the layout root is another type.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Leaving this block by break skips the return and falls through to the failure path below,
    // which reports the id that was not found.
    missingId: {
      id = R.id.logInNavigationFragment;
      FragmentContainerView logInNavigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (logInNavigationFragment == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, container,
          logInNavigationFragment);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
