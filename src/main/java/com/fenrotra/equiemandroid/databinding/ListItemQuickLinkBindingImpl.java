/*
 * Binds one Quicklink to a row with an icon and a title. setQuicklink, or setVariable on its
 * behalf, stores the model, sets bit 0x1 and requests a rebind; executeBindings then reads the
 * icon URL and title and pushes them into the ImageView and the TextView. A full rebind (bit 0x2),
 * set by invalidateAll and so by the constructor, makes the same update without a model change.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a quick link: its icon and title. Dirty bits: 0x1 quicklink, 0x2 full rebind.
 */
public class ListItemQuickLinkBindingImpl extends ListItemQuickLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemQuickLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: 0 is the LinearLayout root, 1 the icon ImageView and 2
        // the title TextView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemQuickLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.quicklinkImageView.setTag(null);
        this.quicklinkTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 64 is the variable id that setQuicklink also reports to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false, so the caller knows the variable was
        // not accepted.
        if (64 == variableId) {
            setQuicklink((com.fenrotra.equiemandroid.module.persistence.model.Quicklink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuicklink(@Nullable com.fenrotra.equiemandroid.module.persistence.model.Quicklink Quicklink) {
        this.mQuicklink = Quicklink;
        synchronized(this) {
            // ORs the bit in, so a pending full-rebind bit 0x2 is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.Quicklink quicklink = mQuicklink;
        java.lang.String quicklinkIconUrl = null;
        java.lang.String quicklinkTitle = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit. If quicklink is null, both
        // values stay null, so the icon gets a null URL with the placeholder and the title is set
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (quicklink != null) {
                    // read quicklink.iconUrl
                    quicklinkIconUrl = quicklink.getIconUrl();
                    // read quicklink.title
                    quicklinkTitle = quicklink.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the ic_image_placeholder drawable as the third argument of loadImage,
            // resolved from the icon view's own context.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.quicklinkImageView, quicklinkIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.quicklinkImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quicklinkTextView, quicklinkTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quicklink
        flag 1 (0x2L): null
    flag mapping end*/
}
