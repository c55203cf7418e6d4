/*
 * Pushes a nullable checked state and a label into a radio-option row: a ConstraintLayout holding
 * a RadioButton and a TextView. setLabel and setIsChecked each store their value, set a dirty bit,
 * notify observers and request a rebind. executeBindings takes and clears the bits, then updates
 * only the views whose values changed. A null checked state is treated as false, and a null label
 * clears the text.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemRadioCheckBindingImpl extends ListItemRadioCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0x1: label, bit 0x2: isChecked, bit 0x4: initial binding
    private long mDirtyFlags = -1L;

    public ListItemRadioCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the root, 1 the RadioButton and 2 the label
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemRadioCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RadioButton and TextView go to the superclass's public fields, and only the root is
        // kept here. Zero local fields means onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBox.setTag(null);
        this.radioBoxTextView.setTag(null);
        setRootTag(root);
        // The 0x4 flag from invalidateAll makes the first pass apply both the checked state and
        // the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which lies inside both masks 0x6 and 0x5, so the
                // checked state and the label are both reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 routes to setLabel and 41 to setIsChecked. Any other id returns false without
        // touching state.
        if (48 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // Storing the value before setting its bit lets executeBindings, which copies mLabel after
        // clearing the bits, pick up the new text.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Boolean isChecked = mIsChecked;
        boolean isCheckedJavaLangObjectNull = false;
        boolean isCheckedBoolean = false;

        // a null isChecked counts as unchecked
        if ((dirtyFlags & 0x6L) != 0) {
                isCheckedJavaLangObjectNull = (isChecked) != (null);
            if (isCheckedJavaLangObjectNull) {
                // Unboxing happens only after the null check, so a null isChecked never throws
                // here.
                isCheckedBoolean = (isChecked);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for the isChecked bit 0x2 or the initial bit 0x4. With a null value it unchecks
            // the button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBox, isCheckedBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for the label bit 0x1 or the initial bit 0x4, so changing only isChecked leaves
            // the label text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBoxTextView, label);
        }
    }
}
