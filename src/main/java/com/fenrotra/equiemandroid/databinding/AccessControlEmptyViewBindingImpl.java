/*
 * Concrete binding for the empty view. The constructor maps the inflated views into slots (root at
 * 0, topGuideline at 1) and schedules a first binding. setShouldShowAccessPassEmptyView stores the
 * value and sets a dirty bit, and executeBindings later applies the value to the root through
 * setVisibleOrGone. mDirtyFlags is shared state guarded by synchronized(this): bit 0x1 marks the
 * flag as changed, bit 0x2 marks a full refresh, and executeBindings clears all bits before it
 * reads the field.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.BR;
import com.fenrotra.equiemandroid.R;

public class AccessControlEmptyViewBindingImpl extends AccessControlEmptyViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topGuideline has no binding expression, so it is listed by id here to receive slot 1 in
        // the array that mapBindings returns; the root takes slot 0.
        sViewsWithIds.put(R.id.topGuideline, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AccessControlEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: one slot for the root and one for the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccessControlEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root so that the binding can be looked up from the
        // view later.
        setRootTag(root);
        // This guarantees that the first executeBindings applies the flag even if its setter is
        // never called. A still-null flag unboxes to false, so the root gets
        // setVisibleOrGone(false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It lies inside the 0x3 mask that executeBindings
                // tests, so the visibility is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 set before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only key 69 is accepted. For any other id nothing changes, and returning false tells the
        // caller the variable does not belong to this layout.
        if (BR.shouldShowAccessPassEmptyView == variableId) {
            // A non-Boolean value throws ClassCastException at this cast.
            setShouldShowAccessPassEmptyView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShouldShowAccessPassEmptyView(@Nullable Boolean ShouldShowAccessPassEmptyView) {
        this.mShouldShowAccessPassEmptyView = ShouldShowAccessPassEmptyView;
        synchronized(this) {
            // Sets bit 0x1 under the lock. requestRebind below schedules executeBindings instead
            // of running it, so several setter calls made before the next pass can be applied
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shouldShowAccessPassEmptyView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside the lock. A setter that runs during binding then
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShowAccessPassEmptyView = mShouldShowAccessPassEmptyView;
        boolean shouldShowAccessPassEmptyViewBoolean = false;

        // 0x3 covers both the flag bit and the refresh bit. For example, after only
        // setShouldShowAccessPassEmptyView(true) the flags are 0x1, the test passes and the root
        // gets setVisibleOrGone(true); null and false both map to false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ShouldShowAccessPassEmptyView
                shouldShowAccessPassEmptyViewBoolean = ViewDataBinding.safeUnbox(shouldShowAccessPassEmptyView);
                // read setVisibleOrGone(ShouldShowAccessPassEmptyView)
                com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mboundView0, shouldShowAccessPassEmptyViewBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): shouldShowAccessPassEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
