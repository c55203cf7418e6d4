/*
 * Connects the vendor detail views to a vendor LiveData and a tint value through a bitmask of
 * pending changes. The constructor finds 31 views in one pass, hands the typed ones to the base
 * class, clears the tags that located them, and calls invalidateAll so that a first full binding
 * pass is scheduled. The setters and LiveData emissions only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes those bits and updates only the view groups
 * whose mask matches: vendor fields, search header tint, and the shimmer placeholder.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor;
import com.fenrotra.equiemandroid.module.utils.Resource;

public class FragmentVendorDetailBindingImpl extends FragmentVendorDetailBinding  {

    /**
     * No include map is given; the shimmer row at slot 10 is bound on its own in the constructor
     * instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 30 of the bindings array. Slots 0 to 10 hold the views that
        // receive bound values, plus the root and the shimmer row, and are found without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbarContentLayout, 12);
        sViewsWithIds.put(R.id.vendorImageOverlay, 13);
        sViewsWithIds.put(R.id.closedImageView, 14);
        sViewsWithIds.put(R.id.infoButton, 15);
        sViewsWithIds.put(R.id.infoImage, 16);
        sViewsWithIds.put(R.id.infoText, 17);
        sViewsWithIds.put(R.id.mainToolbar, 18);
        sViewsWithIds.put(R.id.toolbarActionLayout, 19);
        sViewsWithIds.put(R.id.searchToolbarButton, 20);
        sViewsWithIds.put(R.id.productsTabLayout, 21);
        sViewsWithIds.put(R.id.productListView, 22);
        sViewsWithIds.put(R.id.backButton, 23);
        sViewsWithIds.put(R.id.searchButton, 24);
        sViewsWithIds.put(R.id.vendorProgressBar, 25);
        sViewsWithIds.put(R.id.searchModal, 26);
        sViewsWithIds.put(R.id.app_bar_layout_bottom, 27);
        sViewsWithIds.put(R.id.searchOverlayLayout, 28);
        sViewsWithIds.put(R.id.searchOverlay, 29);
        sViewsWithIds.put(R.id.searchResultListView, 30);
    }
    // views
    @Nullable
    private final ListItemVendorProductShimmerBinding mboundView81;
    /**
     * The root FrameLayout (slot 0) and the LinearLayout at slot 8 are kept only so that their
     * tags can be cleared; no binding writes to them.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * 31 is the size of the bindings array, covering slots 0 through 30.
     */
    public FragmentVendorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentVendorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which setVendor uses for the vendor
        // LiveData. Each cast takes a fixed slot, and the order of the casts must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.SearchHeader) bindings[9]
            , (android.widget.ImageButton) bindings[20]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[25]
            );
        // Once each view is held in a field, the tag used to find it is cleared; setRootTag then
        // ties the root view to this binding.
        this.addressTextView.setTag(null);
        this.closedGroupLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Slot 10 can be empty, so the shimmer row binding is created only when the view exists
        // and is otherwise null.
        Object mboundView81 = bindings[10];
        this.mboundView81 = (mboundView81 != null) ? ListItemVendorProductShimmerBinding.bind((android.view.View) mboundView81) : null;
        this.nameSubtextTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.searchTextView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.timeEstimateTextView.setTag(null);
        this.vendorImageView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass fills every bound view even
        // if no setter has been called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of adding to them; 0x4 matches the masks 0x5, 0x6 and
     * 0x4, so all three binding blocks run again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit has not yet been taken by executeBindings; only this
     * binding's own flags are checked.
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
     * The ids match the ones the setters pass to notifyPropertyChanged: 18 goes to customTint and
     * 91 goes to vendor. Any other id leaves the state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setCustomTint((int) variable);
        }
        else if (91 == variableId) {
            setVendor((androidx.lifecycle.LiveData<Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested only by the 0x6 block, so a tint change reapplies only the search header
     * tint and leaves the vendor views untouched.
     */
    public void setCustomTint(int CustomTint) {
        this.mCustomTint = CustomTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * updateLiveDataRegistration moves observable slot 0 to the new LiveData and stops watching
     * the old one, so emissions from the new source come back through onFieldChange. Bit 0x1 then
     * refreshes every vendor-driven view.
     */
    public void setVendor(@Nullable androidx.lifecycle.LiveData<Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>> Vendor) {
        updateLiveDataRegistration(0, Vendor);
        this.mVendor = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observable slot, the vendor LiveData; changes on any other slot
     * are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVendor((androidx.lifecycle.LiveData<Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 signals that the whole object changed, for example a new LiveData value.
     * Returning true makes the base class schedule a rebind with the vendor bit set.
     */
    private boolean onChangeVendor(androidx.lifecycle.LiveData<Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>> VendorObj, int fieldId) {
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
        // The flags are copied and cleared inside the lock, so a setter that runs during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vendorName = null;
        java.lang.String vendorAddress = null;
        android.graphics.drawable.Drawable vendorImagePlaceholder = null;
        androidx.lifecycle.LiveData<Resource<Vendor>> vendor = mVendor;
        boolean vendorIsOpen = false;
        java.lang.String vendorImageUrl = null;
        int vendorTurnAroundTimeAsInt = 0;
        int customTint = mCustomTint;
        boolean vendorDataBooleanVendorIsOpenEquiemandroidModulePresentationBindingViewVisibilityBindingAdapterKtIsGone = false;
        boolean vendorDataVendorTurnAroundTimeMoreThan0 = false;
        com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor vendorData = null;
        Resource<Vendor> vendorDataRoot = null;

        // Mask 0x5 means the vendor bit or the full-refresh bit, so the vendor values are read
        // after setVendor, after a LiveData emission, or after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {



                // Any null along the chain of LiveData, value and data leaves the defaults: null
                // texts, isOpen false and a turnaround of 0. A Resource with no data therefore
                // renders as a closed vendor with no time estimate.
                if (vendor != null) {
                    // read vendor.getValue()
                    vendorDataRoot = vendor.getValue();
                }


                if (vendorDataRoot != null) {
                    // read vendor.getValue().getData()
                    vendorData = vendorDataRoot.getData();
                }


                if (vendorData != null) {
                    // read vendor.getValue().getData().isOpen()
                    vendorIsOpen = vendorData.isOpen();
                    // read vendor.getValue().getData().getTurnAroundTime()
                    vendorTurnAroundTimeAsInt = vendorData.getTurnAroundTime();
                    // read vendor.getValue().getData().getAddress()
                    vendorAddress = vendorData.getAddress();
                    // read vendor.getValue().getData().getImageUrl()
                    vendorImageUrl = vendorData.getImageUrl();
                    // read vendor.getValue().getData().getName()
                    vendorName = vendorData.getName();
                }
            // read vendor.getValue().getData().isOpen()
            vendorDataBooleanVendorIsOpenEquiemandroidModulePresentationBindingViewVisibilityBindingAdapterKtIsGone = androidx.databinding.ViewDataBinding.safeUnbox(vendorIsOpen);
            // read vendor.getValue().getData().getTurnAroundTime() > 0


            vendorDataVendorTurnAroundTimeMoreThan0 = (vendorTurnAroundTimeAsInt) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                // The placeholder drawable is loaded only when the vendor is open; for a closed
                // vendor or missing data, loadImage receives a null placeholder.
                if(vendorDataBooleanVendorIsOpenEquiemandroidModulePresentationBindingViewVisibilityBindingAdapterKtIsGone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vendor.getValue().getData().isOpen() ? @drawable/ic_image_placeholder : null
                vendorImagePlaceholder = vendorDataBooleanVendorIsOpenEquiemandroidModulePresentationBindingViewVisibilityBindingAdapterKtIsGone ? androidx.appcompat.content.res.AppCompatResources.getDrawable(vendorImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder) : null;
        }
        // This block sends the vendor values to the views. The closed group is passed isOpen as
        // its gone flag, so it is hidden for an open vendor and shown when the vendor is closed or
        // data is missing. The name goes to both name views.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, vendorAddress);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.closedGroupLayout, vendorDataBooleanVendorIsOpenEquiemandroidModulePresentationBindingViewVisibilityBindingAdapterKtIsGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSubtextTextView, vendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vendorName);
            // The labelled text is set whatever the value is, and the next line decides
            // visibility. For example, a turnaround of 20 gives 20 > 0, so the view is visible; 0
            // or a negative value hides it.
            com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt.turnAroundTimeLabelled(this.timeEstimateTextView, vendorTurnAroundTimeAsInt);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.timeEstimateTextView, vendorDataVendorTurnAroundTimeMoreThan0);
            // Passes the URL and the placeholder chosen from isOpen; the other three arguments are
            // fixed at null, false and null.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.vendorImageView, vendorImageUrl, vendorImagePlaceholder, null, false, null);
        }
        // Mask 0x6 means the tint bit or the full-refresh bit, so the header tint is applied on
        // the first pass even if it is still 0.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.SearchHeaderTintKt.customTint(this.searchTextView, customTint);
        }
        // The shimmer is hidden only when bit 0x4 is set, that is, after invalidateAll; vendor or
        // tint updates alone never change its visibility.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.shimmerLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendor
        flag 1 (0x2L): customTint
        flag 2 (0x4L): null
        flag 3 (0x8L): vendor.getValue().getData().isOpen() ? @drawable/ic_image_placeholder : null
        flag 4 (0x10L): vendor.getValue().getData().isOpen() ? @drawable/ic_image_placeholder : null
    flag mapping end*/
}
