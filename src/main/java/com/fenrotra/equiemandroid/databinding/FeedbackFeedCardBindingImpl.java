/*
 * Shows one FeedbackItem on a feed card. setFeedbackItem stores the item and sets bit 0x1.
 * executeBindings then reads the question and the isUpdateInProgress flag, applying both in one
 * pass when bit 0x1 or the full-rebind bit 0x2 is set. That one flag drives both the dismiss
 * button and the progress bar, so the two switch together. A null item leaves the question null
 * and the flag false.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a feedback card: its question, and the dismiss button swapped for a spinner while the dismissal runs. Dirty bits: 0x1 feedbackItem, 0x2 full rebind.
 */
public class FeedbackFeedCardBindingImpl extends FeedbackFeedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The feedback image and the give-feedback text have ids but no bound value, so they take
        // slots 1 and 3. The title is slot 2, the dismiss button 4 and the progress bar 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.feedbackImageView, 1);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.giveFeedbackTextView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedbackFeedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackFeedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dismissButton.setTag(null);
        this.dismissProgressBar.setTag(null);
        this.titleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the null defaults before any item is
        // set.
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
        // Id 31 is the feedback item variable. Any other id changes nothing and returns false.
        if (31 == variableId) {
            setFeedbackItem((com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackItem(@Nullable com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem FeedbackItem) {
        this.mFeedbackItem = FeedbackItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a change to isUpdateInProgress inside the same FeedbackItem
        // shows only after setFeedbackItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during the pass set its bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem feedbackItem = mFeedbackItem;
        java.lang.String feedbackItemQuestion = null;
        boolean feedbackItemIsUpdateInProgress = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (feedbackItem != null) {
                    // read feedbackItem.question
                    feedbackItemQuestion = feedbackItem.getQuestion();
                    // read feedbackItem.isUpdateInProgress
                    feedbackItemIsUpdateInProgress = feedbackItem.isUpdateInProgress();
                }
        }
        // Example: isUpdateInProgress true passes true to setInvisible for the dismiss button and
        // to setVisibleOrGone for the progress bar; false passes false to both, restoring the
        // button and dropping the bar.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.dismissButton, feedbackItemIsUpdateInProgress);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.dismissProgressBar, feedbackItemIsUpdateInProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, feedbackItemQuestion);
        }
    }
    /**
     * Declared last, but initialized before the constructor body runs, so the constructor's
     * invalidateAll still narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackItem
        flag 1 (0x2L): null
    flag mapping end*/
}
