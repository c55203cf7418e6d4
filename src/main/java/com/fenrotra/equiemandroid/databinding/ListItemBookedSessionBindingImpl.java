/*
 * Fills a booked-session row from one BookedSession. setBookedSession stores it, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the session's name, display name, start date and
 * cancelable flag in one pass and writes all four views together. A null session clears the three
 * texts and hides the manage-booking text. No fields are observed, so the row changes only when
 * setBookedSession is called again.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Puts the session's product, name and start into the three tagged texts and shows the cancel
 * control only for a session the feed marks cancelable; the root is slot 0.
 */
public class ListItemBookedSessionBindingImpl extends ListItemBookedSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all five slots, root included, are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-rebind
     * bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemBookedSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBookedSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are title 1, subtitle 2, date 3 and the manage-booking text 4; the casts follow
        // the base class's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dateTextView.setTag(null);
        this.manageBookingTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and the 0x3 mask below includes it, so the first pass binds
                // even before any session is set.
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
        boolean variableSet = true;
        // 5 is the id setBookedSession reports to notifyPropertyChanged; any other id returns
        // false.
        if (5 == variableId) {
            setBookedSession((com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookedSession(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession BookedSession) {
        this.mBookedSession = BookedSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the BookedSession object is not
        // shown until the session is set again.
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
        com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession bookedSession = mBookedSession;
        java.lang.String bookedSessionName = null;
        java.lang.String bookedSessionDisplayName = null;
        java.util.Date bookedSessionStartDate = null;
        java.lang.String dateFormatFormatBookedSessionStartDate = null;
        boolean bookedSessionIsCancelable = false;
        int bookedSessionIsCancelableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null session every value keeps its default: null texts and isCancelable
                // false.
                if (bookedSession != null) {
                    // read bookedSession.name
                    bookedSessionName = bookedSession.getName();
                    // read bookedSession.displayName
                    bookedSessionDisplayName = bookedSession.getDisplayName();
                    // read bookedSession.startDate
                    bookedSessionStartDate = bookedSession.getStartDate();
                    // read bookedSession.isCancelable
                    bookedSessionIsCancelable = bookedSession.isCancelable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bookedSessionIsCancelable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Formats with java.text.DateFormat's default date-time style and the default
                // locale, so the text varies with the device's locale. A null start date leaves
                // the date text null.
                if (bookedSessionStartDate != null) {
                    // read DateFormat.getDateTimeInstance().format(bookedSession.startDate)
                    dateFormatFormatBookedSessionStartDate = java.text.DateFormat.getDateTimeInstance().format(bookedSessionStartDate);
                }


                // read bookedSession.isCancelable ? View.VISIBLE : View.GONE
                bookedSessionIsCancelableViewVISIBLEViewGONE = ((bookedSessionIsCancelable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a session with a start date and isCancelable false shows the formatted
            // date, a GONE manage-booking text, the display name as subtitle and the name as
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateFormatFormatBookedSessionStartDate);
            this.manageBookingTextView.setVisibility(bookedSessionIsCancelableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, bookedSessionDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, bookedSessionName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bookedSession
        flag 1 (0x2L): null
        flag 2 (0x4L): bookedSession.isCancelable ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bookedSession.isCancelable ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
