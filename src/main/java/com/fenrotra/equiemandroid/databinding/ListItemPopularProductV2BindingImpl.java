/*
 * Fills the popular-product row from one VendorPopularProductFeed. setProduct stores the product,
 * sets a dirty bit and asks for a rebind, and executeBindings later reads the product's fields and
 * pushes them into the six views. A long of dirty bits carries the pending work between these two
 * methods and is guarded by synchronizing on the binding: invalidateAll and setProduct set bits,
 * and executeBindings takes them and clears them. A null product gives every view its default: no
 * text, no image URL, and the foreground used for a product that can't be ordered.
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

import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt;
import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;

public class ListItemPopularProductV2BindingImpl extends ListItemPopularProductV2Binding {

    /**
     * Both lookup tables handed to mapBindings are null, so no included layout or id-only table
     * takes part in filling the seven slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills seven slots: slot 0 holds the ConstraintLayout root and slots 1 to 6 hold
     * the row's views.
     */
    public ListItemPopularProductV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPopularProductV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is watched. The slot order follows the
        // layout, not the field order: for example, the hero image is slot 1 and the title is slot
        // 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Once mapBindings has found each view, that view's tag is cleared, which frees the tag
        // for other use.
        this.closedImageView.setTag(null);
        this.heroImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outOfStockTextView.setTag(null);
        this.productRestrictedImageView.setTag(null);
        this.supplierTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Links this binding to its root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this same instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns bit 0x2 instead of ORing it in, so a pending 0x1 is dropped. This does no harm,
     * because executeBindings tests the 0x3 mask and refreshes every view for either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also replaces the all-ones start value the field was given just before the
                // constructor body ran.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 0x2 right after construction or 0x1 after setProduct,
     * until executeBindings clears the bits.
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
     * Only the product id is accepted. Any other id changes nothing and returns false, and an
     * object of the wrong type for the product id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.fenrotra.equiemandroid.BR.product == variableId) {
            setProduct((com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product before setting bit 0x1, so the scheduled pass reads the new value.
     * Property listeners are told at once, while the views only change when that pass runs.
     */
    public void setProduct(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.product);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setProduct that arrives during the pass
        // sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mProduct is read once, so every view in this pass is filled from the same product even
        // if it is replaced in the meantime.
        com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed product = mProduct;
        boolean productOutOfStock = false;
        boolean productCanOrder = false;
        java.lang.String productImageUrl = null;
        java.lang.String productVendorName = null;
        boolean productIsVendorOpen = false;
        java.lang.String productName = null;
        boolean productIsRestrictedAvailable = false;
        Drawable productCanOrderPlaceholder = null;
        int productCanOrderOverlayColor = 0;

        // Either pending bit passes the mask; for example, dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so
        // all values are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null product, the flags stay false and the strings stay null.
                if (product != null) {
                    productOutOfStock = product.getOutOfStock();
                    productCanOrder = product.getCanOrder();
                    productImageUrl = product.getImageUrl();
                    productVendorName = product.getVendorName();
                    productIsVendorOpen = product.isVendorOpen();
                    productName = product.getName();
                    productIsRestrictedAvailable = product.isRestrictedAvailable();
                }
                // a product that can't be ordered now shows dimmed
                productCanOrderPlaceholder = productCanOrder ? AppCompatResources.getDrawable(this.heroImageView.getContext(), R.drawable.ic_image_placeholder) : null;
                // An orderable product gets a transparent colour; any other product gets
                // black_alpha_50, resolved against the hero image's context.
                productCanOrderOverlayColor = productCanOrder ? getColorFromResource(this.heroImageView, android.R.color.transparent)
                        : getColorFromResource(this.heroImageView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.black_alpha_50);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewVisibilityBindingAdapterKt.setGone(this.closedImageView, productIsVendorOpen);
            // The placeholder is non-null only when productCanOrder is true, so an unorderable
            // product's image loads without a placeholder.
            ImageViewBindingAdapterKt.loadImage(this.heroImageView, productImageUrl, productCanOrderPlaceholder, null, false, null);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.outOfStockTextView, productOutOfStock);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.productRestrictedImageView, productIsRestrictedAvailable);
            TextViewBindingAdapter.setText(this.supplierTextView, productVendorName);
            TextViewBindingAdapter.setText(this.titleTextView, productName);
            // View.setForeground exists only from API 23, so on older builds the overlay colour is
            // computed but never applied.
            if(getBuildSdkInt() >= 23) {

                this.heroImageView.setForeground(Converters.convertColorToDrawable(productCanOrderOverlayColor));
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
