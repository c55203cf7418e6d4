/*
 * Fills a booking-cart row with three values: the product name in the first text view, a formatted
 * session line in the second and a price in the third. Each setter stores its value, ORs one bit
 * into mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits under
 * the lock and updates only the views whose inputs changed; the full-refresh bit forces all three.
 * Several setters called before the pending pass runs are served by that single pass.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A session in the booking cart: the product's name, the session (start, length, name), its
 * price for all its attendees and the delete button. Dirty bits: 0x1 session, 0x2 productName,
 * 0x4 currencyCode, 0x8 price, 0x10 full refresh.
 */
public class ListItemBookingCartCheckoutProductBindingImpl extends ListItemBookingCartCheckoutProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only views that have an id but no bound value: the delete button takes slot 4,
        // after the root and the three bound text views in slots 0 to 3.
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deleteItemButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemBookingCartCheckoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array with the tagged views
        // and the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBookingCartCheckoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because none of the bound values is an observable object watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x10 alone matches every mask in
                // executeBindings (0x11, 0x1c and 0x12).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, the full-refresh one included, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false when this layout declares no variable with that id; a value of the wrong
        // type for a known id fails at the cast instead.
        boolean variableSet = true;
        if (com.fenrotra.equiemandroid.BR.session == variableId) {
            setSession((com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.productName == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.currencyCode == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.price == variableId) {
            setPrice((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSession(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession Session) {
        this.mSession = Session;
        synchronized(this) {
            // Only the session bit is set, so the next pass rebuilds the session line and leaves
            // the name and price views alone.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, while the view itself waits for
        // executeBindings.
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.session);
        super.requestRebind();
    }
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.productName);
        super.requestRebind();
    }
    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.currencyCode);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.Integer Price) {
        this.mPrice = Price;
        synchronized(this) {
            // The price bit shares mask 0x1c with the currency code because both feed the one
            // price view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.price);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a setter racing this pass may be seen
        // here and also trigger the next pass.
        com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession session = mSession;
        java.lang.String productName = mProductName;
        java.lang.String currencyCode = mCurrencyCode;
        java.lang.Integer price = mPrice;
        int priceUnboxed = 0;
        java.lang.String mboundView2StringFormatSession = null;

        // Example: after only setSession the flags are 0x1; 0x1 & 0x11 = 0x1, so the line is
        // rebuilt, while 0x1 & 0x1c and 0x1 & 0x12 are 0.
        if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String sessionDisplayName = null;
                int sessionDuration = 0;
                java.util.Date sessionStartDate = null;
                // With no session the string is still formatted, using a null start date, a
                // duration of 0 and a null name.
                if (session != null) {
                    // read session.displayName
                    sessionDisplayName = session.getDisplayName();
                    // read session.duration
                    sessionDuration = session.getDuration();
                    // read session.startDate
                    sessionStartDate = session.getStartDate();
                }
                // read @string/product_booking_session_text
                mboundView2StringFormatSession = mboundView2.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_booking_session_text, sessionStartDate, com.fenrotra.equiemandroid.module.utils.UtilsKt.relativeTimeSpanString(sessionDuration, getRoot().getContext()), sessionDisplayName);
        }
        // Example: setPrice(null) leaves flags 0x8; 0x8 & 0x1c = 0x8, and safeUnbox turns the null
        // into 0.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read android.databinding.ViewDataBinding.safeUnbox(price)
                priceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(price);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
        }
        // The session text is built only under the same mask, so when it was skipped the view is
        // not overwritten with null.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2StringFormatSession);
        }
        // displayPrice receives the unboxed price, the currency code and a null billing cycle.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.mboundView3, priceUnboxed, currencyCode, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): productName
        flag 2 (0x4L): currencyCode
        flag 3 (0x8L): price
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
