/*
 * Renders one subscription product row. Each setter records which input changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on them. The bits are handled under the instance lock, so
 * calls from other threads merge into the next pass instead of being dropped. The product's name,
 * description and image feed the text views and the image loader. Unit price, billing cycle and
 * currency code go to displayPrice. The open flag together with product.getCanOrder picks the text
 * colors.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 currencyCode, 0x2 product, 0x4 isVendorOpen, 0x8 full rebind.
 */
public class ListItemVendorSubscriptionProductBindingImpl extends ListItemVendorSubscriptionProductBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemVendorSubscriptionProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 description, 3 price, 4 image. This matches the order the
        // private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemVendorSubscriptionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.productImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, and every mask in executeBindings (0xb, 0xe, 0xa) includes that
                // bit, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Each variable id routes to its own setter. An unknown id changes nothing and returns
        // false, which tells the caller that this layout has no such variable.
        if (com.fenrotra.equiemandroid.BR.currencyCode == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.product == variableId) {
            setProduct((com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.isVendorOpen == variableId) {
            // The cast unboxes, so passing null for isVendorOpen throws NullPointerException here.
            setIsVendorOpen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        // The field is written before the flag is taken under the lock, so a pass that sees bit
        // 0x1 also sees the new value. The bit is ORed in, so several setter calls before a frame
        // cost a single pass.
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the views update only when the scheduled
        // rebind runs.
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.currencyCode);
        super.requestRebind();
    }
    public void setProduct(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.product);
        super.requestRebind();
    }
    public void setIsVendorOpen(boolean IsVendorOpen) {
        this.mIsVendorOpen = IsVendorOpen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.isVendorOpen);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once, so a setter running during the pass cannot mix old
        // and new values inside it. Such a setter sets a new bit and gets its own pass.
        java.lang.String currencyCode = mCurrencyCode;
        com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct product = mProduct;
        boolean isVendorOpen = mIsVendorOpen;
        java.lang.String productName = null;
        java.lang.String productShortDescription = null;
        java.lang.String productImageUrl = null;
        int productUnitPrice = 0;
        com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle productBillingCycle = null;
        boolean productCanOrder = false;
        int titleTextViewTextColor = 0;
        int descriptionTextViewTextColor = 0;
        int priceTextViewTextColor = 0;

        // Mask 0xb means currencyCode, product or full rebind. The product fields are read even
        // when only the currency changed, because displayPrice below needs the unit price and
        // billing cycle along with the code. With a null product they stay null and 0.
        if ((dirtyFlags & 0xbL) != 0) {

                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.shortDescription
                    productShortDescription = product.getShortDescription();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.unitPrice
                    productUnitPrice = product.getUnitPrice();
                    // read product.billingCycle
                    productBillingCycle = product.getBillingCycle();
                }
        }
        // Mask 0xe means product, isVendorOpen or full rebind; the currency never affects the
        // colors. Example: setIsVendorOpen(false) sets only 0x4, so canOrder becomes false and the
        // three texts take nobel, while the texts, image and price stay as they were.
        if ((dirtyFlags & 0xeL) != 0) {

                // read isVendorOpen ? product.canOrder : false (a product of a closed vendor is shown as not orderable)
                productCanOrder = isVendorOpen && product != null && product.getCanOrder();
                // Orderable rows use mine_shaft for title and price and gray for the description.
                // Every other case, including a null product, uses nobel for all three.
                titleTextViewTextColor = productCanOrder ? getColorFromResource(titleTextView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.mine_shaft) : getColorFromResource(titleTextView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.nobel);
                descriptionTextViewTextColor = productCanOrder ? getColorFromResource(descriptionTextView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.gray) : getColorFromResource(descriptionTextView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.nobel);
                priceTextViewTextColor = productCanOrder ? getColorFromResource(priceTextView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.mine_shaft) : getColorFromResource(priceTextView, com.fenrotra.equiemandroid.module.common.ui.resources.R.color.nobel);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, productShortDescription);
            // Mask 0xa means product or full rebind, since text and image depend only on the
            // product. The placeholder drawable and the error_image_small_size dimension are
            // resolved on each such pass and handed to loadImage with the URL, which is null when
            // the product is null.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.productImageView, productImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), this.productImageView.getResources().getDimension(com.fenrotra.equiemandroid.module.common.ui.resources.R.dimen.error_image_small_size), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, productName);
        }
        // Must stay the same mask as the color computation above. Otherwise a pass would apply the
        // colors' initial value of 0.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.descriptionTextView.setTextColor(descriptionTextViewTextColor);
            this.priceTextView.setTextColor(priceTextViewTextColor);
            this.titleTextView.setTextColor(titleTextViewTextColor);
        }
        // Mask 0xb again. Example: flags 0x1 skip the 0xa and 0xe blocks and run only
        // displayPrice, with the unit price and cycle reread from the product.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.priceTextView, productUnitPrice, currencyCode, productBillingCycle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyCode
        flag 1 (0x2L): product
        flag 2 (0x4L): isVendorOpen
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
