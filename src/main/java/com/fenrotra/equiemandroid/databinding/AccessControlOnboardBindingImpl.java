/*
 * Links the access-control onboarding layout to two boolean variables. One shows or hides the root
 * layout, and the other is passed to a text adapter for the additional-info subtitle. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the mask under the instance lock and pushes to the views only the values whose bits
 * are set. The constructor marks the full-rebind bit, so the first pass applies both values.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class AccessControlOnboardBindingImpl extends AccessControlOnboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes in the bindings array. Slots 0 and 1 are absent here; the
        // constructor reads them as the root layout and the additional-info subtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboardGuidelineStart, 2);
        sViewsWithIds.put(R.id.onboardGuidelineEnd, 3);
        sViewsWithIds.put(R.id.onboard_icon, 4);
        sViewsWithIds.put(R.id.onboard_hint_title, 5);
        sViewsWithIds.put(R.id.onboard_hint_subtitle, 6);
        sViewsWithIds.put(R.id.additionalInfoSeperatorView, 7);
        sViewsWithIds.put(R.id.onboard_additional_info_title, 8);
        sViewsWithIds.put(R.id.onboardButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AccessControlOnboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the highest slot index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccessControlOnboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange only returns false. The casts must follow the parent constructor's
        // parameter order; slot 3, the end guideline, comes before slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.onboardAdditionalInfoSubtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Without this, no bits would be set and nothing would reach the views until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks in executeBindings (0x5 and 0x6) include
                // it, so setting it alone re-runs every adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null value for either known id throws NullPointerException
        // at the unboxing cast.
        if (95 == variableId) {
            setWithoutNFCSupport((boolean) variable);
        }
        else if (93 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithoutNFCSupport(boolean WithoutNFCSupport) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mWithoutNFCSupport = WithoutNFCSupport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable matches for this variable.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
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
        // Taking and clearing the mask in one locked step means a setter that runs during binding
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean withoutNFCSupport = mWithoutNFCSupport;
        boolean visible = mVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxWithoutNFCSupport = false;

        // 0x5 is withoutNFCSupport (0x1) plus full (0x4). After only setVisible the mask is 0x2,
        // so this block and the subtitle adapter are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(withoutNFCSupport)
                androidxDatabindingViewDataBindingSafeUnboxWithoutNFCSupport = androidx.databinding.ViewDataBinding.safeUnbox(withoutNFCSupport);
        }
        // 0x6 is visible (0x2) plus full (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.rootLayout, visible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This reuses the value read under the same 0x5 test above, so it is never applied
            // stale.
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.accessControlOnboardAdditonalInfo(this.onboardAdditionalInfoSubtitle, androidxDatabindingViewDataBindingSafeUnboxWithoutNFCSupport);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withoutNFCSupport
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
