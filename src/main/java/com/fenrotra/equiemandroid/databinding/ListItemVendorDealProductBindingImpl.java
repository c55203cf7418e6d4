/*
 * Binds a deal row from two inputs, the deal and whether its vendor is open. The setters store a
 * value, set their dirty bit and ask for a rebind. executeBindings takes a snapshot of the bits
 * and uses three masks: 0x5 re-reads the deal and resets texts, image and restricted label; 0x7
 * recomputes the title colour from both inputs. Because of this split, toggling the vendor flag
 * alone recolours the title without reloading the image. The icon and deal text views are looked
 * up by id but not written here.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A deal row: name, description, restricted availability and image; the name is dimmed while the
 * deal or the vendor is unavailable. Dirty bits: 0x1 deal, 0x2 isVendorOpen, 0x4 full rebind.
 */
public class ListItemVendorDealProductBindingImpl extends ListItemVendorDealProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dealIconImageView (slot 5) and dealTextView (slot 6) are found by id; executeBindings
        // never writes to either.
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.dealIconImageView, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.dealTextView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemVendorDealProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with slot 0 the root LinearLayout; the private constructor passes slots to
        // the superclass in the order of its parameter list, not in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemVendorDealProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on views found through binding tags; slots 5 and 6 came by id and
        // are left alone.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dealImageView.setTag(null);
        this.dealRestrictedTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x7, so a full rebind refreshes every written view.
                mDirtyFlags = 0x4L;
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
        if (com.fenrotra.equiemandroid.BR.deal == variableId) {
            setDeal((com.fenrotra.equiemandroid.module.persistence.model.shop.Deal) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.isVendorOpen == variableId) {
            // The cast unboxes a Boolean, so passing null for isVendorOpen throws a
            // NullPointerException.
            setIsVendorOpen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeal(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.Deal Deal) {
        this.mDeal = Deal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.deal);
        super.requestRebind();
    }
    /**
     * Until this is called, mIsVendorOpen is false, so a row given only a deal shows its title in
     * the nobel colour.
     */
    public void setIsVendorOpen(boolean IsVendorOpen) {
        this.mIsVendorOpen = IsVendorOpen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.isVendorOpen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the bits under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.shop.Deal deal = mDeal;
        boolean isVendorOpen = mIsVendorOpen;
        java.lang.String dealName = null;
        java.lang.String dealShortDescription = null;
        java.lang.String dealImageUrl = null;
        boolean dealIsRestrictedAvailability = false;
        java.util.Date dealRestrictedNextAvailabilityDate = null;
        boolean dealIsAvailable = false;
        int titleTextViewTextColor = 0;

        // The mask 0x5 means the deal (0x1) or a full rebind (0x4); a vendor-flag change alone
        // (0x2) skips re-reading the deal's fields. A null deal leaves the name, description and
        // URL null and the restricted flag false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (deal != null) {
                    // read deal.name
                    dealName = deal.getName();
                    // read deal.shortDescription
                    dealShortDescription = deal.getShortDescription();
                    // read deal.imageUrl
                    dealImageUrl = deal.getImageUrl();
                    // read deal.isRestrictedAvailability
                    dealIsRestrictedAvailability = deal.isRestrictedAvailability();
                    // read deal.restrictedNextAvailabilityDate
                    dealRestrictedNextAvailabilityDate = deal.getRestrictedNextAvailabilityDate();
                }
        }
        // The mask 0x7 means any bit, since the title colour depends on both the deal and the
        // vendor flag.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isVendorOpen ? deal.isAvailable() : false
                dealIsAvailable = isVendorOpen && deal != null && deal.isAvailable();
                // Example: an open vendor with an available deal gives mine_shaft; a closed vendor
                // gives nobel even when the deal is available, and a null deal gives nobel without
                // calling isAvailable, thanks to short-circuit evaluation.
                titleTextViewTextColor = dealIsAvailable ? getColorFromResource(titleTextView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.mine_shaft) : getColorFromResource(titleTextView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.nobel);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayRestrictedAvailability(this.dealRestrictedTextView, dealIsRestrictedAvailability, dealRestrictedNextAvailabilityDate);
            // The placeholder drawable and the error-image dimension are looked up from resources
            // again on each pass that runs this 0x5 block.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.dealImageView, dealImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dealImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), this.dealImageView.getResources().getDimension(com.fenrotra.equiemandroid.module.common.ui.resources.R.dimen.error_image_small_size), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, dealShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dealName);
        }
        // This block is kept apart from the 0x5 block so a vendor-flag change only recolours the
        // title.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.titleTextView.setTextColor(titleTextViewTextColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deal
        flag 1 (0x2L): isVendorOpen
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
