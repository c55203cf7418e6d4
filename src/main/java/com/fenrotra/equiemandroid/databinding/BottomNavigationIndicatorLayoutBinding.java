/*
 * Holds the root of the bottom navigation indicator layout. That root is itself the indicator
 * view, so both fields refer to the same view.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotra.equiemandroid.R;

public final class BottomNavigationIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomNavIndicator;

  private BottomNavigationIndicatorLayoutBinding(@NonNull View rootView,
      @NonNull View bottomNavIndicator) {
    this.rootView = rootView;
    this.bottomNavIndicator = bottomNavIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so bind always gets the
    // layout root. When attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_navigation_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationIndicatorLayoutBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, naming the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the indicator view itself, so rootView is passed for both fields.
    return new BottomNavigationIndicatorLayoutBinding(rootView, rootView);
  }
}
