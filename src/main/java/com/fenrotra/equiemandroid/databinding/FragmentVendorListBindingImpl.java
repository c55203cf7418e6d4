/*
 * Connects the vendor list views to a VendorListViewModel: the toolbar title shows the view
 * model's category name. The constructor finds 11 views, binds four shimmer placeholder rows,
 * clears lookup tags and calls invalidateAll to schedule the first pass. setViewModel only sets a
 * dirty bit and requests a rebind. executeBindings reads the category name from the view model at
 * that moment, because nothing inside the view model is observed.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentVendorListBindingImpl extends FragmentVendorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 10 are found by view id; slots 0 to 6 hold the root, the title, the shimmer
        // container and its four rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.mainToolbar, 8);
        sViewsWithIds.put(R.id.shimmerLayout, 9);
        sViewsWithIds.put(R.id.searchResultList, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The LinearLayout at slot 2 holds the four shimmer rows at slots 3 to 6; each row binding is
     * null when its view is absent.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final ListItemSearchVendorShimmerBinding mboundView21;
    @Nullable
    private final ListItemSearchVendorShimmerBinding mboundView22;
    @Nullable
    private final ListItemSearchVendorShimmerBinding mboundView23;
    @Nullable
    private final ListItemSearchVendorShimmerBinding mboundView24;

    public FragmentVendorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVendorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, so changes inside the view model never trigger a
        // rebind alone.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        Object mboundView21 = bindings[3];
        this.mboundView21 = (mboundView21 != null) ? ListItemSearchVendorShimmerBinding.bind((android.view.View) mboundView21) : null;
        Object mboundView22 = bindings[4];
        this.mboundView22 = (mboundView22 != null) ? ListItemSearchVendorShimmerBinding.bind((android.view.View) mboundView22) : null;
        Object mboundView23 = bindings[5];
        this.mboundView23 = (mboundView23 != null) ? ListItemSearchVendorShimmerBinding.bind((android.view.View) mboundView23) : null;
        Object mboundView24 = bindings[6];
        this.mboundView24 = (mboundView24 != null) ? ListItemSearchVendorShimmerBinding.bind((android.view.View) mboundView24) : null;
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which falls inside mask 0x3, so the title is rebound even if no view model has
     * been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit has not yet been taken by executeBindings; the shimmer row
        // bindings are not checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 92 is the same id setViewModel passes to notifyPropertyChanged; any other id is rejected
     * with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.VendorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the view model directly without registering any observer, so the title refreshes only
     * on this call or on invalidateAll.
     */
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.VendorListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so this always returns false and never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel that runs during the
        // pass marks a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryName = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.Category viewModelCategory = null;
        com.fenrotra.equiemandroid.viewmodel.VendorListViewModel viewModel = mViewModel;

        // Mask 0x3 covers both the view model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or a null category leaves the name null, so the title is set
                // from a null value.
                if (viewModel != null) {
                    // read viewModel.getCategory()
                    viewModelCategory = viewModel.getCategory();
                }


                if (viewModelCategory != null) {
                    // read viewModel.getCategory().getName()
                    viewModelCategoryName = viewModelCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
