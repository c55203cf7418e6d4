/*
 * Holds the root LinearLayout and its shimmer_title child from list_item_news_event_shimmer, found
 * by id with no bindable variables. inflate always builds the view detached, adds it to the parent
 * only when asked, then passes the root to bind. bind returns the binding or throws naming the
 * missing id.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.R;

public final class ListItemNewsEventShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shimmerTitle;

  private ListItemNewsEventShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsEventShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsEventShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps bind on the same root either way. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_news_event_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsEventShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes a failed lookup to one shared error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ListItemNewsEventShimmerBinding((LinearLayout) rootView, shimmerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view rather than its integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
