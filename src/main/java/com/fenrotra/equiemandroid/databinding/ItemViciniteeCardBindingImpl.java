/*
 * Turns the three variables of the pass card binding into view state through dirty flags. Each
 * setter stores its value, sets one bit of mDirtyFlags under a lock and requests a rebind;
 * invalidateAll sets the bit that stands for everything. executeBindings takes and clears the
 * bits, then refreshes only the views whose inputs changed. The pass drives texts, the icon and
 * group visibilities, color drives the button and title text colors, and shouldShowBarcodeButton
 * drives the button's visibility. The constructor maps the inflated tree into an array of views
 * and ends with invalidateAll, so the first pass binds everything.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class ItemViciniteeCardBindingImpl extends ItemViciniteeCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of expiryGroup and showBarcodeLayout to slots 20 and 21 of the
        // bindings array. These are the two views whose tags the constructor leaves untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expiryGroup, 20);
        sViewsWithIds.put(R.id.showBarcodeLayout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViciniteeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, from slot 0 for the ConstraintLayout root up to
        // slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemViciniteeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, matching onFieldChange, which always returns
        // false. Slots must follow the parent constructor's parameter order; for example, cardIcon
        // comes from slot 2 and showBarcodeButton from slot 19.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Each view located through its slot gets its tag reset to null. The two views found by id
        // through sViewsWithIds are skipped.
        this.cardIcon.setTag(null);
        this.company.setTag(null);
        this.companyGroup.setTag(null);
        this.companyName.setTag(null);
        this.date.setTag(null);
        this.dateTimeGroup.setTag(null);
        this.expiryDatae.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingWith.setTag(null);
        this.meetingWithAndCompanyGroup.setTag(null);
        this.meetingWithGroup.setTag(null);
        this.showBarcodeButton.setTag(null);
        this.time.setTag(null);
        this.titleCompany.setTag(null);
        this.titleDate.setTag(null);
        this.titleExpiry.setTag(null);
        this.titleLocation.setTag(null);
        this.titleMeetingWith.setTag(null);
        this.titleTime.setTag(null);
        // Records this binding on the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: flag 3 alone matches every mask in executeBindings
                // (0x9, 0xc, 0xa), so every view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed falls through to false, telling the caller this layout has no such
        // variable.
        if (70 == variableId) {
            setShouldShowBarcodeButton((Boolean) variable);
        }
        else if (13 == variableId) {
            // The cast unboxes, so variable must be a non-null Integer; null throws
            // NullPointerException and other types throw ClassCastException.
            setColor((int) variable);
        }
        else if (56 == variableId) {
            setPass((com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowBarcodeButton(@Nullable Boolean ShouldShowBarcodeButton) {
        // All three setters follow the same order: store the value, mark its bit under the lock,
        // notify listeners of the property id, then ask for a rebind. The bit is what limits
        // executeBindings to the views this value affects.
        this.mShouldShowBarcodeButton = ShouldShowBarcodeButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPass(@Nullable com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass Pass) {
        this.mPass = Pass;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while views are being updated sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShowBarcodeButton = mShouldShowBarcodeButton;
        int color = mColor;
        com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass pass = mPass;
        boolean shouldShowBarcodeButtonBoolean0 = false;
        java.lang.String passMeetingWith = null;
        boolean meetingWithOrCompanyVisible = false;
        boolean companyIsEmpty = false;
        java.util.Date passMeetingDate = null;
        java.lang.String passCompany = null;
        java.lang.String passLogo = null;
        java.lang.String passAddress = null;
        boolean passMeetingWithIsEmpty = false;
        java.util.Date passEndDate = null;
        boolean logoIsEmpty = false;

        // 0x9 is flag 0 or flag 3. safeUnbox turns a null Boolean into false, so a value never set
        // hides the button.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ShouldShowBarcodeButton
                shouldShowBarcodeButtonBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowBarcodeButton);
        }
        // 0xc is flag 2 or flag 3. With a null pass every string and date stays null, and
        // TextUtils.isEmpty counts null as empty, so both emptiness checks below come out true.
        if ((dirtyFlags & 0xcL) != 0) {

                if (pass != null) {
                    // read pass.meetingWith
                    passMeetingWith = pass.getMeetingWith();
                    // read pass.meetingDate
                    passMeetingDate = pass.getMeetingDate();
                    // read pass.company
                    passCompany = pass.getCompany();
                    // read pass.logo
                    passLogo = pass.getLogo();
                    // read pass.address
                    passAddress = pass.getAddress();
                    // read pass.endDate
                    passEndDate = pass.getEndDate();
                }

                // read isEmpty(pass.meetingWith)
                passMeetingWithIsEmpty = android.text.TextUtils.isEmpty(passMeetingWith);
                // read isEmpty(pass.company)
                companyIsEmpty = android.text.TextUtils.isEmpty(passCompany);
                // logoIsEmpty stays false for a null logo, so only a non-null empty string makes
                // it true.
                if((passLogo) != (null)) {
                    // read pass.logo.isEmpty()
                    logoIsEmpty = passLogo.isEmpty();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(!passMeetingWithIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: meetingWith empty and company "X" gives true, so the outer group shows with
            // only its company part visible.
            meetingWithOrCompanyVisible = !passMeetingWithIsEmpty || !companyIsEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.cardIcon, passLogo, null, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, passCompany);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.companyGroup, !companyIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, passCompany);
            // companyName is visible only when the logo string is non-null and empty; a null logo
            // leaves it gone.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.companyName, logoIsEmpty);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayDate(this.date, passMeetingDate);
            // The date and time group depends on the date alone; the time text below comes from
            // the same Date.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.dateTimeGroup, (passMeetingDate) != (null));
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayDate(this.expiryDatae, passEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, passAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingWith, passMeetingWith);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.meetingWithAndCompanyGroup, meetingWithOrCompanyVisible);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.meetingWithGroup, !passMeetingWithIsEmpty);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayMeetingTime(this.time, passMeetingDate);
        }
        // 0xa is flag 1 or flag 3. The color int is applied as-is, so the 0 held before setColor
        // gives fully transparent text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.showBarcodeButton.setTextColor(color);
            this.titleCompany.setTextColor(color);
            this.titleDate.setTextColor(color);
            this.titleExpiry.setTextColor(color);
            this.titleLocation.setTextColor(color);
            this.titleMeetingWith.setTextColor(color);
            this.titleTime.setTextColor(color);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Shares the 0x9 condition with the unboxing step at the top, so a false or null value
            // always results in setVisibleOrGone being called with false.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.showBarcodeButton, shouldShowBarcodeButtonBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowBarcodeButton
        flag 1 (0x2L): color
        flag 2 (0x4L): pass
        flag 3 (0x8L): null
        flag 4 (0x10L): pass.meetingWith is empty
        flag 5 (0x20L): pass.meetingWith is not empty
    flag mapping end*/
}
