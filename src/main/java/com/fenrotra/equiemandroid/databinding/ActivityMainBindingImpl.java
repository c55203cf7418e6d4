/*
 * Drives the cart button on the main layout from the view model. The price comes from the total of
 * the summary LiveData, the currency code comes from the view model, and the button text comes
 * once from a string resource. The summary LiveData is observed as local field 0, so a new cart
 * value sets bit 0x1 and triggers a rebind without any setter being called. setViewModel sets bit
 * 0x2 and invalidateAll sets bit 0x4. executeBindings decides from these bits which values to read
 * again and which views to update.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the bottom navigation is found by id. Slots 0 and 1 are the container root and the
        // cart button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the summary LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.cartTabLayout.setTag(null);
        this.mainContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only bit that sets the button text.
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
        // Any other id returns false. A null view model is accepted.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.MainActivityViewModel ViewModel) {
        // Bit 0x2 falls in both the 0x6 and 0x7 masks, so a new view model causes the currency and
        // the summary to be read again and observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the summary LiveData registered in executeBindings.
                return onChangeViewModelSummary((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.CartSummary>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.CartSummary>> ViewModelSummary, int fieldId) {
        // A LiveData change arrives as fieldId 0 and marks bit 0x1; other ids are ignored.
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
        int viewModelSummaryValueDataTotalPrice = 0;
        java.lang.String viewModelCurrencyCode = null;
        com.fenrotra.equiemandroid.viewmodel.MainActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.CartSummary>> viewModelSummary = null;
        com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.CartSummary> viewModelSummaryValue = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.CartSummary viewModelSummaryValueData = null;

        // 0x7 means any bit is set. A summary-only change (0x1) still enters this block but skips
        // the currency read.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                // This re-points slot 0 at the current view model's summary. It passes null when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelSummary);

                    // Each step is null-checked, so a missing view model, value or data leaves the
                    // price at 0.
                    if (viewModelSummary != null) {
                        // read viewModel.summary.getValue()
                        viewModelSummaryValue = viewModelSummary.getValue();
                    }
                    if (viewModelSummaryValue != null) {
                        // read viewModel.summary.getValue().data
                        viewModelSummaryValueData = viewModelSummaryValue.getData();
                    }
                    if (viewModelSummaryValueData != null) {
                        // read viewModel.summary.getValue().data.totalPrice
                        viewModelSummaryValueDataTotalPrice = viewModelSummaryValueData.getTotalPrice();
                    }

                // Boxing and then safeUnbox gives back the same int.
                viewModelSummaryValueDataTotalPrice = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(viewModelSummaryValueDataTotalPrice));
            // After a summary-only change (0x1) the currency stays null here. The setter at 581 is
            // skipped under the same mask, so null is never pushed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currencyCode
                        viewModelCurrencyCode = viewModel.getCurrencyCode();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass, meaning after construction or invalidateAll.
            this.cartTabLayout.setButtonText(this.cartTabLayout.getResources().getString(R.string.cart_check_out_text));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cartTabLayout.setCurrencyCode(viewModelCurrencyCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit, so every change to the cart summary updates the price.
            this.cartTabLayout.setPrice(viewModelSummaryValueDataTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.summary
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
