/*
 * Binds the subscription receipt screen to a SubscriptionReceiptViewModel. The view model's
 * subscription fills the order and vendor text views, and its status LiveData controls an included
 * progress overlay. Setters and change callbacks only record bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and refreshes only the views whose
 * inputs changed. The progress overlay is a nested binding, and this binding passes on to it
 * invalidation, pending state, lifecycle owner and execution.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSubscriptionReceiptBindingImpl extends FragmentSubscriptionReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 3 inside the root (index 0) is filled by the included
        // progress_overlay layout rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {3},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        // Views that carry an id but no bound expression are mapped to slots 4 to 6, so the
        // superclass can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.fieldListView, 4);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.itemListView, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.closeButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubscriptionReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is the progress overlay binding and slot
        // 1 the view model's status LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.orderNoTextView.setTag(null);
        // Registers the overlay as a child binding so that its rebind requests reach this binding.
        setContainedBinding(this.progressOverlay);
        this.vendorNameTextView.setTag(null);
        setRootTag(root);
        // Needs progressOverlay already assigned, since it invalidates that too; it replaces the
        // all-ones initial flag value with 0x8 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings (0xe and 0xc), so a full
                // invalidation reruns the status and subscription blocks; plain assignment
                // discards any narrower bits already pending.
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
        // Pending work inside the included overlay also counts, because executeBindings ends by
        // running it.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 92, so a caller setting variables generically can
        // tell this layout does not use that variable.
        boolean variableSet = true;
        // 92 is the binding id of the viewModel variable
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.SubscriptionReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SubscriptionReceiptViewModel ViewModel) {
        // The field is written before the dirty bit, so a rebind triggered by the bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xe and 0xc, so a new view model refreshes the overlay
            // visibility and the subscription text alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observers in the included overlay follow the same lifecycle
        // as this binding.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the count given to super and the updateLiveDataRegistration(1, ...)
        // call; a true result tells the superclass a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe, so a status change re-evaluates the
                    // overlay visibility without re-reading the subscription.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubscriptionReferenceId = null;
        java.lang.String viewModelSubscriptionName = null;
        com.fenrotra.equiemandroid.viewmodel.SubscriptionReceiptViewModel viewModel = mViewModel;
        boolean viewModelStatusEqualsStatusLoading = false;
        java.lang.String viewModelSubscriptionVendorName = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct viewModelSubscription = null;
        androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> viewModelStatus = null;
        com.fenrotra.equiemandroid.module.utils.Status viewModelStatusGetValue = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle viewModelSubscriptionBillingCycle = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
            // Called even when viewModelStatus is null, so the observer on a previous view model's
            // LiveData is dropped; slot 1 routes later value changes to onChangeViewModelStatus.
            updateLiveDataRegistration(1, viewModelStatus);


            // A null view model, null LiveData or null value all leave the comparison false, so
            // the overlay is hidden.
            if (viewModelStatus != null) {
                // read viewModel.status.getValue()
                viewModelStatusGetValue = viewModelStatus.getValue();
            }

                // read viewModel.status.getValue() == StatusLoading
                viewModelStatusEqualsStatusLoading = (viewModelStatusGetValue) == (com.fenrotra.equiemandroid.module.utils.Status.LOADING);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();
                }


                // With no subscription, all four values stay null and the views below are still
                // updated with those nulls.
                if (viewModelSubscription != null) {
                    // read viewModel.subscription.billingCycle
                    viewModelSubscriptionBillingCycle = viewModelSubscription.getBillingCycle();
                    // read viewModel.subscription.referenceId
                    viewModelSubscriptionReferenceId = viewModelSubscription.getReferenceId();
                    // read viewModel.subscription.vendorName
                    viewModelSubscriptionVendorName = viewModelSubscription.getVendorName();
                    // read viewModel.subscription.name
                    viewModelSubscriptionName = viewModelSubscription.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayOrderInfo(this.orderNoTextView, viewModelSubscriptionReferenceId, viewModelSubscriptionName, viewModelSubscriptionBillingCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorNameTextView, viewModelSubscriptionVendorName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressOverlay.setVisible(viewModelStatusEqualsStatusLoading);
        }
        // Runs on every pass, so the overlay applies whatever it has pending, including the
        // visibility just set.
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
