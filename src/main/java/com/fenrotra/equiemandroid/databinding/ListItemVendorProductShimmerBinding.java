/*
 * Wraps a shimmer placeholder row in a view binding that holds only its root LinearLayout. inflate
 * always inflates without attaching, adds the row to the parent itself when asked, and then hands
 * it to bind, which checks for null and casts.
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
 * View binding for a shimmer placeholder row: no data variables and no views with ids, only the root.
 */
public final class ListItemVendorProductShimmerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ListItemVendorProductShimmerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVendorProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVendorProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the row itself rather than the parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_vendor_product_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVendorProductShimmerBinding bind(@NonNull View rootView) {
        // Throws NullPointerException naming rootView on null, and ClassCastException if the view
        // is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListItemVendorProductShimmerBinding((LinearLayout) rootView);
    }
}
