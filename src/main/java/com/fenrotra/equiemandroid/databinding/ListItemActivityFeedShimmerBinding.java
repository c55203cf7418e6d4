/*
 * Binds list_item_activity_feed_shimmer: inflate creates the layout and always hands its root to
 * bind. bind looks up shimmer_title and wraps the root and that child. If the child is absent, no
 * binding is made and a NullPointerException names the missing id.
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

/**
 * Holds the root LinearLayout and shimmer_title of list_item_activity_feed_shimmer.
 */
public final class ListItemActivityFeedShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shimmerTitle;

  private ListItemActivityFeedShimmerBinding(@NonNull LinearLayout rootView, @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityFeedShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityFeedShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means root is always the row itself, never the
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_activity_feed_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityFeedShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ListItemActivityFeedShimmerBinding((LinearLayout) rootView, shimmerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
