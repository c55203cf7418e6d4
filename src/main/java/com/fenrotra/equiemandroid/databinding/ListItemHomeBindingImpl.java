/*
 * Concrete binding for list_item_home that keeps a dirty-bit mask and pushes the title into the
 * header text and its visibility. The constructor maps six views from the root, wraps the shimmer
 * child in a ListItemHomeShimmerBinding, then marks everything dirty. Each setter stores its
 * value, sets its own bit, notifies listeners and schedules a rebind. executeBindings later takes
 * and clears the mask under the lock and applies only what the set bits require.
 */
package com.fenrotra.equiemandroid.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class ListItemHomeBindingImpl extends ListItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: shimmerLayout goes to slot 4 and listView
        // to slot 5, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }
    /**
     * Bit 0x1 marks isInitialLoad, 0x2 marks title and 0x4 marks a full invalidation. The initial
     * -1 has every bit set until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemHomeShimmerBinding mboundView1;

    public ListItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of six slots, which the private constructor
        // casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.HorizontalRecyclerView) bindings[5]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views once they have been
        // captured.
        this.constraintLayout.setTag(null);
        this.headerTextView.setTag(null);
        Object shimmerView = bindings[3];
        // Slot 3 may be empty, and then mboundView1 stays null. When it is present,
        // ListItemHomeShimmerBinding.bind throws if that child lacks shimmer_title.
        this.mboundView1 = shimmerView != null ? com.fenrotra.equiemandroid.databinding.ListItemHomeShimmerBinding.bind((View) shimmerView) : null;
        this.shimmerLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits. 0x4 still passes both the
                // 0x7 and 0x6 masks, so the next executeBindings redoes text and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 and 87 are the same ids the setters pass to notifyPropertyChanged. For 44 the value
        // is unboxed, so it must be a non-null Boolean. Any other id returns false, so the caller
        // knows this layout has no such variable.
        if (44 == variableId) {
            setIsInitialLoad((boolean) variable);
        }
        else if (87 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInitialLoad(boolean IsInitialLoad) {
        this.mIsInitialLoad = IsInitialLoad;
        synchronized(this) {
            // Setting the bit under the lock lets executeBindings read and clear the mask as one
            // step relative to setters on other threads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter running during binding sets
            // fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isInitialLoad = mIsInitialLoad;
        java.lang.String title = mTitle;
        boolean titleEmpty = false;
        // TextUtils.isEmpty is true for both null and "". The mask 0x7 covers either variable or a
        // full invalidation, because visibility depends on both.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read TextUtils.isEmpty(title)
                    titleEmpty = TextUtils.isEmpty(title);
        }
        // The text depends only on title, hence mask 0x6. After only setIsInitialLoad, dirtyFlags
        // is 0x1, 0x1 & 0x6 is 0, and setText is skipped while visibility still updates.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, title);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                        // read ViewVisibilityBindingAdapterKt.inVisibleOrGone(headerTextView, TextUtils.isEmpty(title), isInitialLoad)
                        com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.inVisibleOrGone(this.headerTextView, titleEmpty, isInitialLoad);
        }
    }
}
