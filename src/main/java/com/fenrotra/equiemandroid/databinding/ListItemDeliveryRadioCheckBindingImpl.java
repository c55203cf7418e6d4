/*
 * Pushes six bindable values onto a radio button, a delivery-instructions input layout and its
 * edit text. Each setter stores its value, ORs its own bit into mDirtyFlags under the instance
 * lock, notifies observers and requests a rebind. executeBindings then takes and clears the mask
 * in one locked step and updates only the views whose bits are set. invalidateAll sets the
 * full-rebind bit, which every mask test in executeBindings includes, so it refreshes all views.
 * Null Boolean and Integer values reach the views as false and 0 through safeUnbox.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One delivery method: the radio button with its label, checked for the chosen method, and on the
 * checked delivery row the delivery-location field with its text, error and keyboard listener.
 * Dirty bits: 0x1 label, 0x2 isChecked, 0x4 deliveryInstructions, 0x8 deliveryInstructionsErrorResId,
 * 0x10 isDeliveryInstructionVisible, 0x20 listener, 0x40 full rebind.
 */
public class ListItemDeliveryRadioCheckBindingImpl extends ListItemDeliveryRadioCheckBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so these ids
        // take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.radioBox, 1);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deliveryInstructionsInputLayout, 2);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deliveryInstructionsText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemDeliveryRadioCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root at slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDeliveryRadioCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The casts must follow the superclass constructor's
        // parameter order, not slot order: slot 2 is the input layout, slot 3 the edit text and
        // slot 1 the radio button.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deliveryInstructionsInputLayout.setTag(null);
        this.deliveryInstructionsText.setTag(null);
        this.radioBox.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 alone rather than ORing it in, since every test in
     * executeBindings already includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; the field starts with every bit set, so a fresh binding
     * reports pending work until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter; an unknown id returns false and changes
     * nothing, while a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.fenrotra.equiemandroid.BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.deliveryInstructions == variableId) {
            setDeliveryInstructions((java.lang.String) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.deliveryInstructionsErrorResId == variableId) {
            setDeliveryInstructionsErrorResId((java.lang.Integer) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.isDeliveryInstructionVisible == variableId) {
            setIsDeliveryInstructionVisible((java.lang.Boolean) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.listener == variableId) {
            setListener((com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before its bit is set, so a rebind that sees the bit also sees the new
     * value.
     */
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.label);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.isChecked);
        super.requestRebind();
    }
    public void setDeliveryInstructions(@Nullable java.lang.String DeliveryInstructions) {
        this.mDeliveryInstructions = DeliveryInstructions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.deliveryInstructions);
        super.requestRebind();
    }
    public void setDeliveryInstructionsErrorResId(@Nullable java.lang.Integer DeliveryInstructionsErrorResId) {
        this.mDeliveryInstructionsErrorResId = DeliveryInstructionsErrorResId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.deliveryInstructionsErrorResId);
        super.requestRebind();
    }
    public void setIsDeliveryInstructionVisible(@Nullable java.lang.Boolean IsDeliveryInstructionVisible) {
        this.mIsDeliveryInstructionVisible = IsDeliveryInstructionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.isDeliveryInstructionVisible);
        super.requestRebind();
    }
    /**
     * A null listener is stored and later handed to the edit text as null.
     */
    public void setListener(@Nullable com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the mask under the lock; a setter that runs after this marks a fresh bit
        // and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String deliveryInstructions = mDeliveryInstructions;
        java.lang.Integer deliveryInstructionsErrorResId = mDeliveryInstructionsErrorResId;
        java.lang.Boolean isDeliveryInstructionVisible = mIsDeliveryInstructionVisible;
        com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener listener = mListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
        int androidxDatabindingViewDataBindingSafeUnboxDeliveryInstructionsErrorResId = 0;
        java.lang.String deliveryInstructionsErrorResIdInt0DeliveryInstructionsInputLayoutAndroidStringDeliveryInstructionsErrorResIdJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDeliveryInstructionVisible = false;

        // 0x42 is isChecked or a full rebind; for example a null isChecked unboxes to false, so
        // the radio button is set unchecked.
        if ((dirtyFlags & 0x42L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // 0x48 is the error id or a full rebind. A null or 0 id gives a null error text; any other
        // value is looked up as a string resource through the input layout's resources, so an id
        // that does not resolve throws Resources.NotFoundException.
        if ((dirtyFlags & 0x48L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(deliveryInstructionsErrorResId)
                androidxDatabindingViewDataBindingSafeUnboxDeliveryInstructionsErrorResId = androidx.databinding.ViewDataBinding.safeUnbox(deliveryInstructionsErrorResId);
                // read deliveryInstructionsErrorResId != 0 ? @string/(deliveryInstructionsErrorResId) : null
                deliveryInstructionsErrorResIdInt0DeliveryInstructionsInputLayoutAndroidStringDeliveryInstructionsErrorResIdJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxDeliveryInstructionsErrorResId != 0) ? (deliveryInstructionsInputLayout.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxDeliveryInstructionsErrorResId)) : (null));
        }
        // 0x50 is the visibility flag or a full rebind; a null flag becomes false.
        if ((dirtyFlags & 0x50L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDeliveryInstructionVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsDeliveryInstructionVisible = androidx.databinding.ViewDataBinding.safeUnbox(isDeliveryInstructionVisible);
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.deliveryInstructionsInputLayout.setError(deliveryInstructionsErrorResIdInt0DeliveryInstructionsInputLayoutAndroidStringDeliveryInstructionsErrorResIdJavaLangObjectNull);
        }
        // The unboxed flag goes to the project's setVisibleOrGone adapter for the whole input
        // layout.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.deliveryInstructionsInputLayout, androidxDatabindingViewDataBindingSafeUnboxIsDeliveryInstructionVisible);
        }
        // 0x44 rewrites the instruction text only when it or the full-rebind bit changed, so
        // changing the label or the error alone leaves the text as it is.
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryInstructionsText, deliveryInstructions);
        }
        // 0x60 is the listener or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.deliveryInstructionsText.setCustomListener(listener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBox, androidxDatabindingViewDataBindingSafeUnboxIsChecked);
        }
        // 0x41: the label is written into the radio button's own text.
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBox, label);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): deliveryInstructions
        flag 3 (0x8L): deliveryInstructionsErrorResId
        flag 4 (0x10L): isDeliveryInstructionVisible
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
