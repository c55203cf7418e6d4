/*
 * Fills a product row from a Product. The constructor maps the layout's views into an array, hands
 * them to the base class and marks everything dirty so the first pass binds every view. setProduct
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings later takes and clears those bits and, when either is set, reads each Product
 * property once and pushes it to the views through the binding adapters. A null product binds with
 * every flag false and every string null.
 */
package com.fenrotra.equiemandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt;
import com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt;
import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;

public class ListItemProductBindingImpl extends ListItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed at the listed
        // slots, 9 and 10, after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attributesTextView, 9);
        sViewsWithIds.put(R.id.orderButtonContent, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots, which the private constructor
        // then indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout) bindings[8]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings read; attributesTextView and
        // orderButtonContent are left alone because they were found by id, not by tag.
        this.closedImageView.setTag(null);
        this.heroImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderButton.setTag(null);
        this.outOfStockTextView.setTag(null);
        this.productrestrictedImageView.setTag(null);
        this.supplierTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.unavailableTextView.setTag(null);
        // Links the root view back to this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Requests the first pass; the 0x2 bit makes executeBindings run its body even if
        // setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending product bit, which is harmless because bit
                // 1 alone passes the 0x3 check and rebinds everything.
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
        // Returns false for any other id, so a caller setting variables by id can tell this layout
        // does not use it; a value for id 61 that is not a Product throws ClassCastException.
        boolean variableSet = true;
        // 61 is the id of the "product" variable
        if (61 == variableId) {
            setProduct((com.fenrotra.equiemandroid.module.persistence.model.product.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.fenrotra.equiemandroid.module.persistence.model.product.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the rebind; the views update on the
        // next pass or on executePendingBindings, not here.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setProduct that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass comes from the same object even if
        // setProduct runs meanwhile.
        com.fenrotra.equiemandroid.module.persistence.model.product.Product Product = mProduct;
        // 0x3 covers both the product bit and the invalidateAll bit; with neither set, nothing is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean canOrderItem = false;
            boolean inStock = false;
            String name = null;
            boolean canOrder = false;
            boolean updateInProgress = false;
            String vendorName = null;
            boolean vendorOpen = false;
            String imageUrl = null;
            boolean available = false;
            boolean restrictedAvailable = false;
            // With a null product the defaults stand, for example no placeholder, a black_alpha_50
            // overlay, the order button gone, and both the out-of-stock and unavailable texts
            // shown, since !inStock and !available are true.
            if (Product != null) {
                canOrderItem = Product.getCanOrderItem();
                inStock = Product.getInStock();
                name = Product.getName();
                canOrder = Product.getCanOrder();
                updateInProgress = Product.isUpdateInProgress();
                vendorName = Product.getVendorName();
                vendorOpen = Product.isVendorOpen();
                imageUrl = Product.getImageUrl();
                available = Product.getAvailable();
                restrictedAvailable = Product.isRestrictedAvailable();
            }
            // orderable products get a placeholder image and no dimming overlay
            Drawable placeholder = canOrder
                    ? AppCompatResources.getDrawable(this.heroImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder)
                    : null;
            // For example, canOrder false picks black_alpha_50, so the hero image is dimmed;
            // canOrder true picks transparent.
            int overlayColor = getColorFromResource(this.heroImageView,
                    canOrder ? android.R.color.transparent
                    : com.fenrotra.equiemandroid.module.common.ui.resources.R.color.black_alpha_50);

            ViewVisibilityBindingAdapterKt.setGone(this.closedImageView, vendorOpen);
            ImageViewBindingAdapterKt.loadImage(this.heroImageView, imageUrl, placeholder, null, false, null);
            // setOnOrOff and setUpdateInProgress both receive updateInProgress.
            FloatingActionBindingAdapterKt.setOnOrOff(this.orderButton, updateInProgress);
            FloatingActionBindingAdapterKt.setUpdateInProgress(this.orderButton, updateInProgress);
            // Visibility follows canOrderItem, while the placeholder and overlay above follow
            // canOrder, so the two can disagree for the same product.
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.orderButton, canOrderItem);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.outOfStockTextView, !inStock);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.productrestrictedImageView, restrictedAvailable);
            TextViewBindingAdapter.setText(this.supplierTextView, vendorName);
            TextViewBindingAdapter.setText(this.titleTextView, name);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.unavailableTextView, !available);
            // View.setForeground exists only from API 23, so on older devices the overlay is
            // skipped and only the placeholder reflects canOrder.
            if(getBuildSdkInt() >= 23) {
                this.heroImageView.setForeground(Converters.convertColorToDrawable(overlayColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
