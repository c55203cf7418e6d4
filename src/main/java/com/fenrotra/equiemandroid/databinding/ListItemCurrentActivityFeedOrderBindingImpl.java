/*
 * Shows one Order as four texts: the vendor name as title, the reference id as subtitle, the
 * creation date formatted for the default locale, and the status constant's name. setOrder stores
 * the order, sets bit 0x1 under the lock and requests a rebind. executeBindings takes and clears
 * the bits. When either the order bit or the full-rebind bit 0x2 is set, it reads all four values
 * and writes every text together. All views are found by binding tag, so no id table is used.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Puts the order's vendor, reference, date and status into the four tagged texts; the root is
 * slot 0.
 */
public class ListItemCurrentActivityFeedOrderBindingImpl extends ListItemCurrentActivityFeedOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table because every view here carries a binding tag. mapBindings finds
        // the root and all four texts by tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemCurrentActivityFeedOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCurrentActivityFeedOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 1 title, 2 subtitle, 3 date and 4 status. The argument order follows the
        // superclass constructor, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusLabel.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass clears or fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // setOrder passes the same id, 54, to notifyPropertyChanged. Both must stay equal for
        // setting by id and change listeners to agree.
        if (54 == variableId) {
            setOrder((com.fenrotra.equiemandroid.module.persistence.model.order.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.fenrotra.equiemandroid.module.persistence.model.order.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setOrder made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.order.Order order = mOrder;
        java.lang.String orderVendorName = null;
        java.lang.String orderReferenceId = null;
        java.util.Date orderCreatedAt = null;
        java.lang.String dateFormatFormatOrderCreatedAt = null;
        com.fenrotra.equiemandroid.module.persistence.model.order.OrderStatus orderStatus = null;
        java.lang.String orderStatusName = null;

        // 0x3 is the order bit 0x1 plus the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (order != null) {
                    // read order.vendorName
                    orderVendorName = order.getVendorName();
                    // read order.referenceId
                    orderReferenceId = order.getReferenceId();
                    // read order.createdAt
                    orderCreatedAt = order.getCreatedAt();
                    // read order.status
                    orderStatus = order.getStatus();
                }
                // Checked apart from the order itself. An order without a creation date leaves the
                // date text empty instead of passing null to format.
                if (orderCreatedAt != null) {
                    // read DateFormat.getDateInstance().format(order.createdAt)
                    dateFormatFormatOrderCreatedAt = java.text.DateFormat.getDateInstance().format(orderCreatedAt);
                }
                if (orderStatus != null) {
                    // read order.status.name()
                    orderStatusName = orderStatus.name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts are written together, so a null order clears each of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateFormatFormatOrderCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, orderStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, orderReferenceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, orderVendorName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
