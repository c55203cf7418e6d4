/*
 * Binds one nullable URL string to a parallax image view inside a frame layout root. setImageUrl
 * records the URL and bit 0x1, then asks for a rebind. executeBindings swaps the flags out under
 * the lock. If the URL bit or the full-rebind bit is set, it hands the URL and a placeholder
 * drawable to loadParallaxImage. Because the constructor calls invalidateAll, the first pass loads
 * even when no URL was set, passing null.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

/**
 * Loads one carousel image into the parallax view. Dirty bits: 0x1 imageUrl, 0x2 full rebind.
 */
public class ImageCarouselItemBindingImpl extends ImageCarouselItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root has no field in the base class, so it is kept here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ImageCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the frame root, 1 the image view. sViewsWithIds is null because no view
        // here is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenrotra.equiemandroid.module.presentation.views.components.VerticalScrollParallaxImageView) bindings[1]
            );
        this.imageView.setTag(null);
        // Cast from slot 0; a root of another type would throw ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask below, so the image is reloaded on the next pass.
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
        // 38: imageUrl
        if (38 == variableId) {
            // A null passes the cast; any non-String value throws ClassCastException.
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // The swap happens under the setter's lock, so a URL set during this pass keeps its
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x3 is the URL bit or the full-rebind bit. The placeholder is resolved from the view's
        // context on every pass that gets here, and the two trailing nulls fill the adapter's
        // remaining arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null url shows the error image.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadParallaxImage(this.imageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_image_placeholder), null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
