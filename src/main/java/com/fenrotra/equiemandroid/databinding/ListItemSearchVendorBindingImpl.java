/*
 * Binds one vendor search-result row. setVendor stores the vendor and marks it dirty, and the next
 * executeBindings pass copies the vendor's name, short description, image, open state, turnaround
 * time and third-party flag onto the row's views. An included external-vendor indicator binding is
 * invalidated, given the lifecycle owner and executed together with this row, and its field
 * changes arrive through onFieldChange. One long of dirty bits, guarded by synchronizing on this,
 * records what changed: 0x1 for the included binding, 0x2 for the vendor and 0x4 for a full
 * invalidation.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt;
import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;

public class ListItemSearchVendorBindingImpl extends ListItemSearchVendorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots, and the root at index 0 includes the
        // external_vendor_indicator layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"external_vendor_indicator"},
            new int[] {6},
            new int[] {com.fenrotra.equiemandroid.R.layout.external_vendor_indicator});
        // These two views have ids but take no bound values, and mapBindings places them in slots
        // 7 and 8 so the base constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.imageOverlay, 7);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.closedImageView, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSearchVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the inflated tree, and the private constructor
        // then casts each slot to its view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemSearchVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included external-vendor
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.fenrotra.equiemandroid.databinding.ExternalVendorIndicatorBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views; after that the root tag
        // is set and a full bind is scheduled.
        this.closedGroupLayout.setTag(null);
        this.estimateTime.setTag(null);
        // Registers externalVendor as a child binding of this row before any binding pass runs.
        setContainedBinding(this.externalVendor);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.vendorImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings, so the next pass
                // rewrites every vendor-driven view, and the included binding is invalidated so it
                // rebinds too.
                mDirtyFlags = 0x4L;
        }
        externalVendor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this row or the included indicator still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (externalVendor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 91, the id that setVendor announces, is accepted; any other id changes
        // nothing and returns false.
        if (91 == variableId) {
            setVendor((com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVendor(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor Vendor) {
        this.mVendor = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        externalVendor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExternalVendor((com.fenrotra.equiemandroid.databinding.ExternalVendorIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExternalVendor(com.fenrotra.equiemandroid.databinding.ExternalVendorIndicatorBinding ExternalVendor, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled, and any other field id is
        // ignored. Because 0x1 is outside the 0x6 mask, a change inside the indicator alone skips
        // the vendor reads and only reruns the indicator's own bindings.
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
            // Copying and clearing the bits under the lock means a setter called during this pass
            // marks work for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vendorShortDescription = null;
        boolean vendorHasThirdPartyUrl = false;
        java.lang.String vendorName = null;
        boolean estimateTimeIsVisible = false;
        boolean vendorIsOpen = false;
        java.lang.String vendorImageUrl = null;
        android.graphics.drawable.Drawable vendorImagePlaceholderDrawable = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor vendor = mVendor;
        int vendorTurnAroundTime = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null vendor leaves every value at its default: null texts and image URL,
                // turnaround 0, not open and no third-party URL. As a result,
                // estimateTimeIsVisible is true and the indicator receives false.
                if (vendor != null) {
                    // read vendor.turnAroundTime
                    vendorTurnAroundTime = vendor.getTurnAroundTime();
                    // read vendor.shortDescription
                    vendorShortDescription = vendor.getShortDescription();
                    // read vendor.isOpen()
                    vendorIsOpen = vendor.isOpen();
                    // read vendor.imageUrl
                    vendorImageUrl = vendor.getImageUrl();
                    // read vendor.name
                    vendorName = vendor.getName();
                    // read vendor.hasThirdPartyUrl
                    vendorHasThirdPartyUrl = vendor.getHasThirdPartyUrl();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vendor.isOpen())
                vendorIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(vendorIsOpen);
            // estimateTimeIsVisible = !vendor.hasThirdPartyUrl
            estimateTimeIsVisible = !vendorHasThirdPartyUrl;
            if((dirtyFlags & 0x6L) != 0) {
                if(vendorIsOpen) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the placeholder is only used while the vendor is open
            vendorImagePlaceholderDrawable = vendorIsOpen ? AppCompatResources.getDrawable(vendorImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder) : null;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // closedGroupLayout receives the open state, while estimateTime and the indicator root
            // receive opposite flags. A vendor with a third-party URL gives false to the estimate
            // time and true to the indicator.
            ViewVisibilityBindingAdapterKt.setGone(this.closedGroupLayout, vendorIsOpen);
            TextViewBindingAdapterKt.turnAroundTime(this.estimateTime, vendorTurnAroundTime);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.estimateTime, estimateTimeIsVisible);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.externalVendor.getRoot(), vendorHasThirdPartyUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, vendorShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vendorName);
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.vendorImageView, vendorImageUrl, vendorImagePlaceholderDrawable, null, false, null);
        }
        // This call sits outside the mask checks, so the included binding runs its own pending
        // work on every pass, including a pass triggered only by bit 0x1.
        executeBindingsOn(externalVendor);
    }
}
