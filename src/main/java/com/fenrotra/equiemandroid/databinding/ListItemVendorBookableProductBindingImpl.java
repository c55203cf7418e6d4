/*
 * Fills a bookable-product row from three inputs: the product, its currency code, and whether the
 * vendor is open. Each setter stores its value, sets one dirty bit (0x1 currency, 0x2 product, 0x4
 * vendor open, while invalidateAll uses 0x8) and requests a rebind. executeBindings then tests
 * masks so that only the affected work is redone. Bits in 0xa reread the product's text, image and
 * markers, bits in 0xe recompute the four text colours, and bits in 0xb redraw the price.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.common.ui.resources.R;

public class ListItemVendorBookableProductBindingImpl extends ListItemVendorBookableProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemVendorBookableProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots with no includes or id-only views: root 0, title 1, description 2, price 3,
        // restricted text 4, product image 5, unavailable label 6 and restricted icon 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemVendorBookableProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTextView.setTag(null);
        this.productImageView.setTag(null);
        this.productRestrictedImageView.setTag(null);
        this.restrictedTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.unavailableLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within all three masks (0xa, 0xb and 0xe), so a full invalidation
                // redraws every view.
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
        // Ids 17, 61 and 46 are the ids notified by the currency, product and vendor-open setters,
        // and any other id returns false. The vendor-open branch unboxes the object, so it needs a
        // non-null Boolean.
        if (17 == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setProduct((com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct) variable);
        }
        else if (46 == variableId) {
            setIsVendorOpen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            // Bit 0x1 matches only mask 0xb, so a currency change redraws the price and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 matches all three masks, so a new product updates text, image, colours and
            // price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsVendorOpen(boolean IsVendorOpen) {
        this.mIsVendorOpen = IsVendorOpen;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xe, so a change in the vendor's open state recomputes the
            // text colours but leaves the image foreground and the text values as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setter called mid-pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyCode = mCurrencyCode;
        java.lang.String productShortDescription = null;
        boolean productIsRestrictedAvailability = false;
        java.lang.String productName = null;
        java.util.Date productRestrictedNextAvailabilityDate = null;
        int descriptionTextViewTextColorAnimatedColorValue = 0;
        int priceTextViewTextColorAnimatedColorValue = 0;
        int restrictedTextViewTextColorAnimatedColorValue = 0;
        int titleTextViewTextColorAnimatedColorValue = 0;
        boolean productCanOrder = false;
        int productUnitPrice = 0;
        boolean productIsUnavailable = false;
        com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct product = mProduct;
        int productImageViewForeground = 0;
        boolean safeUnboxProductCanOrder = false;
        java.lang.String productImageUrl = null;
        boolean isVendorOpen = mIsVendorOpen;
        boolean productIsRestrictedAvailable = false;
        boolean safeUnboxProductIsUnavailable = false;
        boolean safeUnboxProductIsRestrictedAvailable = false;
        boolean safeUnboxIsVendorOpen = false;

        // For example, after only setCurrencyCode the bits are 0x1. This block then runs but skips
        // the inner 0xa block, so only unitPrice is read and only the price is redrawn.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                // A null product leaves every read at its default: null texts, URL and date, false
                // flags, and a unit price of 0.
                if (product != null) {
                    // read product.shortDescription
                    productShortDescription = product.getShortDescription();
                    // read product.isRestrictedAvailability
                    productIsRestrictedAvailability = product.isRestrictedAvailability();
                    // read product.name
                    productName = product.getName();
                    // read product.restrictedNextAvailabilityDate
                    productRestrictedNextAvailabilityDate = product.getRestrictedNextAvailabilityDate();
                    // read product.canOrder
                    productCanOrder = product.getCanOrder();
                    // read product.isUnavailable
                    productIsUnavailable = product.isUnavailable();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.isRestrictedAvailable
                    productIsRestrictedAvailable = product.isRestrictedAvailable();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(product.canOrder)
                safeUnboxProductCanOrder = androidx.databinding.ViewDataBinding.safeUnbox(productCanOrder);
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.isUnavailable)
                safeUnboxProductIsUnavailable = androidx.databinding.ViewDataBinding.safeUnbox(productIsUnavailable);
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.isRestrictedAvailable)
                safeUnboxProductIsRestrictedAvailable = androidx.databinding.ViewDataBinding.safeUnbox(productIsRestrictedAvailable);
                // An orderable product gets a transparent image foreground and any other product
                // gets the black_alpha_50 tint; this choice ignores whether the vendor is open.
                if(safeUnboxProductCanOrder) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                // read safeUnboxProductCanOrder ? @android:color/transparent :@color/black_alpha_50
                productImageViewForeground = safeUnboxProductCanOrder ? getColorFromResource(productImageView, android.R.color.transparent) : getColorFromResource(productImageView, R.color.black_alpha_50);
            }
            // The unit price is read whenever the currency or the product changed, because the
            // price needs it even when the other product fields were not reread.
            if (product != null) {
                // read product.unitPrice
                productUnitPrice = product.getUnitPrice();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isVendorOpen)
                safeUnboxIsVendorOpen = androidx.databinding.ViewDataBinding.safeUnbox(isVendorOpen);
                // The open state decides whether canOrder is needed. When the vendor is open (bit
                // 0x8000), canOrder is fetched next; when closed, it is later forced to false
                // anyway.
                if (safeUnboxIsVendorOpen) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        // After an open-state-only change, the product block above was skipped, so canOrder is
        // read again here from the product and falls back to false when the product is null.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read ((product) != (null)) ? (product.canOrder) : false
                safeUnboxProductCanOrder = androidx.databinding.ViewDataBinding.safeUnbox(((product) != (null)) ? (product.getCanOrder()) : false);

            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxProductCanOrder) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // a product of a closed vendor is shown as not orderable
                if (!safeUnboxIsVendorOpen) {
                    safeUnboxProductCanOrder = false;
                }
                if(safeUnboxProductCanOrder) {
                        dirtyFlags |= 0xaa0L;
                }
                else {
                        dirtyFlags |= 0x550L;
                }


                // For example, a closed vendor with canOrder true ends up false after the
                // override, so title, description, price and restricted text all take nobel. An
                // open vendor with canOrder true gives mine_shaft to title and price and gray to
                // description and restricted text.
                titleTextViewTextColorAnimatedColorValue = safeUnboxProductCanOrder ? getColorFromResource(titleTextView, R.color.mine_shaft) : getColorFromResource(titleTextView, R.color.nobel);
                descriptionTextViewTextColorAnimatedColorValue = safeUnboxProductCanOrder ? getColorFromResource(descriptionTextView, R.color.gray) : getColorFromResource(descriptionTextView, R.color.nobel);
                priceTextViewTextColorAnimatedColorValue = safeUnboxProductCanOrder ? getColorFromResource(priceTextView, R.color.mine_shaft) : getColorFromResource(priceTextView, R.color.nobel);
                restrictedTextViewTextColorAnimatedColorValue = safeUnboxProductCanOrder ? getColorFromResource(restrictedTextView, R.color.gray) : getColorFromResource(restrictedTextView, R.color.nobel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, productShortDescription);
            // Each load passes the placeholder drawable and the small error-image size, followed
            // by fixed false and null trailing arguments.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.productImageView, productImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), this.productImageView.getResources().getDimension(com.fenrotra.equiemandroid.module.common.ui.resources.R.dimen.error_image_small_size), false, null);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.productRestrictedImageView, safeUnboxProductIsRestrictedAvailable);
            // The restricted icon follows isRestrictedAvailable, while the restricted text is
            // built from isRestrictedAvailability and the next availability date; these are two
            // distinct product properties.
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayRestrictedAvailability(this.restrictedTextView, productIsRestrictedAvailability, productRestrictedNextAvailabilityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, productName);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.unavailableLabel, safeUnboxProductIsUnavailable);
            // View.setForeground exists only from API 23, so below that level the canOrder tint is
            // not applied to the image.
            if(getBuildSdkInt() >= 23) {
                this.productImageView.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(productImageViewForeground));
            }
        }
        // Colours are written under the wider 0xe mask, so an open-state change alone recolours
        // the text without rewriting it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.descriptionTextView.setTextColor(descriptionTextViewTextColorAnimatedColorValue);
            this.priceTextView.setTextColor(priceTextViewTextColorAnimatedColorValue);
            this.restrictedTextView.setTextColor(restrictedTextViewTextColorAnimatedColorValue);
            this.titleTextView.setTextColor(titleTextViewTextColorAnimatedColorValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The unit price falls back to 0 when there is no product, and null is passed for the
            // adapter's last parameter.
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.priceTextView, productUnitPrice, currencyCode, null);
        }
    }
}
