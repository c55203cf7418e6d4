/*
 * Binds one Category to a store category tile. setCategory stores the model, sets bit 0x1 and
 * requests a rebind; executeBindings then reads the name and image URL and writes them into the
 * tile's TextView and ImageView. invalidateAll sets the full-rebind bit 0x2, which the constructor
 * uses to force the first pass.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one Category to a store category tile. Dirty bits: 0x1 category set, 0x2 full rebind.
 */
public class ListItemSearchCategoryBindingImpl extends ListItemSearchCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // searchCategoryImage is found by id and placed in slot 3. Slots 0 to 2 hold the tagged
        // root, image and text views that executeBindings writes.
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.searchCategoryImage, 3);
    }
    /**
     * Starts with every bit set, and the constructor then replaces it with 0x2 through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSearchCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSearchCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's layout tag was needed only for mapBindings to find it, so the tag is cleared
        // once the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Matches the BR.category id by name; any other id is refused with false.
        if (com.fenrotra.equiemandroid.BR.category == variableId) {
            setCategory((com.fenrotra.equiemandroid.module.persistence.model.shop.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.fenrotra.equiemandroid.module.persistence.model.shop.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORing the bit in keeps a pending full-rebind bit alongside the category bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.category);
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
        com.fenrotra.equiemandroid.module.persistence.model.shop.Category category = mCategory;
        java.lang.String categoryName = null;
        java.lang.String categoryImageUrl = null;

        // Mask 0x3 fires on a new category or a full rebind. A null category leaves the name and
        // the URL null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.imageUrl
                    categoryImageUrl = category.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.mboundView1, categoryImageUrl, null, null, false, null);
            // The URL goes to the slot-1 ImageView with no placeholder drawable, unlike the other
            // rows here, and searchCategoryImage in slot 3 is not written at all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
