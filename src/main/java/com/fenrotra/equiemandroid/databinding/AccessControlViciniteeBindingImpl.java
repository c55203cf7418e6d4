/*
 * Links the vicinitee access-control layout to a single nullable Boolean that controls whether the
 * root layout is visible. The root is shown when the flag is null or false and hidden when it is
 * TRUE. The constructor also binds up to four shimmer card items found inside a LinearLayout
 * container. The same dirty-bit cycle applies: the setter marks bit 0x1, invalidateAll marks bit
 * 0x2, and executeBindings applies the value when either is set.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class AccessControlViciniteeBindingImpl extends AccessControlViciniteeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 6 to 8 are mapped by id. Slots 0 to 5 are the root, the shimmer container and
        // the four shimmer item roots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.cardList, 7);
        sViewsWithIds.put(R.id.shimmerLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout shimmerContainer;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemViciniteeCardShimmerBinding mboundView1;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemViciniteeCardShimmerBinding mboundView2;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemViciniteeCardShimmerBinding mboundView3;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemViciniteeCardShimmerBinding mboundView4;

    public AccessControlViciniteeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessControlViciniteeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerContainer = (android.widget.LinearLayout) bindings[1];
        this.shimmerContainer.setTag(null);
        // A slot that mapBindings left null gives a null item binding instead of a bind call.
        this.mboundView1 = (bindings[2] != null) ? com.fenrotra.equiemandroid.databinding.ListItemViciniteeCardShimmerBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView2 = (bindings[3] != null) ? com.fenrotra.equiemandroid.databinding.ListItemViciniteeCardShimmerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView3 = (bindings[4] != null) ? com.fenrotra.equiemandroid.databinding.ListItemViciniteeCardShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView4 = (bindings[5] != null) ? com.fenrotra.equiemandroid.databinding.ListItemViciniteeCardShimmerBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, covered by the 0x3 mask in executeBindings.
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
        // The cast to Boolean accepts null, so no unboxing happens here.
        if (71 == variableId) {
            setShouldShowEmailVerificationView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowEmailVerificationView(@Nullable Boolean ShouldShowEmailVerificationView) {
        // The field is stored before the flag is set, so the next pass reads the new value.
        this.mShouldShowEmailVerificationView = ShouldShowEmailVerificationView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShowEmailVerificationView = mShouldShowEmailVerificationView;
        boolean androidxDatabindingViewDataBindingSafeUnboxShouldShowEmailVerificationView = false;

        // 0x3 is the variable bit (0x1) plus the full bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldShowEmailVerificationView)
                androidxDatabindingViewDataBindingSafeUnboxShouldShowEmailVerificationView = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowEmailVerificationView);

            // The flag is negated. For example, null unboxes to false, giving !false = true, so
            // the root is visible; TRUE gives false, so the root is hidden.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.rootLayout, !androidxDatabindingViewDataBindingSafeUnboxShouldShowEmailVerificationView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowEmailVerificationView
        flag 1 (0x2L): null
    flag mapping end*/
}
