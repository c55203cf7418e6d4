/*
 * Fills a receipt row's title and subtitle TextViews from two String variables. It also sets the
 * title's text colour from a colour resource on every pass where the initial-binding bit is set.
 * Setters mark dirty bits and request a rebind. executeBindings takes and clears the bits and
 * updates only the affected views. The colour comes from the common resources R imported here, not
 * the app's own R.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.common.ui.resources.R;

public class ListItemReceiptProfileFieldBindingImpl extends ListItemReceiptProfileFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x1: title, bit 0x2: subtitle, bit 0x4: initial binding
    private long mDirtyFlags = -1L;

    public ListItemReceiptProfileFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the LinearLayout, 1 the title and 2 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemReceiptProfileFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes subtitle first, so index 2 comes before index 1 here. Swapping them
        // would put the title text into the subtitle view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // The 0x4 flag makes the first pass set both texts and the title colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still runs all three steps, because 0x4 is inside masks 0x6 and
                // 0x5 and is also tested on its own.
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
        // Id 87 routes to setTitle and 83 to setSubtitle. Other ids return false.
        if (87 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the TextView is updated in the later rebind.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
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
            // Taking and clearing the flags together means a setter racing with this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for the subtitle bit 0x2 or the initial bit. A null subtitle clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, so a title change keeps the colour already applied.
            this.titleTextView.setTextColor(getColorFromResource(titleTextView, R.color.mine_shaft));
        }
    }
}
