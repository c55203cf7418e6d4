/*
 * Binds the profile attributes screen to a ProfileAttributeModel and a showLoading flag, and both
 * of them only affect the included progress overlay. setShowLoading and setViewModel each set a
 * dirty bit and request a rebind. executeBindings then takes and clears the bits and applies the
 * view model's theme color as the overlay tint and showLoading as its visibility. The chip groups,
 * save button and other views are found by id here but get no bound values.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.R;

public class FragmentProfileAttributesBindingImpl extends FragmentProfileAttributesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // progress_overlay is the only include, and its binding goes in slot 1. The views with
        // plain ids fill slots 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {1},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.mainToolbar, 3);
        sViewsWithIds.put(R.id.saveButton, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.interestDescription, 7);
        sViewsWithIds.put(R.id.userSelectedAttributeGroup, 8);
        sViewsWithIds.put(R.id.siteAttributeGroup, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills the ten slots once, and the private constructor then casts each view out
     * by index.
     */
    public FragmentProfileAttributesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAttributesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: the contained overlay at id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the overlay as a child binding, so a change in it reaches onFieldChange with
        // local id 0.
        setContainedBinding(this.progressOverlay);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass applies both the tint and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 overlay changed, 0x2 showLoading, 0x4 view model, 0x8 full
                // invalidation. Setting 0x8 alone makes both the 0xa and 0xc masks match in the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        // The overlay keeps its own dirty state, so it is invalidated separately.
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 77 selects showLoading and id 92 the view model. The value for id 77 must be a
        // non-null Boolean, because the cast unboxes it.
        if (77 == variableId) {
            setShowLoading((boolean) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.ProfileAttributeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Marks only the showLoading bit, so the next pass updates visibility without
            // re-reading the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.ProfileAttributeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own bindable properties that the view model
        // changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the overlay as well as keeping it for this binding.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the contained overlay is observed, so any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        // fieldId 0 means the whole overlay changed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        boolean showLoading = false;
        com.fenrotra.equiemandroid.viewmodel.ProfileAttributeModel viewModel = mViewModel;
        // viewModel.themeColor
        int viewModelThemeColor = 0;

        // 0xa is the showLoading bit 0x2 plus 0x8. For example, after setShowLoading(true) the
        // flags are 0x2, which matches 0xa but not 0xc, so only the visibility is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            // read showLoading
            showLoading = mShowLoading;
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // A null view model leaves themeColor at 0, and that 0 is still applied as the tint.
            if (viewModel != null) {
                // read viewModel.themeColor
                viewModelThemeColor = viewModel.getThemeColor();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressOverlay.setCustomTint(viewModelThemeColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.progressOverlay.setVisible(showLoading);
        }
        // Runs the overlay's pending bindings after its tint and visibility have been set above.
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
