/*
 * Binds an access-control list row to one AccessControlSystemType. setType stores it, sets bit 0x1
 * and requests a rebind. executeBindings then hands a non-null type to the accessControlType
 * adapter to fill the label. The category image and initials views are located by id and get no
 * values from this binding.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.BR;
import com.fenrotra.equiemandroid.R;

/**
 * One variable, the system type, shown as its label; the image and initials are found by id.
 */
public class ListItemAccessControlCategoryBindingImpl extends ListItemAccessControlCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and initials fill slots 2 and 3 by id; the label (slot 1) and the root (slot
        // 0) are found by binding tag.
        sViewsWithIds.put(R.id.accessControlCategoryImage, 2);
        sViewsWithIds.put(R.id.accessControlInitials, 3);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemAccessControlCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAccessControlCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have tags to clear; the id-mapped image and initials are left as
        // they are.
        this.accessControlCategory.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings covers it
                // together with the type bit.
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
        if (BR.type == variableId) {
            // A value of another class fails this cast; null is passed through to setType.
            setType((com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the type reaches the view only through setType.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType type = mType;

        // Runs for a new type or a full rebind. For example, after setType(null) the mask matches,
        // but the null check skips the adapter, so the label keeps whatever text it had.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            if (type != null) {
                com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.accessControlType(this.accessControlCategory, type);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
