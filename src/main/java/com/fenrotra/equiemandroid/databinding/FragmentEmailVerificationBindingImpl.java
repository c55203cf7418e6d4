/*
 * Renders the verification dialog's title and description from two int resource ids, using the
 * library's dirty-bit scheme. setText and setTitle store a value, set their bit under the object
 * lock and request a rebind. executeBindings later swaps the flags to zero, resolves both ids to
 * strings and writes them to the two text views. Because every bit leads to the same work, any
 * change refreshes both texts together.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the dialog's text and title string resources (a title of 0 keeps the default title). Dirty bits: 0x1 text, 0x2 title, 0x4 full rebind.
 */
public class FragmentEmailVerificationBindingImpl extends FragmentEmailVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without bound expressions are mapped by id here. Slots 1 to 3 hold views
        // the layout binds to expressions, and mapBindings finds those by their binding tags
        // instead.
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.closeButton, 4);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.progressBar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, since the views are now held
        // as fields.
        this.descriptionTextView.setTag(null);
        this.positiveButton.setTag(null);
        this.titleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to the full-rebind bit, so the first pass renders the defaults even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts the same variable ids that setText and setTitle pass to notifyPropertyChanged.
        // Any other id returns false, which tells the caller that this binding does not own that
        // variable.
        if (86 == variableId) {
            setText((java.lang.Integer) variable);
        }
        else if (87 == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(int Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setTitle(int Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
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
            // The flags are copied and zeroed inside the lock. A setter that runs during this pass
            // therefore sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int text = mText;
        int title = mTitle;
        java.lang.String titleText = null;
        java.lang.String textText = null;

        // The 0x7 mask covers the text bit, the title bit and the full-rebind bit. Example: with
        // title 0 and text 0, the title becomes the email_verification_title string and the
        // description an empty string. A non-zero id is looked up directly from resources.
        if ((dirtyFlags & 0x7L) != 0) {

                // read title != 0 ? @string(title) : @string/email_verification_title
                titleText = this.titleTextView.getResources().getString(title != 0 ? title : com.fenrotra.equiemandroid.R.string.email_verification_title);
                // read text != 0 ? @string(text) : ""
                textText = text != 0 ? this.descriptionTextView.getResources().getString(text) : "";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, textText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
