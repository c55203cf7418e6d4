/*
 * Ties a payment-method layout to two flags and a view model. setVariable routes each value to its
 * setter. Each flag setter stores the value, ORs in its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then applies only the visibility
 * changes those bits call for. The dirty word is the only state the setters and executeBindings
 * share, so every read-modify-write of it happens inside synchronized. The view model is stored,
 * but executeBindings reads neither it nor its bit.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;

/**
 * Binds the payment-method choice: the Google Pay row shows when Google Pay is supported, and its
 * note when Google Pay can't pay for the cart's subscriptions.
 */
public class FragmentSelectPaymentMethodBindingImpl extends FragmentSelectPaymentMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These six views are found by id rather
        // than by binding tag, and the root fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.paymentMethodTitle, 1);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.debitCardPaymentBtn, 2);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.payByCardImageView, 3);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.googlePayPaymentBtn, 4);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.googlePayIcon, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.googlePayText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSelectPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array, the root plus the six
        // ids above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so only the setters below
        // trigger rebinds. The casts take slots out of order to match the base class's parameter
        // order; for example, slot 2 is the debit card button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root has a binding tag to clear; the six id-mapped views keep their tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the full-rebind bit and both visibility
                // masks below include it, so the next executeBindings applies both flags even if
                // no setter ran.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-rebind bit, means the views lag behind the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.fenrotra.equiemandroid.BR.isGooglePaySupported == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a value of another
            // class throws ClassCastException, instead of being ignored.
            setIsGooglePaySupported((boolean) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.shouldShowGooglePayNotAvailableForSubscriptions == variableId) {
            setShouldShowGooglePayNotAvailableForSubscriptions((boolean) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.viewModel == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsGooglePaySupported(boolean IsGooglePaySupported) {
        this.mIsGooglePaySupported = IsGooglePaySupported;
        synchronized(this) {
            // Marks flag 0 so the Google Pay button's visibility is reapplied on the next pass;
            // notifyPropertyChanged then reports the property change to listeners on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.isGooglePaySupported);
        super.requestRebind();
    }
    public void setShouldShowGooglePayNotAvailableForSubscriptions(boolean ShouldShowGooglePayNotAvailableForSubscriptions) {
        this.mShouldShowGooglePayNotAvailableForSubscriptions = ShouldShowGooglePayNotAvailableForSubscriptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.shouldShowGooglePayNotAvailableForSubscriptions);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel ViewModel) {
        // Only the field is written: no dirty bit is set and no rebind is requested, so this
        // setter alone causes no view update.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change can affect this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running at the same moment lands
            // its bit in the fresh word and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGooglePaySupported = mIsGooglePaySupported;
        boolean shouldShowGooglePayNotAvailableForSubscriptions = mShouldShowGooglePayNotAvailableForSubscriptions;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.googlePayPaymentBtn, isGooglePaySupported);
        }
        // 0xa is flag 1 plus the full-rebind bit. For example, after only
        // setShouldShowGooglePayNotAvailableForSubscriptions(true), dirtyFlags is 0x2, so the 0x9
        // block is skipped and only googlePayText is made visible.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.googlePayText, shouldShowGooglePayNotAvailableForSubscriptions);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGooglePaySupported
        flag 1 (0x2L): shouldShowGooglePayNotAvailableForSubscriptions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
