/*
 * Binds one SearchDestinationResult to a list row, putting the destination's name and address into
 * two TextViews under a root LinearLayout. setDestination, or setVariable with the destination id,
 * stores the value, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the object's lock, and writes both texts whenever bit 0x1 or 0x2 is set. The
 * constructor ends with invalidateAll, so the first pass always runs; it writes null texts while
 * no destination is set.
 */
package com.fenrotra.equiemandroid.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.login.BR;

public class ListItemSearchDestinationBindingImpl extends ListItemSearchDestinationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemSearchDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of this layout into the array that the private
        // constructor reads, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSearchDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.addressTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2. executeBindings tests the mask 0x3, so it
                // treats this bit like a changed destination: 0x2 & 0x3 = 0x2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setDestination or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the destination variable is known here; any other id returns false. A non-null
        // value of another type fails the cast with a ClassCastException.
        if (BR.destination == variableId) {
            setDestination((com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDestination(@Nullable com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult Destination) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees the new
        // destination.
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.destination);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setDestination call that lands
        // during this pass therefore leaves its own bit set for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String destinationName = null;
        java.lang.String destinationAddress = null;
        com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult destination = mDestination;

        if ((dirtyFlags & 0x3L) != 0) {



                if (destination != null) {
                    // read destination.name
                    destinationName = destination.getName();
                    // read destination.address
                    destinationAddress = destination.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, destinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, destinationName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): destination
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
