/*
 * Binds three variables (an icon drawable, a text and a nullable visibility flag) onto an image
 * view, a text view and their container. Each setter stores its value, sets its dirty bit under
 * the object's lock and requests a rebind. executeBindings later takes and clears all bits in one
 * step and pushes only the changed values to the views. setVariable routes generic variable ids to
 * the three setters.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows an icon and a text, and shows or removes the whole row. Dirty bits: 0x1 icon, 0x2 text,
 * 0x4 visibleOrGone, 0x8 full rebind.
 */
public class CustomItemVendorInfoViewBindingImpl extends CustomItemVendorInfoViewBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings gets null for
     * both tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CustomItemVendorInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the container, 1 the icon and 2 the text, matching
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomItemVendorInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were needed only to locate the views while mapping, so they are cleared
        // afterwards.
        this.itemInfoIcon.setTag(null);
        this.itemInfoTextView.setTag(null);
        this.itemInfoViewContainer.setTag(null);
        setRootTag(root);
            // Sets the full-rebind bit, so the first executeBindings writes all three views.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means some view has not yet received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: icon, 86: text, 94: visibleOrGone
        if (37 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (86 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            // An id this layout doesn't declare returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter running afterwards sets a
            // fresh bit and its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String text = mText;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleOrGone = false;

        // 0xc covers the visibility bit (0x4) and the full rebind (0x8). safeUnbox turns a null
        // flag into false, so a null flag removes the row.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(visibleOrGone)
                androidxDatabindingViewDataBindingSafeUnboxVisibleOrGone = androidx.databinding.ViewDataBinding.safeUnbox(visibleOrGone);
        }
        // Each mask pairs one variable's bit with the full-rebind bit. For example, after only
        // setText the flags are 0x2: 0x2 & 0x9 and 0x2 & 0xc are 0, while 0x2 & 0xa is non-zero,
        // so only the text is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemInfoIcon, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoTextView, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.itemInfoViewContainer, androidxDatabindingViewDataBindingSafeUnboxVisibleOrGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): text
        flag 2 (0x4L): visibleOrGone
        flag 3 (0x8L): null
    flag mapping end*/
}
