/*
 * Pushes the two visibility flags of the Vicinitee screen into its two child bindings and keeps
 * those children in step with the parent. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to both children. executeBindings hands each Boolean to its child before
 * running the children's own bindings in the same pass. The Boolean setters record a dirty bit and
 * request a rebind, while setViewModel only stores the model.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrotra.equiemandroid.R;

public class FragmentAccessControlViciniteeBindingImpl extends FragmentAccessControlViciniteeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the two included layouts at 1 and 2 inside it, and the toolbar
        // views at 3 to 5 from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"access_control_empty_view", "access_control_vicinitee"},
            new int[] {1, 2},
            new int[] {com.fenrotra.equiemandroid.R.layout.access_control_empty_view,
                com.fenrotra.equiemandroid.R.layout.access_control_vicinitee});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.mainToolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 empty-state child changed, 0x2 card list child changed, 0x4 empty-view flag, 0x10
     * email verification flag, 0x20 full refresh. The start value -1 holds until the constructor's
     * invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccessControlViciniteeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccessControlViciniteeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the slot count for the two child bindings handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenrotra.equiemandroid.databinding.AccessControlEmptyViewBinding) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.fenrotra.equiemandroid.databinding.AccessControlViciniteeBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers both children as contained in this binding, so they are tied to this binding's
        // passes rather than running alone.
        setContainedBinding(this.accessControlEmptyLayout);
        setContainedBinding(this.cardListLayout);
        // The root ConstraintLayout at slot 0 is kept privately because the base class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both masks in executeBindings, so a full refresh pushes both
                // flags again.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so a full refresh also reaches their views.
        accessControlEmptyLayout.invalidateAll();
        cardListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings runs their bindings too.
        if (accessControlEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (cardListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 69, 92 and 71 route to the three setters; any other id returns false.
        if (69 == variableId) {
            setShouldShowAccessPassEmptyView((java.lang.Boolean) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.AccessControlViciniteeViewModel) variable);
        }
        else if (71 == variableId) {
            setShouldShowEmailVerificationView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShouldShowAccessPassEmptyView(@Nullable java.lang.Boolean ShouldShowAccessPassEmptyView) {
        this.mShouldShowAccessPassEmptyView = ShouldShowAccessPassEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.AccessControlViciniteeViewModel ViewModel) {
        // No dirty bit or rebind here, because executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }
    public void setShouldShowEmailVerificationView(@Nullable java.lang.Boolean ShouldShowEmailVerificationView) {
        this.mShouldShowEmailVerificationView = ShouldShowEmailVerificationView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarded so both children observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        accessControlEmptyLayout.setLifecycleOwner(owner);
        cardListLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty-state child and slot 1 the card list. A fieldId of 0 from either
        // sets its bit, which makes hasPendingBindings true and lets executeBindings run the
        // children again.
        switch (localFieldId) {
            case 0 :
                return onChangeAccessControlEmptyLayout((com.fenrotra.equiemandroid.databinding.AccessControlEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeCardListLayout((com.fenrotra.equiemandroid.databinding.AccessControlViciniteeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccessControlEmptyLayout(com.fenrotra.equiemandroid.databinding.AccessControlEmptyViewBinding AccessControlEmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardListLayout(com.fenrotra.equiemandroid.databinding.AccessControlViciniteeBinding CardListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShowAccessPassEmptyView = mShouldShowAccessPassEmptyView;
        java.lang.Boolean shouldShowEmailVerificationView = mShouldShowEmailVerificationView;

        // 0x24 means the empty-view flag or a full refresh. For example, if only
        // setShouldShowEmailVerificationView was called, dirtyFlags is 0x10, so only the card list
        // setter runs.
        if ((dirtyFlags & 0x24L) != 0) {

                // read accessControlEmptyLayout.setShouldShowAccessPassEmptyView(shouldShowAccessPassEmptyView)
                accessControlEmptyLayout.setShouldShowAccessPassEmptyView(shouldShowAccessPassEmptyView);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read cardListLayout.setShouldShowEmailVerificationView(shouldShowEmailVerificationView)
                cardListLayout.setShouldShowEmailVerificationView(shouldShowEmailVerificationView);
        }
        // The children run after receiving the new values, so their views reflect them before this
        // method returns.
        executeBindingsOn(accessControlEmptyLayout);
        executeBindingsOn(cardListLayout);
    }
}
