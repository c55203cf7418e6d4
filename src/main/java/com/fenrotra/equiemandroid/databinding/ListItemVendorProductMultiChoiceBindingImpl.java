/*
 * Drives one multi-choice row. The choice's name and availability set the check box's text and
 * enabled state. Its unit price sets both whether the price view is shown and the price text,
 * which is formatted with the currency code. isChecked sets the check state. Each setter records
 * one dirty bit and requests a rebind. executeBindings reads and clears the bits under the lock
 * and uses masks, so each view is written only when a value it depends on has changed.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 modChoice, 0x2 currencyCode, 0x4 isChecked, 0x8 full rebind.
 */
public class ListItemVendorProductMultiChoiceBindingImpl extends ListItemVendorProductMultiChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both child views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemVendorProductMultiChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the check box at 1 and the price text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemVendorProductMultiChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.choiceCheckBox.setTag(null);
        this.choicePriceTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. That bit is in each mask used by executeBindings (0xb, 0x9
                // and 0xc), so all views are rebound.
                mDirtyFlags = 0x8L;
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
        if (com.fenrotra.equiemandroid.BR.modChoice == variableId) {
            setModChoice((com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductModChoice) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.currencyCode == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.isChecked == variableId) {
            // The value must be a non-null Boolean: the cast unboxes it, so null throws
            // NullPointerException.
            setIsChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModChoice(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductModChoice ModChoice) {
        this.mModChoice = ModChoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.modChoice);
        super.requestRebind();
    }
    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.currencyCode);
        super.requestRebind();
    }
    /**
     * Only the 0xc block depends on bit 0x4, so this setter alone rewrites just the check state.
     */
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.isChecked);
        super.requestRebind();
    }

    /**
     * The constructor registers 0 observable fields, so false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock; a setter running meanwhile sets its bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductModChoice modChoice = mModChoice;
        java.lang.String currencyCode = mCurrencyCode;
        boolean isChecked = mIsChecked;
        com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductChoice modChoiceChoice = null;
        java.lang.String modChoiceChoiceName = null;
        boolean modChoiceChoiceAvailable = false;
        int modChoiceUnitPrice = 0;
        boolean modChoiceUnitPriceInt0 = false;

        // Mask 0xb covers modChoice, currencyCode and the full rebind. The choice and unit price
        // are read here because the price text needs them even when only the currency changed. For
        // example, setCurrencyCode alone gives flags 0x2: this block runs, the inner 0x9 block is
        // skipped, and only displayPrice is called.
        if ((dirtyFlags & 0xbL) != 0) {

                if (modChoice != null) {
                    // read modChoice.choice
                    modChoiceChoice = modChoice.getChoice();
                    // read modChoice.unitPrice
                    modChoiceUnitPrice = modChoice.getUnitPrice();
                }
            // Mask 0x9 is modChoice or the full rebind; the name, availability and price
            // visibility depend only on the choice. For example, a unit price of 0 hides the price
            // view, while 250 shows it.
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null modChoice or choice leaves the name null and availability false, so
                    // the check box is cleared and disabled.
                    if (modChoiceChoice != null) {
                        // read modChoice.choice.name
                        modChoiceChoiceName = modChoiceChoice.getName();
                        // read modChoice.choice.available
                        modChoiceChoiceAvailable = modChoiceChoice.getAvailable();
                    }
                    // read modChoice.unitPrice > 0
                    modChoiceUnitPriceInt0 = modChoiceUnitPrice > 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.choicePriceTextView, modChoiceUnitPriceInt0);
            // Enabled follows availability, but the check state is bound separately from
            // isChecked. An unavailable choice can therefore still show as checked.
            this.choiceCheckBox.setEnabled(modChoiceChoiceAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceCheckBox, modChoiceChoiceName);
        }
        // With a null modChoice, displayPrice receives 0 as the price, together with the current
        // currency code.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.choicePriceTextView, modChoiceUnitPrice, currencyCode, null);
        }
        // Mask 0xc is isChecked or the full rebind, so a change to modChoice alone leaves the
        // check state untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.choiceCheckBox, isChecked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modChoice
        flag 1 (0x2L): currencyCode
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
