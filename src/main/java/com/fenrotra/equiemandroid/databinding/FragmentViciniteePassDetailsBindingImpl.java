/*
 * Implements the pass details binding. setPass and setColor store their value, set a dirty bit and
 * request a rebind. executeBindings copies and clears those bits, writes the pass's barcode into
 * the image and title, forwards pass and color to the included card binding and tints the toolbar
 * title. It then runs the card's pending bindings so both layouts update in one pass. The card is
 * a contained binding, so invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * it.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentViciniteePassDetailsBindingImpl extends FragmentViciniteePassDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots. Slot 2 (the ConstraintLayout mboundView2) includes item_vicinitee_card, whose
        // binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2
            , new String[] {"item_vicinitee_card"}
            , new int[] {5}
            , new int[] {R.layout.item_vicinitee_card});
        sViewsWithIds = new SparseIntArray();
        // Untagged views that only need lookup, at slots 6 to 8.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.mainToolbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // 0x1: included card binding, 0x2: pass, 0x4: color, 0x8: initial bind
    private long mDirtyFlags = -1L;

    public FragmentViciniteePassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentViciniteePassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: slot 0 is the contained card binding, which reports through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.fenrotra.equiemandroid.databinding.ItemViciniteeCardBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.barCodeImageView.setTag(null);
        this.barcodeTitleView.setTag(null);
        // Registers the card as a child, so its changes come back as local field 0 and set bit
        // 0x1.
        setContainedBinding(this.itemViciniteeCardLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since every mask in executeBindings (0xa, 0xc, 0x8)
                // contains it.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the card, so executeBindingsOn below rebinds all of its views.
        itemViciniteeCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the card has unbound changes.
        if (itemViciniteeCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 and 13 match the ids passed to notifyPropertyChanged in setPass and setColor.
        if (56 == variableId) {
            setPass((com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass) variable);
        }
        else if (13 == variableId) {
            // The cast unboxes an Integer; a null throws NullPointerException and any other type
            // throws ClassCastException.
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPass(@Nullable com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass Pass) {
        this.mPass = Pass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the card the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        itemViciniteeCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViciniteeCardLayout((com.fenrotra.equiemandroid.databinding.ItemViciniteeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViciniteeCardLayout(com.fenrotra.equiemandroid.databinding.ItemViciniteeCardBinding ItemViciniteeCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passBarcode = null;
        int color = mColor;
        com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass pass = mPass;

        // 0xa is pass (0x2) or initial bind (0x8). A null pass leaves passBarcode null.
        if ((dirtyFlags & 0xaL) != 0) {


            if (pass != null) {
                // read pass.barcode
                passBarcode = pass.getBarcode();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same barcode string feeds the image adapter and the title text, and the whole
            // pass goes to the card.
            com.fenrotra.equiemandroid.binding.ImageViewBindingAdapterKt.displayBarcodeBitmap(this.barCodeImageView, passBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeTitleView, passBarcode);
            this.itemViciniteeCardLayout.setPass(pass);
        }
        // 0xc is color (0x4) or initial bind (0x8). Example: setColor(c) tints both the card and
        // the toolbar title with c.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemViciniteeCardLayout.setColor(color);
            this.toolbarTitle.setTextColor(color);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set to false on the first bind; this class never changes it afterwards.
            this.itemViciniteeCardLayout.setShouldShowBarcodeButton(false);
        }
        // Runs after the card's setters above, so the card binds the new pass, color and flag in
        // this same pass.
        executeBindingsOn(itemViciniteeCardLayout);
    }
}
