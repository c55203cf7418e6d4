/*
 * Implements the session list item binding with a bit mask of pending changes: each setter stores
 * its value, sets its bit and schedules a rebind, and executeBindings later takes and clears the
 * mask under a lock, then updates only the views that depend on the changed bits. Bit 0x1 is
 * allowAttendees, 0x2 currencyCode, 0x4 session and 0x8 a full refresh. During binding, bits 0x40
 * and 0x80 record whether attendees are allowed, and the derived masks 0xd, 0xe and 0xc choose
 * between visibility, price and title updates.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class ListItemVendorBookableProductSessionBindingImpl extends ListItemVendorBookableProductSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression go into slots 6 to 8 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContainer, 6);
        sViewsWithIds.put(R.id.attendeesTitleTextView, 7);
        sViewsWithIds.put(R.id.attendeesHintTextView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemVendorBookableProductSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates nine slots: 0 to 5 for the views that have expressions and 6 to 8 for the views
        // that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemVendorBookableProductSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots to the parent in its parameter order, which does not follow slot order:
        // for example, the Group comes from slot 5 and the checkbox from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.QuantitySelector) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view with an expression has its tag cleared once it has been found through
        // mapBindings.
        this.attendeesGroup.setTag(null);
        this.attendeesNumbersSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionCheckBox.setTag(null);
        this.sessionPriceTextView.setTag(null);
        this.sessionTitleTextView.setTag(null);
        // Links this binding to the root view so that later lookups on that view find the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit alone, so the next pass rebinds
                // every view.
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
        // Ids 1, 17 and 68 are the only ones accepted; any other id returns false, and a value of
        // the wrong type makes the cast throw.
        boolean variableSet = true;
        if (1 == variableId) {
            setAllowAttendees((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setSession((com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllowAttendees(@Nullable java.lang.Boolean allowAttendees) {
        this.mAllowAttendees = allowAttendees;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings takes
            // and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCurrencyCode(@Nullable java.lang.String currencyCode) {
        this.mCurrencyCode = currencyCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set after this point stay in mDirtyFlags and are handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean allowAttendees = mAllowAttendees;
        java.lang.String currencyCode = mCurrencyCode;
        com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession session = mSession;

        boolean allowAttendeesUnboxed = false;
        int sessionUnitPrice = 0;
        boolean hasCapacity = false;
        int sessionTitleTextViewSessionSelectedColor = 0;
        int attendeesNumbers = 0;
        boolean sessionUserSelected = false;
        boolean selectedBoolean = false;
        java.lang.String sessionTitleTextViewStringFormatSession = null;

        // 0xd covers allowAttendees, session or a full refresh, which are the inputs to the
        // attendees visibility.
        if ((dirtyFlags & 0xdL) != 0) {
                // read allowAttendees
                allowAttendeesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(allowAttendees);
                if(allowAttendeesUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // 0xe covers currency, session or a full refresh, which are the inputs to the price; a
        // null session leaves the price at 0 and capacity false.
        if ((dirtyFlags & 0xeL) != 0) {
                if (session != null) {
                        // read session.unitPrice
                        sessionUnitPrice = session.getUnitPrice();
                        // read session.hasCapacity
                        hasCapacity = session.getHasCapacity();
                }
            // 0xc covers only the session or a full refresh, so a change to currency alone skips
            // the title, color, checkbox and attendee count.
            if((dirtyFlags & 0xcL) != 0) {
                if(hasCapacity) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read session.hasCapacity ? mine_shaft : nobel
                sessionTitleTextViewSessionSelectedColor = getColorFromResource(sessionTitleTextView, hasCapacity ? com.fenrotra.equiemandroid.module.common.ui.resources.R.color.mine_shaft : com.fenrotra.equiemandroid.module.common.ui.resources.R.color.nobel);

                // With a null session the title is formatted from a null date, a duration of 0 and
                // a null name.
                java.lang.String sessionDisplayName = null;
                int sessionDuration = 0;
                java.util.Date sessionStartDate = null;
                if (session != null) {
                        sessionDisplayName = session.getDisplayName();
                        sessionDuration = session.getDuration();
                        sessionStartDate = session.getStartDate();
                        sessionUserSelected = session.getUserSelected();
                        attendeesNumbers = session.getAttendeesNumbers();
                }

                // read product_booking_session_text with start date, duration and display name
                sessionTitleTextViewStringFormatSession = sessionTitleTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_booking_session_text, sessionStartDate, com.fenrotra.equiemandroid.module.utils.UtilsKt.relativeTimeSpanString(sessionDuration, getRoot().getContext()), sessionDisplayName);
                selectedBoolean = sessionUserSelected;
            }
        }
        // This runs when attendees are allowed, for example when setAllowAttendees(true) alone
        // leaves the mask at 0x1 and the session block above is skipped, so the selection is read
        // again from the session.
        if ((dirtyFlags & 0x80L) != 0) {
                // read session.userSelected for allowAttendees ? session.userSelected : false
                selectedBoolean = session != null ? session.getUserSelected() : sessionUserSelected;
        }
        // The attendees block shows only when attendees are allowed and the session is selected; a
        // null allowAttendees or a null session hides it.
        boolean attendeesGroupVisible = (dirtyFlags & 0xdL) != 0 && allowAttendeesUnboxed && selectedBoolean;

        if ((dirtyFlags & 0xdL) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.attendeesGroup, attendeesGroupVisible);
        }
        // The checkbox mirrors the session's userSelected value, and the title is grey-toned by
        // the capacity color chosen above.
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the last argument is given, the attendee count, with null for the two before
            // it.
            com.fenrotra.equiemandroid.module.presentation.binding.QuantitySelectorBindingAdapterKt.setMinMaxValue(this.attendeesNumbersSelector, null, null, attendeesNumbers);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sessionCheckBox, selectedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTitleTextView, sessionTitleTextViewStringFormatSession);
            this.sessionTitleTextView.setTextColor(sessionTitleTextViewSessionSelectedColor);
        }
        // The price text gets the unit price, currency code and capacity flag together, so any of
        // the three changing rebinds it.
        if ((dirtyFlags & 0xeL) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt.displayBookingSessionPrice(this.sessionPriceTextView, sessionUnitPrice, currencyCode, hasCapacity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
