/*
 * Binds the building-selection screen. It maps 8 slots, with slot 2 filled by the included
 * progress_overlay binding, and wires the save button to a click callback that calls
 * switchDestination on the current view model. It also passes the model's theme color to the
 * overlay's custom tint. Dirty bits are 0x1 for the overlay, 0x2 for the view model and 0x4 for
 * full invalidation. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the nested overlay binding so it stays in step with this one.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public class FragmentProfileBuildingSelectionBindingImpl extends FragmentProfileBuildingSelectionBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count. setIncludes(0, ...) says the progress_overlay layout sits inside
        // the root in slot 0 and that its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {2},
            new int[] {R.layout.progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids are qualified with the app's R, because the imported R is the presentation
        // module's and is used only for the progress_overlay layout.
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 4);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 6);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.buildingList, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public FragmentProfileBuildingSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBuildingSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the included overlay binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as a child binding.
        setContainedBinding(this.progressOverlay);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both write masks (0x6 and 0x4), so a full pass applies the tint and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // The overlay is invalidated as well, so a full refresh here also refreshes it.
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
        // Pending work in either this binding or the overlay counts as pending.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.ProfileBuildingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.ProfileBuildingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is only in mask 0x6. A new model re-reads the tint but does not reattach the
            // listener, which needs no reattaching because the click reads mViewModel when it
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetThemeColor = 0;
        com.fenrotra.equiemandroid.viewmodel.ProfileBuildingViewModel viewModel = mViewModel;
        // The theme color is re-read on a model change or full invalidation. It stays 0 when the
        // model is null, so the overlay is then tinted with 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.themeColor
                    viewModelGetThemeColor = viewModel.getThemeColor();
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressOverlay.setCustomTint(viewModelGetThemeColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is created once in the constructor, so attaching it on full
            // invalidation is enough.
            this.saveButton.setOnClickListener(mCallback12);
        }
        // Runs the overlay's pending bindings after setCustomTint, so a new tint reaches its views
        // in this same pass.
        executeBindingsOn(progressOverlay);
    }

    // save button click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // The model is read when the click happens. With no model set, a click does nothing.
        com.fenrotra.equiemandroid.viewmodel.ProfileBuildingViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.switchDestination();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressOverlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
