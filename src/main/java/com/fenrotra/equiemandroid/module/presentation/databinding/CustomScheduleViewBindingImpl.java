/*
 * Binds a drawable and a string to an image view and a text view inside a constraint layout,
 * batching changes through one dirty-flag word. Each setter stores its value, sets its bit and
 * asks for a rebind. executeBindings later swaps the flags out under the lock and writes only the
 * views whose bit, or the full-rebind bit, is set. The constructor ends with invalidateAll, so the
 * first pass writes both views even if no setter ran.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a schedule icon and its text. Dirty bits: 0x1 icon, 0x2 text, 0x4 full rebind.
 */
public class CustomScheduleViewBindingImpl extends CustomScheduleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CustomScheduleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, which the private constructor casts in order: 0 the
        // container, 1 the icon, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomScheduleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.scheduleIcon.setTag(null);
        this.scheduleTextView.setTag(null);
        this.scheduleViewContainer.setTag(null);
        setRootTag(root);
            // Must come after the views are assigned, since it schedules the first executeBindings
            // that writes to them.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is in both masks below (0x5, 0x6), so it alone
                // makes both views rebind.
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
        // An id this binding does not own leaves both fields untouched and reports false.
        boolean variableSet = true;
        // 37: icon, 86: text
        if (37 == variableId) {
            // A null passes the cast; any value that is not a Drawable throws ClassCastException.
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (86 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // Several setters called before the pending rebind runs share one executeBindings pass,
        // each having ORed in its own bit.
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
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
            // Read and reset under the same lock the setters use, so a bit set during this pass is
            // kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String text = mText;

        // 0x5 is the icon bit or the full-rebind bit. For example, after only setText (0x2) this
        // test fails and the image is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.scheduleIcon, icon);
        }
        // 0x6 is the text bit or the full-rebind bit; a null text is passed to the adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTextView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
