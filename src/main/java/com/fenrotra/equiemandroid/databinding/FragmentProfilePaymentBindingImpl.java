/*
 * Keeps the payment screen's progress overlay in step with its ProfilePaymentViewModel: the
 * overlay takes the view model's theme color as its tint and is shown while the status LiveData
 * holds LOADING. Setting the view model, a status change reported through onFieldChange, or
 * invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and reruns only the updates whose mask they hit. The included overlay
 * binding is registered as a child, so invalidation, pending-binding checks, the lifecycle owner
 * and binding passes are all forwarded to it.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton;
import com.fenrotra.equiemandroid.module.utils.Status;
import com.fenrotra.equiemandroid.viewmodel.ProfilePaymentViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentProfilePaymentBindingImpl extends FragmentProfilePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, holds one include tagged progress_overlay, and its binding goes into
        // slot 1 of the eight slots.
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {1},
            new int[] {R.layout.progress_overlay});
        // Maps each view id to its slot in the bindings array, so slots 2 to 7 receive these
        // views. The constructor casts the views by these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 3);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 4);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.paymentListView, 6);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.addCardButton, 7);
    }

    public FragmentProfilePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed sources: local field 0 is the overlay binding and local
        // field 1 is the view model's status LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CapsuleButton) bindings[7]
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[3]
            , (RecyclerView) bindings[6]
            , (ProgressOverlayBinding) bindings[1]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.progressOverlay);
        setRootTag(root);
        // Starts with everything dirty, so the first pass reads the theme color and status even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both update masks in executeBindings (0xe and 0xc), so this
                // single bit makes the next pass run every update.
                mDirtyFlags = 0x8L;
        }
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
        // The child overlay counts too, so a pending tint or visibility change there makes this
        // method report true.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id of viewModel
        if (92 == variableId) {
            setViewModel((ProfilePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfilePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model causes its status and theme color to be
            // read again. notifyPropertyChanged then tells observers of this binding that
            // viewModel changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the overlay's own LiveData observation follows the same lifecycle as
        // this binding's.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change matters and a rebind is needed; an
        // unknown id returns false and causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((MediatorLiveData<Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(ProgressOverlayBinding progressOverlay, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MediatorLiveData<Status> ViewModelStatus, int fieldId) {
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
            // Reads and clears the bits under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelThemeColor = 0;
        ProfilePaymentViewModel viewModel = mViewModel;
        MediatorLiveData<Status> viewModelStatus = null;
        boolean viewModelStatusValueIsLoading = false;
        Status viewModelStatusValue = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Moves the observation to the current status LiveData. With a null view model
                // this passes null, and the old LiveData stops being observed.
                updateLiveDataRegistration(1, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusValue = viewModelStatus.getValue();
                }

                // the progress overlay is visible only while loading
                viewModelStatusValueIsLoading = viewModelStatusValue == Status.LOADING;
        }
        // The theme color is read again only for 0x4 or 0x8. A status change sets just 0x2, and
        // 0x2 & 0xe is nonzero while 0x2 & 0xc is zero, so only visibility is updated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the view model is null, this applies 0 as the tint.
            this.progressOverlay.setCustomTint(viewModelThemeColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressOverlay.setVisible(viewModelStatusValueIsLoading);
        }
        // Runs the overlay's pending bindings now, so the tint and visibility set above show in
        // this same pass.
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressOverlay
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
