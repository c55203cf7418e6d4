/*
 * Fills a reorder row from a ReOrderableVendorProduct. The constructor maps all ten views by their
 * binding tags, passes them to the base class and marks everything dirty. setProduct and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind; executeBindings
 * snapshots and clears the bits, reads each product property once and pushes them to the views,
 * including mod choices into the attributes text and a button label chosen by whether the product
 * is bookable. Here R is the presentation module's R, so the app's own resources are fully
 * qualified.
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

import com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt;
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod;
import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt;
import com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt;
import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;

import java.util.List;

public class ListItemProductV2BindingImpl extends ListItemProductV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views here: every mapped view carries a binding tag, so the array has no slots
     * filled by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemProductV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, index 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemProductV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout) bindings[8]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Every mapped view, attributesTextView and orderButtonContent included, had a binding
        // tag, so each is cleared here.
        this.attributesTextView.setTag(null);
        this.closedImageView.setTag(null);
        this.heroImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderButton.setTag(null);
        this.orderButtonContent.setTag(null);
        this.outOfStockTextView.setTag(null);
        this.productRestrictedImageView.setTag(null);
        this.supplierTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Lets a later lookup on the root view find this binding.
        setRootTag(root);
        // Schedules the first pass; bit 0x2 ensures the views are bound even before any product is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing is harmless because bit 1 alone passes the 0x3
                // check and rebinds every view.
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
        // Any id other than 61 returns false; a value for 61 that is not a
        // ReOrderableVendorProduct throws ClassCastException.
        boolean variableSet = true;
        // 61 is the id of the "product" variable
        if (61 == variableId) {
            setProduct((com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers and then schedules the rebind; the views change on the next pass, not
        // during this call.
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
        // Swapping the flags out under the lock lets a setProduct during this pass set a new bit
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one product even if it is replaced concurrently.
        com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct Product = mProduct;
        // Either the product bit or the invalidateAll bit triggers the full rebind; otherwise the
        // pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean inStock = false;
            boolean canOrder = false;
            String productImageUrl = null;
            boolean updateInProgress = false;
            String vendorName = null;
            boolean vendorOpen = false;
            String productName = null;
            boolean bookableProduct = false;
            List<CartProductMod> mods = null;
            boolean restrictedAvailable = false;
            // With a null product, mods stays null and is still passed to displayModChoices,
            // canOrder false hides the order button, and !inStock shows the out-of-stock text.
            if (Product != null) {
                inStock = Product.getInStock();
                canOrder = Product.getCanOrder();
                productImageUrl = Product.getProductImageUrl();
                updateInProgress = Product.isUpdateInProgress();
                vendorName = Product.getVendorName();
                vendorOpen = Product.isVendorOpen();
                productName = Product.getProductName();
                bookableProduct = Product.isBookableProduct();
                mods = Product.getMods();
                restrictedAvailable = Product.isRestrictedAvailable();
            }
            // orderable products get a placeholder image and no dimming overlay
            Drawable placeholder = canOrder
                    ? AppCompatResources.getDrawable(this.heroImageView.getContext(), R.drawable.ic_image_placeholder)
                    : null;
            // For example canOrder true gives a transparent overlay, so the hero image is shown
            // undimmed.
            int overlayColor = canOrder ? getColorFromResource(this.heroImageView, android.R.color.transparent)
                    : getColorFromResource(this.heroImageView,
                    com.fenrotra.equiemandroid.module.common.ui.resources.R.color.black_alpha_50);
            // bookableProduct true picks the presentation module's book_now_button_text; false,
            // including a null product, picks the app's product_order_button.
            String buttonText = this.orderButtonContent.getResources()
                    .getString(bookableProduct ? R.string.book_now_button_text
                    : com.fenrotra.equiemandroid.R.string.product_order_button);

            TextViewBindingAdapterKt.displayModChoices(this.attributesTextView, mods);
            ViewVisibilityBindingAdapterKt.setGone(this.closedImageView, vendorOpen);
            ImageViewBindingAdapterKt.loadImage(this.heroImageView, productImageUrl, placeholder, null, false, null);
            FloatingActionBindingAdapterKt.setOnOrOff(this.orderButton, updateInProgress);
            FloatingActionBindingAdapterKt.setUpdateInProgress(this.orderButton, updateInProgress);
            // Unlike the first product row, the order button's visibility follows the same
            // canOrder that chose the placeholder and overlay.
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.orderButton, canOrder);
            // The label is set directly on orderButtonContent, not through a text binding adapter.
            this.orderButtonContent.setText(buttonText);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.outOfStockTextView, !inStock);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.productRestrictedImageView, restrictedAvailable);
            TextViewBindingAdapter.setText(this.supplierTextView, vendorName);
            TextViewBindingAdapter.setText(this.titleTextView, productName);
            // View.setForeground needs API 23, so older devices get no dimming overlay.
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
