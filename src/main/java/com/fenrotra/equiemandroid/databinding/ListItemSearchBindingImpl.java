/*
 * Binds a SearchResult and a currency code to a search result row and drives an included
 * external-vendor indicator as a child binding. Each setter records which input changed as a dirty
 * bit and requests a rebind; executeBindings then snapshots the bits, reads the result's fields
 * once and applies only the groups of views that the changed inputs touch. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the child, and the child's own
 * changes come back through onFieldChange.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

/**
 * Binds a search result row: image, title, vendor, excerpt, price, kind, deal badge, sold-out and
 * unavailable labels and the external-vendor indicator. Dirty bits: 0x1 externalVendor, 0x2
 * resultItem, 0x4 currencyCode, 0x8 full rebind.
 */
public class ListItemSearchBindingImpl extends ListItemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots in all. The included external_vendor_indicator layout sits
        // under the root (slot 0), and its binding fills slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"external_vendor_indicator"},
            new int[] {10},
            new int[] {R.layout.external_vendor_indicator});
        // These two views are looked up by id rather than by binding tag, and executeBindings
        // never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchResultIcon, 11);
        sViewsWithIds.put(R.id.productIndicatorImageView, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as local field 0, which
        // is the case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.fenrotra.equiemandroid.databinding.ExternalVendorIndicatorBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.dealIconImageView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.detailTextView.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange and its
        // bindings run along with this row's.
        setContainedBinding(this.externalVendor);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTextView.setTag(null);
        this.productImageView.setTag(null);
        this.soldOutLabel.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.unavailableLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes a full rebind refresh the indicator layout, not
        // only this row's own views.
        externalVendor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the row, so a caller that waits on this
        // check also sees the indicator settled.
        if (externalVendor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 66 and 17 are the ones that setResultItem and setCurrencyCode report to
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
        if (66 == variableId) {
            setResultItem((com.fenrotra.equiemandroid.module.mapping.model.SearchResult) variable);
        }
        else if (17 == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultItem(@Nullable com.fenrotra.equiemandroid.module.mapping.model.SearchResult ResultItem) {
        this.mResultItem = ResultItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            // Sets only bit 0x4, so a currency change on its own later refreshes just the price
            // text and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as the row.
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
        // Field id 0 is the data binding library's id for any property change. It sets bit 0x1 and
        // returns true so a rebind follows; other field ids are ignored.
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
        com.fenrotra.equiemandroid.module.mapping.model.SearchResult resultItem = mResultItem;
        java.lang.String currencyCode = mCurrencyCode;
        java.lang.String resultItemImageUrl = null;
        java.lang.String resultItemTitle = null;
        java.lang.String resultItemVendorName = null;
        java.lang.String resultItemExcerpt = null;
        java.lang.String resultItemPriceText = null;
        boolean resultItemHasVendorName = false;
        boolean resultItemHasPrice = false;
        boolean resultItemShowDealOverlay = false;
        boolean resultItemIsOutOfStock = false;
        boolean resultItemIsUnavailable = false;
        boolean resultItemHasThirdPartyUrl = false;

        // Mask 0xe covers the result (0x2), the currency (0x4) and a full rebind (0x8), so every
        // read runs when any of them has changed. A null resultItem leaves all strings null and
        // all flags false, which hides every view whose visibility is bound. Price text is
        // formatted only when the result has a price and a currency code is set; otherwise it
        // stays null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (resultItem != null) {
                    // read resultItem.imageUrl
                    resultItemImageUrl = resultItem.getImageUrl();
                    // read resultItem.title
                    resultItemTitle = resultItem.getTitle();
                    // read resultItem.vendorName
                    resultItemVendorName = resultItem.getVendorName();
                    // read resultItem.hasVendorName
                    resultItemHasVendorName = resultItem.getHasVendorName();
                    // read resultItem.excerpt
                    resultItemExcerpt = resultItem.getExcerpt();
                    // read resultItem.hasPrice
                    resultItemHasPrice = resultItem.getHasPrice();
                    // read resultItem.showDealOverlay
                    resultItemShowDealOverlay = resultItem.getShowDealOverlay();
                    // read resultItem.isOutOfStock
                    resultItemIsOutOfStock = resultItem.isOutOfStock();
                    // read resultItem.isUnavailable
                    resultItemIsUnavailable = resultItem.isUnavailable();
                    // read resultItem.hasThirdPartyUrl
                    resultItemHasThirdPartyUrl = resultItem.getHasThirdPartyUrl();
                    // read resultItem.price.centToDollarFormat(currencyCode)
                    if (resultItemHasPrice && currencyCode != null) {
                        resultItemPriceText = com.fenrotra.equiemandroid.module.utils.extensions.CurrencyExtensionsKt.centToDollarFormat(resultItem.getPrice(), currencyCode);
                    }
                }
        }
        // Mask 0xa covers only the result and a full rebind. For example, after setCurrencyCode
        // alone the bits are 0x4: 0x4 & 0xa is 0, so this block is skipped, while 0x4 & 0xe is 4,
        // so the price block below runs.
        if ((dirtyFlags & 0xaL) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.dealIconImageView, resultItemShowDealOverlay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, resultItemExcerpt);
            // The detail adapter receives the whole result and is skipped when the result is null,
            // so the detail text keeps whatever it showed before.
            if (resultItem != null) {
                com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displaySearchResultDetail(this.detailTextView, resultItem);
            }
            // The indicator's root is shown only for results that have a third-party URL; the
            // child binding still runs below either way.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.externalVendor.getRoot(), resultItemHasThirdPartyUrl);
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.productImageView, resultItemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), null, false, null);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.soldOutLabel, resultItemIsOutOfStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, resultItemVendorName);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.subtitleTextView, resultItemHasVendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, resultItemTitle);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.unavailableLabel, resultItemIsUnavailable);
        }
        // The price depends on both the result and the currency, hence the wider mask. Its
        // visibility follows hasPrice even when a missing currency code left the text null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, resultItemPriceText);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.priceTextView, resultItemHasPrice);
        }
        // Runs last, so the child applies its pending bindings after this row has set the
        // indicator's visibility. A change that comes only from the child (bit 0x1) skips both
        // blocks above and reaches just this call.
        executeBindingsOn(externalVendor);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): externalVendor
        flag 1 (0x2L): resultItem
        flag 2 (0x4L): currencyCode
        flag 3 (0x8L): null
    flag mapping end*/
}
