/*
 * Shows a cart item as a quantity-and-name line and a price line. setCart and setCurrencyCode each
 * set their own dirty bit and schedule a rebind. executeBindings then takes and clears the bits
 * under the lock. It rebuilds the quantity line only when the cart changes or on a full refresh,
 * and redraws the price when either value changes, reading the price and billing cycle from the
 * cart each time.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One cart item on the checkout: "quantity x name" and the price of the whole quantity. Dirty bits:
 * 0x1 currencyCode, 0x2 cart, 0x4 full rebind.
 */
public class ListItemCartCheckoutProductBindingImpl extends ListItemCartCheckoutProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views known only by id: the delete button and the modifier list.
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deleteItemButton, 3);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.modListView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemCartCheckoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the quantity line in 1, the price in 2, the delete button in
        // 3 and the modifier list in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCartCheckoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x6 and 0x7, so a full refresh redraws both text
                // views.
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
        // The ids are checked in turn; an id that matches neither variable returns false.
        if (com.fenrotra.equiemandroid.BR.currencyCode == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.cart == variableId) {
            setCart((com.fenrotra.equiemandroid.module.persistence.model.shop.Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            // The currency bit 0x1 is only in mask 0x7, so a currency change redraws the price but
            // not the quantity line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.currencyCode);
        super.requestRebind();
    }
    public void setCart(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            // The cart bit 0x2 is in both masks, so a new cart redraws both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.cart);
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
            // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyCode = mCurrencyCode;
        com.fenrotra.equiemandroid.module.persistence.model.shop.Cart cart = mCart;
        int cartQuantity = 0;
        java.lang.String cartProductName = null;
        int cartPrice = 0;
        com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle cartBillingCycle = null;
        java.lang.String mboundView1AndroidStringOrderReceiptQuantityTimesTextCartQuantityCartProductName = null;

        // Example: a cart with quantity 2 formats with arguments 2 and its product name; with a
        // null cart the arguments are 0 and null, and the string is still formatted.
        if ((dirtyFlags & 0x6L) != 0) {
                if (cart != null) {
                    // read cart.quantity
                    cartQuantity = cart.getQuantity();
                    // read cart.productName
                    cartProductName = cart.getProductName();
                }
                // read @android:string/order_receipt_quantity_times_text
                mboundView1AndroidStringOrderReceiptQuantityTimesTextCartQuantityCartProductName = mboundView1.getResources().getString(com.fenrotra.equiemandroid.R.string.order_receipt_quantity_times_text, cartQuantity, cartProductName);
        }
        // The cart is read again under the wider mask because the price also needs it when only
        // the currency changed: flags 0x1 give 0x1 & 0x7 = 1 but 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (cart != null) {
                    // read cart.price
                    cartPrice = cart.getPrice();
                    // read cart.billingCycle
                    cartBillingCycle = cart.getBillingCycle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderReceiptQuantityTimesTextCartQuantityCartProductName);
        }
        // A null cart sends a price of 0 and a null billing cycle to displayPrice.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.mboundView2, cartPrice, currencyCode, cartBillingCycle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyCode
        flag 1 (0x2L): cart
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
