/*
 * Fills one receipt row from three bindable values. Setters store a value, set their own bit and
 * request a rebind. executeBindings snapshots and clears the mask, then redraws the amount and the
 * description only when a value each one depends on has changed. The amount goes to the project's
 * displayPrice adapter with the line total and currency code, and the description goes to
 * displayOrderLineItem with the line item and the unboxed parking flag.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One line item of an order's receipt: "quantity x name" (or the description of an adjustment or a
 * parking line) and its total. Dirty bits: 0x1 currencyCode, 0x2 isParkingProduct, 0x4 orderLineItem,
 * 0x8 full rebind.
 */
public class ListItemOrderReceiptBindingImpl extends ListItemOrderReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all three slots come from tags, and the root itself is the
        // viewForeground view in slot 0.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemOrderReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and two tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemOrderReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: amount from slot 2, description from slot 1,
        // root from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.amountTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.viewForeground.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, which both masks in executeBindings include.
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
        // Routes a BR id to its setter; unknown ids return false, and a value of the wrong type
        // fails the cast.
        if (com.fenrotra.equiemandroid.BR.currencyCode == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.isParkingProduct == variableId) {
            setIsParkingProduct((java.lang.Boolean) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.orderLineItem == variableId) {
            setOrderLineItem((com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.currencyCode);
        super.requestRebind();
    }
    public void setIsParkingProduct(@Nullable java.lang.Boolean IsParkingProduct) {
        this.mIsParkingProduct = IsParkingProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.isParkingProduct);
        super.requestRebind();
    }
    /**
     * A null line item is stored as well; executeBindings then uses a total of 0.
     */
    public void setOrderLineItem(@Nullable com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem OrderLineItem) {
        this.mOrderLineItem = OrderLineItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.orderLineItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so that later setters trigger a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyCode = mCurrencyCode;
        java.lang.Boolean isParkingProduct = mIsParkingProduct;
        com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem orderLineItem = mOrderLineItem;
        int orderLineItemTotal = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsParkingProduct = false;

        // 0xe is isParkingProduct, orderLineItem or a full rebind, which are the inputs of the
        // description; a null flag unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isParkingProduct)
                androidxDatabindingViewDataBindingSafeUnboxIsParkingProduct = androidx.databinding.ViewDataBinding.safeUnbox(isParkingProduct);
        }
        // 0xd is currencyCode, orderLineItem or a full rebind, which are the inputs of the amount.
        // For example, setting only the currency code gives a mask of 0x1, so the amount is
        // redrawn and the description is not.
        if ((dirtyFlags & 0xdL) != 0) {
                // Without a line item the total stays 0.
                if (orderLineItem != null) {
                    // read orderLineItem.total
                    orderLineItemTotal = orderLineItem.getTotal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.amountTextView, orderLineItemTotal, currencyCode, null);
        }
        // The line item is passed as is, including when it is null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayOrderLineItem(this.descriptionTextView, orderLineItem, androidxDatabindingViewDataBindingSafeUnboxIsParkingProduct);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyCode
        flag 1 (0x2L): isParkingProduct
        flag 2 (0x4L): orderLineItem
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
