/*
 * Shows one DiscountPromotion on the card. setDiscountPromotion stores the promotion and sets bit
 * 0x1. executeBindings reads the title, subtitle, code and terms flag and writes all four views in
 * one pass. Any pass that sees bit 0x1 or the full-rebind bit 0x2 rewrites all four together, with
 * no per-property update. A null promotion empties the three texts and passes false for the terms
 * button.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a promoted discount: title, subtitle, code, and the terms button when it has terms. Dirty bits: 0x1 discountPromotion, 0x2 full rebind.
 */
public class DiscountPromotionCardBindingImpl extends DiscountPromotionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The copy and promotion icons have ids but no bound value. They take slots 5 and 6, after
        // the root at 0 and the four bound views in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.copyImageView, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.promotionImageView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscountPromotionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views and the two id-only icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscountPromotionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass's parameters: 5 copy icon, 3 code, 6 promotion image,
        // 2 subtitle, 4 terms button, 1 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.discountCodeTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.termsConditionButton.setTag(null);
        this.titleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even before a promotion is set, binding
        // the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 23 is the promotion variable. Any other id changes nothing and returns false; a value
        // that is not a DiscountPromotion throws at the cast.
        if (23 == variableId) {
            setDiscountPromotion((com.fenrotra.equiemandroid.model.DiscountPromotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountPromotion(@Nullable com.fenrotra.equiemandroid.model.DiscountPromotion DiscountPromotion) {
        this.mDiscountPromotion = DiscountPromotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // requestRebind only schedules the pass, so the new promotion reaches the views on the
        // next executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during the pass set its bit for
        // a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.model.DiscountPromotion discountPromotion = mDiscountPromotion;
        java.lang.String discountPromotionTitle = null;
        java.lang.String discountPromotionSubtitle = null;
        java.lang.String discountPromotionDiscountCode = null;
        boolean discountPromotionHasTermsConditions = false;

        // The 0x3 mask matches either a new promotion or a full rebind. When the promotion is
        // null, the null and false defaults above stand.
        if ((dirtyFlags & 0x3L) != 0) {

                if (discountPromotion != null) {
                    // read discountPromotion.title
                    discountPromotionTitle = discountPromotion.getTitle();
                    // read discountPromotion.subtitle
                    discountPromotionSubtitle = discountPromotion.getSubtitle();
                    // read discountPromotion.discountCode
                    discountPromotionDiscountCode = discountPromotion.getDiscountCode();
                    // read discountPromotion.hasTermsConditions
                    discountPromotionHasTermsConditions = discountPromotion.getHasTermsConditions();
                }
        }
        // Example: a promotion with code SAVE10 and hasTermsConditions false sets the code text
        // and passes false to setVisibleOrGone for the terms button. Setting null afterwards
        // empties all three texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCodeTextView, discountPromotionDiscountCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, discountPromotionSubtitle);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.termsConditionButton, discountPromotionHasTermsConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, discountPromotionTitle);
        }
    }
    /**
     * Declared last, but initialized before the constructor body runs, so invalidateAll can still
     * narrow it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountPromotion
        flag 1 (0x2L): null
    flag mapping end*/
}
