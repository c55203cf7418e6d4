/*
 * Drives a frame-layout overlay and its ContentLoadingProgressBar from two values, a visibility
 * flag and a tint colour int. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings swaps the flags under the lock, then calls setVisibleOrGone on the
 * overlay and customTint on the bar. Each call runs only when its own bit or the full-rebind bit
 * 0x4 is set.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows or removes the overlay and tints its spinner. Dirty bits: 0x1 customTint, 0x2 visible,
 * 0x4 full rebind.
 */
public class ProgressOverlayBindingImpl extends ProgressOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProgressOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the overlay, which is also the root, 1 the bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        // The root already has a base-class field here, so no separate root field is kept.
        this.progressOverlay.setTag(null);
        this.progressOverlayBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks below, so a full rebind reapplies visibility and tint.
                mDirtyFlags = 0x4L;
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
        // 18: customTint, 93: visible
        if (18 == variableId) {
            // The cast unboxes: null throws NullPointerException, and a non-Integer throws
            // ClassCastException, before anything is stored.
            setCustomTint((int) variable);
        }
        else if (93 == variableId) {
            // The cast unboxes, so a null or non-Boolean value throws rather than being stored.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomTint(int CustomTint) {
        this.mCustomTint = CustomTint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a setter racing this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customTint = mCustomTint;
        boolean visible = mVisible;

        // 0x6 is the visible bit or the full-rebind bit. For example, calling only setCustomTint
        // (0x1) skips this and leaves visibility as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.progressOverlay, visible);
        }
        // 0x5 is the tint bit or the full-rebind bit; the int is passed through unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.ProgressBarBindingAdapterKt.customTint(this.progressOverlayBar, customTint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customTint
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
