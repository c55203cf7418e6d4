/*
 * Binds one group of bookable sessions to a row layout. The constructor maps the inflated views
 * into a three-slot array, keeps the title text view and the root LinearLayout, and then marks
 * everything dirty. setGroup, or setVariable with BR.group, stores the group, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later takes a snapshot of the bits and clears them under
 * the lock, then formats the group's day into the title when bit 0x1 or 0x2 is set. The session
 * RecyclerView is only looked up here; nothing in this class fills it.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A group of a bookable product's sessions: its day as the title, its sessions below. Dirty bits:
 * 0x1 group, 0x2 full refresh.
 */
public class ListItemVendorBookableProductGroupBindingImpl extends ListItemVendorBookableProductGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create for this row.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only sessionListView is found by its id, into slot 2; the root and the title come from
        // the layout's binding tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.sessionListView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemVendorBookableProductGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title TextView and 2 the session
        // RecyclerView; the private constructor casts by these indexes, so they must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemVendorBookableProductGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.groupSessionTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the root view can later be resolved back to it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value of mDirtyFlags;
                // 0x2 alone is enough because executeBindings tests the mask 0x3, so every view
                // refreshes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, whether from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.group belongs to this layout; any other id leaves state untouched and returns
        // false, so the caller can tell the variable was not accepted.
        if (com.fenrotra.equiemandroid.BR.group == variableId) {
            setGroup((com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check: passing the same group again still sets bit 0x1 and schedules
     * another pass.
     */
    public void setGroup(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.group);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields exist, so field changes never trigger a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock, so a setter that runs while views
            // are being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession group = mGroup;
        java.util.Date groupDay = null;
        java.lang.String groupSessionTitleTextViewStringFormatGroupDay = null;

        // The mask 0x3 joins a group change (0x1) and a full refresh (0x2). Example: setGroup
        // after the first pass leaves the bits at 0x1, 0x1 & 0x3 = 1, and the title is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group, groupDay stays null, but the string format is still resolved,
                // with null as its argument; the title is then set from that result.
                if (group != null) {
                    // read group.day
                    groupDay = group.getDay();
                }


                // read @android:string/product_group_booking_date
                groupSessionTitleTextViewStringFormatGroupDay = groupSessionTitleTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_group_booking_date, groupDay);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSessionTitleTextView, groupSessionTitleTextViewStringFormatGroupDay);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
