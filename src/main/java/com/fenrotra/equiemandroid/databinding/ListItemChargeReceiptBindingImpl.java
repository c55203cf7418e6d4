/*
 * Fills one charge row from three bound values and recomputes only the views whose inputs changed.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and tests each group of views against a mask. The
 * charge drives the date, the price and whether the status text shows; the card description feeds
 * changeCard; the failure message feeds the status text; the visibility of changeCard and
 * selectPayment needs both the charge and the card. invalidateAll sets only the full-rebind bit,
 * and every mask contains that bit, so a full pass refreshes every view.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One charge of a subscription: its date and amount, and for an unpaid charge why (failed or pending);
 * the card to pay with (or a prompt to choose one) shows for the first failed charge. Dirty bits: 0x1 chargeLineItem,
 * 0x2 creditCard, 0x4 failureMessageText, 0x8 full rebind.
 */
public class ListItemChargeReceiptBindingImpl extends ListItemChargeReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemChargeReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for six slots, indices 0 to 5, which are the same indices the private
        // constructor reads; no included layouts and no id-only views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemChargeReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observed fields, which is why onFieldChange never has anything to handle;
        // slots 4, 0 and 5 become the public changeCard, chargeItem and selectPayment.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each view carried from the layout, now that mapBindings has used it to
        // place the view; slots 1 to 3 have no public name and are kept in private fields.
        this.changeCard.setTag(null);
        this.chargeItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectPayment.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit, so every view is written once
        // even if no variable is ever set; with all variables null, both card-view visibility
        // calls get false and the status-text visibility call gets true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; dropping any pending
                // per-variable bits loses nothing, because the full bit already matches every
                // mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.fenrotra.equiemandroid.BR.chargeLineItem == variableId) {
            setChargeLineItem((com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.creditCard == variableId) {
            setCreditCard((com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.failureMessageText == variableId) {
            setFailureMessageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeLineItem(@Nullable com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem ChargeLineItem) {
        // The value is stored before the bit is set, so a pass that is already waiting reads the
        // new value; requestRebind then schedules executeBindings.
        this.mChargeLineItem = ChargeLineItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.chargeLineItem);
        super.requestRebind();
    }

    @Override
    public void setCreditCard(@Nullable com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard CreditCard) {
        // Changing only the card sets 0x2, which matches masks 0xb and 0xa but not 0x9: date and
        // price are left alone, while both card views' visibility and the card text are redone.
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.creditCard);
        super.requestRebind();
    }

    @Override
    public void setFailureMessageText(@Nullable java.lang.String FailureMessageText) {
        // Bit 0x4 appears only in mask 0xc, so a new message rewrites the status text without
        // rereading the charge or the card.
        this.mFailureMessageText = FailureMessageText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.failureMessageText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // during the pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem chargeLineItem = mChargeLineItem;
        com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard creditCard = mCreditCard;
        java.lang.String failureMessageText = mFailureMessageText;
        // These defaults stand when the charge is null: no date, a total of zero, no currency and
        // both booleans false.
        java.util.Date chargeLineItemUpdated = null;
        int chargeLineItemIncTaxTotal = 0;
        java.lang.String chargeLineItemCurrencyCode = null;
        boolean chargeLineItemSuccessfulCharge = false;
        boolean chargeLineItemShouldShowCreditCardInfo = false;
        java.lang.String creditCardDescription = null;

        // Mask 0xb rereads the charge when only the card changed as well, because the two
        // card-view visibility flags combine shouldShowCreditCardInfo with the card.
        if ((dirtyFlags & 0xbL) != 0) {
                if (chargeLineItem != null) {
                    // read chargeLineItem.updated
                    chargeLineItemUpdated = chargeLineItem.getUpdated();
                    // read chargeLineItem.incTaxTotal
                    chargeLineItemIncTaxTotal = chargeLineItem.getIncTaxTotal();
                    // read chargeLineItem.currencyCode
                    chargeLineItemCurrencyCode = chargeLineItem.getCurrencyCode();
                    // read chargeLineItem.successfulCharge
                    chargeLineItemSuccessfulCharge = chargeLineItem.getSuccessfulCharge();
                    // read chargeLineItem.shouldShowCreditCardInfo
                    chargeLineItemShouldShowCreditCardInfo = chargeLineItem.getShouldShowCreditCardInfo();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (creditCard != null) {
                    // read creditCard.description
                    creditCardDescription = creditCard.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayDate(this.mboundView1, chargeLineItemUpdated);
            // The fourth argument is always null here.
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.mboundView2, chargeLineItemIncTaxTotal, chargeLineItemCurrencyCode, null);
            // The status text gets visibility true exactly when the charge was not successful; its
            // wording is set in a separate step from failureMessageText.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mboundView3, !chargeLineItemSuccessfulCharge);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.changeCard, chargeLineItemShouldShowCreditCardInfo && creditCard != null);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.selectPayment, chargeLineItemShouldShowCreditCardInfo && creditCard == null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeCard, creditCardDescription);
        }
        // Mask 0xc rewrites the status text only on its own bit or on a full pass; the charge bit
        // alone leaves the wording untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, failureMessageText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chargeLineItem
        flag 1 (0x2L): creditCard
        flag 2 (0x4L): failureMessageText
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
