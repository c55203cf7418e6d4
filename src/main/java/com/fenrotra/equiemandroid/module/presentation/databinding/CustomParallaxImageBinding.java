/*
 * Binds a ConstraintLayout root that holds one ImageView for a parallax image. inflate builds the
 * tree and passes it to bind, which finds the image view and throws, naming it, if it is absent.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.module.presentation.R;

public final class CustomParallaxImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved below the root by bind; never null in a constructed instance.
   */
  @NonNull
  public final ImageView parallaxImageView;

  private CustomParallaxImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView parallaxImageView) {
    this.rootView = rootView;
    this.parallaxImageView = parallaxImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomParallaxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomParallaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_parallax_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomParallaxImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path always names parallaxImageView; a root of another type
    // fails at the cast with ClassCastException.
    missingId: {
      id = R.id.parallaxImageView;
      ImageView parallaxImageView = ViewBindings.findChildViewById(rootView, id);
      if (parallaxImageView == null) {
        break missingId;
      }

      return new CustomParallaxImageBinding((ConstraintLayout) rootView, parallaxImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
