/*
 * Wraps the root LinearLayout of list_item_vicinitee_card_shimmer with plain view binding, with no
 * variables. inflate always inflates detached, adds the root to the parent afterwards only if
 * asked, and then hands it to bind.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotra.equiemandroid.R;

/**
 * A grey placeholder card shown while the Vicinitee passes load. No view in it has an id.
 */
public final class ListItemViciniteeCardShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemViciniteeCardShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViciniteeCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViciniteeCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached and addView is a separate step, so attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_vicinitee_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViciniteeCardShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the view is not a LinearLayout.
    return new ListItemViciniteeCardShimmerBinding((LinearLayout) rootView);
  }
}
