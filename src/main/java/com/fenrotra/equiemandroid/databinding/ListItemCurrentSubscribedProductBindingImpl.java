/*
 * Shows a SubscribedProduct in three texts: the vendor name, the product name as title, and the
 * reference id as subtitle. setSubscription stores the value, sets bit 0x1 under the lock and asks
 * for a rebind. executeBindings takes and clears the bits. If the subscription bit or the
 * full-rebind bit 0x2 is set, it writes all three texts at once. The manage text view sits in a
 * fifth slot found by id and is never written here.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

/**
 * Puts the subscription's vendor, product and reference into the three tagged texts; the manage
 * control is found by id.
 */
public class ListItemCurrentSubscribedProductBindingImpl extends ListItemCurrentSubscribedProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 comes from this id lookup. Slots 0 to 3, the root and the three bound texts, come
        // from binding tags.
        sViewsWithIds.put(R.id.manageSubscriptionTextView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemCurrentSubscribedProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCurrentSubscribedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 4 manage, 3 subtitle, 2 title and 1 vendor name, passed in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared. The manage view was found by id, and its
        // tag is not touched here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.vendorNameTextView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the texts, which clears them while no subscription is
        // set.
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
        // setSubscription passes the same id, 82, to notifyPropertyChanged, and the two must
        // match.
        if (82 == variableId) {
            setSubscription((com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the bits under the lock, so changes made during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct subscription = mSubscription;
        java.lang.String subscriptionVendorName = null;
        java.lang.String subscriptionName = null;
        java.lang.String subscriptionReferenceId = null;

        // 0x3 is the subscription bit 0x1 plus the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (subscription != null) {
                    // read subscription.vendorName
                    subscriptionVendorName = subscription.getVendorName();
                    // read subscription.name
                    subscriptionName = subscription.getName();
                    // read subscription.referenceId
                    subscriptionReferenceId = subscription.getReferenceId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null subscription all three values stay null, so every text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subscriptionReferenceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, subscriptionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorNameTextView, subscriptionVendorName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
