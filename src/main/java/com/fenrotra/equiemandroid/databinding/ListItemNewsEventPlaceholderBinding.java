/*
 * Gives typed access to list_item_news_event_placeholder, whose root is a ShimmerFrameLayout
 * holding three required children: a hero image view and two line views. inflate creates the view
 * detached, attaches it to the parent only when asked, and passes it to bind. bind looks up each
 * child in turn and throws, with the resource name, for the first one it cannot find.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout;

public final class ListItemNewsEventPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Held as a plain View; nothing here requires it to be an ImageView.
   */
  @NonNull
  public final View heroImageView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private ListItemNewsEventPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View heroImageView, @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.heroImageView = heroImageView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsEventPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsEventPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_news_event_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsEventPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order heroImageView, line1, line2. If heroImageView exists but line1 does
    // not, id holds R.id.line1 at the break, and the message names line1 while line2 is never
    // checked.
    missingId: {
      id = R.id.heroImageView;
      View heroImageView = ViewBindings.findChildViewById(rootView, id);
      if (heroImageView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShimmerFrameLayout, or a ClassCastException
      // follows.
      return new ListItemNewsEventPlaceholderBinding((ShimmerFrameLayout) rootView, heroImageView,
          line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name of the id left by the failed lookup, so the message identifies which
    // child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
