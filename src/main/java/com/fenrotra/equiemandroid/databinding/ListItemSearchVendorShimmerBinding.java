/*
 * Wraps the inflated shimmer placeholder row, whose root is a LinearLayout, and looks up its
 * single shimmer_title child. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the missing id when that child is absent.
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

public final class ListItemSearchVendorShimmerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View shimmerTitle;

    private ListItemSearchVendorShimmerBinding(@NonNull LinearLayout rootView,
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
    public static ListItemSearchVendorShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSearchVendorShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent must be non-null
        // whenever attachToParent is true; the one-argument overload passes a null parent.
        View root = inflater.inflate(R.layout.list_item_search_vendor_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchVendorShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error that
        // names the missing resource.
        missingId: {
            id = R.id.shimmer_title;
            View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new ListItemSearchVendorShimmerBinding((LinearLayout) rootView, shimmerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
