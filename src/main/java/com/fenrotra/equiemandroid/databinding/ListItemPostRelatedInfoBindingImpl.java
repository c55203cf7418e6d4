/*
 * Shows a RelatedInfo's title in the row's text view. setRelatedInfo stores the value, sets a
 * dirty bit and schedules a rebind, and executeBindings later reads the title and writes it to the
 * view. The dirty bits are shared between these methods and are only touched inside blocks
 * synchronized on the binding. A null RelatedInfo leaves the title null, and that null is what
 * gets passed to setText.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a related link's title. Dirty bits: 0x1 relatedInfo, 0x2 full rebind.
 */
public class ListItemPostRelatedInfoBindingImpl extends ListItemPostRelatedInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemPostRelatedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the LinearLayout root and slot 1 holds the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPostRelatedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared after mapBindings has located both views.
        this.titleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2, and either bit still makes the next pass
                // rewrite the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Must equal the id used in notifyPropertyChanged below; any other id is refused with
        // false and changes nothing.
        if (65 == variableId) {
            setRelatedInfo((com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelatedInfo(@Nullable com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo RelatedInfo) {
        // Stores the value before setting bit 0x1, so the scheduled pass sees the new RelatedInfo.
        this.mRelatedInfo = RelatedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits under the lock, so a setRelatedInfo during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo relatedInfo = mRelatedInfo;
        java.lang.String relatedInfoTitle = null;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the title is
        // read even if no value was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (relatedInfo != null) {
                    // read relatedInfo.title
                    relatedInfoTitle = relatedInfo.getTitle();
                }
        }
        // Writes only when the read above ran; with no bits set, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, relatedInfoTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
