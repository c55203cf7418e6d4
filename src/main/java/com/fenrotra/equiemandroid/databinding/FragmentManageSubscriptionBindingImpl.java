/*
 * Fills in the subscription's name, description and price from a SubscribedProduct. It shows the
 * progress overlay while the view model's status LiveData holds LOADING. Setters and
 * observed-field callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * then updates only the views whose mask matches. Each pass that touches the view model
 * re-registers its status LiveData as observed field 1, so a status change alone triggers a pass
 * that recomputes the overlay's visibility.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentManageSubscriptionBindingImpl extends FragmentManageSubscriptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: the root in slot 0 hosts the progress_overlay include at slot 4, and
        // views listed only by id take slots 5 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {4},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.titleLinearLayout, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.subscriptionIconImageView, 6);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.costLinearLayout, 7);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.costTextView, 8);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.cancelSubscriptionTextView, 9);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.closeButton, 10);
    }
    /**
     * The root FrameLayout is kept here because the base class has no field for it; only its tag
     * is cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentManageSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentManageSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are 0 for progressOverlay and 1 for viewModel.status,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.costValueTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressOverlay);
        this.subscriptionDescTextView.setTag(null);
        this.subscriptionNameTextView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field and child binding already wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside both masks 0x14 and 0x1a, so the next pass refreshes the
                // texts, the price and the overlay together.
                mDirtyFlags = 0x10L;
        }
        // The included overlay is invalidated too, so its own views are rebuilt on that pass.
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
        // Any id other than these two returns false, which tells the caller the variable does not
        // belong to this layout.
        if (82 == variableId) {
            setSubscription((com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.ManageSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0x14. A new subscription therefore refreshes the
            // texts and price but leaves the overlay alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.ManageSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x1a. The pass reads status from the new view model and
            // moves the observation over to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included overlay gets the same lifecycle owner as this binding.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                // Field 1 is the status LiveData registered during executeBindings; its emissions
                // arrive here.
                return onChangeViewModelStatus((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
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
                    // 0x2 & 0x1a = 0x2, so a status emission recomputes only the overlay's
                    // visibility. The overlay's own bit, 0x1, falls in neither mask and only leads
                    // to executeBindingsOn.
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
        com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct subscription = mSubscription;
        com.fenrotra.equiemandroid.viewmodel.ManageSubscriptionViewModel viewModel = mViewModel;
        java.lang.String subscriptionCurrencyCode = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle subscriptionBillingCycle = null;
        java.lang.String subscriptionShortDescription = null;
        java.lang.String subscriptionName = null;
        // With a null subscription the price inputs stay 0 and null, and the strings stay null;
        // these defaults are still pushed into the views.
        int subscriptionIncTaxTotal = 0;
        boolean viewModelStatusMFenrotraUtilsStatusLOADING = false;
        com.fenrotra.equiemandroid.module.utils.Status viewModelStatusGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> viewModelStatus = null;

        // Mask 0x14 is subscription plus invalidate, and mask 0x1a is status, viewModel and
        // invalidate. For example, setSubscription(null) leaves the flags at 0x4: 0x4 & 0x14 =
        // 0x4, so displayPrice receives 0 with a null code and cycle, and 0x4 & 0x1a = 0, so the
        // overlay is untouched.
        long dirtyFlagsAndsubscription = dirtyFlags & 0x14L;
        long dirtyFlagsAndviewModel = dirtyFlags & 0x1aL;
        if (dirtyFlagsAndsubscription != 0) {
            if (subscription != null) {
                // read subscription.incTaxTotal
                subscriptionIncTaxTotal = subscription.getIncTaxTotal();
                // read subscription.currencyCode
                subscriptionCurrencyCode = subscription.getCurrencyCode();
                // read subscription.billingCycle
                subscriptionBillingCycle = subscription.getBillingCycle();
                // read subscription.name
                subscriptionName = subscription.getName();
                // read subscription.shortDescription
                subscriptionShortDescription = subscription.getShortDescription();
            }
        }
        if (dirtyFlagsAndviewModel != 0) {
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
            }
            // Runs even when viewModelStatus is null and replaces what field 1 observes. Changing
            // the view model therefore switches the observation to the new status LiveData.
            updateLiveDataRegistration(1, viewModelStatus);


            // A null LiveData or a null value leaves the LOADING comparison false, so the overlay
            // is hidden. The check compares the enum constant by identity.
            if (viewModelStatus != null) {
                // read viewModel.status.getValue()
                viewModelStatusGetValue = viewModelStatus.getValue();
            }
            // read viewModel.status.getValue() == Status.LOADING
            viewModelStatusMFenrotraUtilsStatusLOADING = viewModelStatusGetValue == com.fenrotra.equiemandroid.module.utils.Status.LOADING;
        }

        if (dirtyFlagsAndsubscription != 0) {
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.costValueTextView, subscriptionIncTaxTotal, subscriptionCurrencyCode, subscriptionBillingCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionDescTextView, subscriptionShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionNameTextView, subscriptionName);
        }
        if (dirtyFlagsAndviewModel != 0) {

            // The overlay is visible only when status equals LOADING. The value is handed to the
            // child and takes effect when executeBindingsOn runs below.
            this.progressOverlay.setVisible(viewModelStatusMFenrotraUtilsStatusLOADING);
        }
        // The child binding is executed on every pass, even when none of this binding's masks
        // matched.
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressOverlay
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): subscription
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
