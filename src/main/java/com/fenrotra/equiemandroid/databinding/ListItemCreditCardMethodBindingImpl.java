/*
 * Fills a credit-card row from three variables. The card's description and last four digits go
 * into two text views, isChecked drives the radio button's checked state, and shouldShowIndicator
 * drives its visibility. Each setter stores its value, sets its dirty bit under the instance lock
 * and asks for a rebind. executeBindings later takes and clears all the bits at once, then writes
 * only the views whose own bit or the full-rebind bit is set. The constructor maps the layout into
 * five view slots, then invalidates everything so the first pass writes every bound view.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard;

/**
 * Dirty bits: 0x1 creditCard, 0x2 isChecked, 0x4 shouldShowIndicator, 0x8 full rebind.
 */
public class ListItemCreditCardMethodBindingImpl extends ListItemCreditCardMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the brand image is found by id, into slot 4; the other views are found by their
        // binding tags in slots 0 to 3. executeBindings never writes the image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.creditCardBrandImageView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCreditCardMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root, radio button, two texts and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCreditCardMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            );
        // The binding tags were only needed so mapBindings could find these views, so they are
        // cleared here.
        this.creditCardNameTextView.setTag(null);
        this.creditCardNumberTextView.setTag(null);
        this.creditCardRadioBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first pass writes all of them even while every variable
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x8 alone makes every mask in
                // executeBindings match (0x9, 0xa and 0xc).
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
        if (com.fenrotra.equiemandroid.BR.creditCard == variableId) {
            setCreditCard((CreditCard) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.shouldShowIndicator == variableId) {
            setShouldShowIndicator((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that sees the bit also reads the new
     * card. notifyPropertyChanged then tells listeners of this binding about the change.
     */
    public void setCreditCard(@Nullable CreditCard CreditCard) {
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.creditCard);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.isChecked);
        super.requestRebind();
    }
    public void setShouldShowIndicator(@Nullable Boolean ShouldShowIndicator) {
        this.mShouldShowIndicator = ShouldShowIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.shouldShowIndicator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the row tracks no observable fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCard creditCard = mCreditCard;
        java.lang.String creditCardDescription = null;
        java.lang.String creditCardLast4 = null;
        // safeUnbox turns null into false. So an unset isChecked unchecks the radio button, and an
        // unset shouldShowIndicator hides it.
        boolean isChecked = androidx.databinding.ViewDataBinding.safeUnbox(mIsChecked);
        boolean shouldShowIndicator = androidx.databinding.ViewDataBinding.safeUnbox(mShouldShowIndicator);

        // 0x9 is creditCard's bit 0x1 plus the full-rebind bit 0x8. With a null card both values
        // stay null, and both texts are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
                if (creditCard != null) {
                    // read creditCard.description
                    creditCardDescription = creditCard.getDescription();
                    // read creditCard.last4
                    creditCardLast4 = creditCard.getLast4();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardNameTextView, creditCardDescription);
            // The number is formatted into the string resource only when last4 is present. A null
            // last4 clears the text instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardNumberTextView, creditCardLast4 == null ? null : getRoot().getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.credit_card_last4_format_text, creditCardLast4));
        }
        // 0xa is isChecked's bit 0x2 plus 0x8. For example, after setIsChecked(true) alone the
        // flags are 0x2, so only this block runs and neither text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.creditCardRadioBox, isChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE rather than INVISIBLE, so a hidden radio button takes no space in the row.
            this.creditCardRadioBox.setVisibility(shouldShowIndicator ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCard
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): shouldShowIndicator
        flag 3 (0x8L): null
    flag mapping end*/
}
