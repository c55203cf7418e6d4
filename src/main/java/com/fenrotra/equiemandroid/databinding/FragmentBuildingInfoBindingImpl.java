/*
 * Connects the building info layout to two view models and two included bindings. Setters and
 * include-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those flags under the lock. It then pushes the view model's address, hero image,
 * tint, profile image and title into the views and the search bar binding, and hands the search
 * view model to the overlay binding. It finishes by running the included bindings' own passes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to both includes, which
 * keeps the three bindings in step.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the building info tab: the site's hero image and address, the search bar and overlay, and pull to refresh (manualRefresh). Dirty bits: 0x1 searchOverlay, 0x2 searchBar, 0x4 viewModel, 0x8 searchViewModel, 0x10 full rebind.
 */
public class FragmentBuildingInfoBindingImpl extends FragmentBuildingInfoBinding  implements com.fenrotra.equiemandroid.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots. Slots 0 to 9 hold views, and slots 10 and 11 hold the search bar
        // and search overlay bindings. setIncludes(0, ...) places search_overlay inside the root
        // and stores its binding in slot 11. setIncludes(3, ...) places search_bar inside the view
        // in slot 3, the toolbar, and stores its binding in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"search_overlay"},
            new int[] {11},
            new int[] {com.fenrotra.equiemandroid.R.layout.search_overlay});
        sIncludes.setIncludes(3,
            new String[] {"search_bar"},
            new int[] {10},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarContentLayout, 6);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.categoriesTabLayout, 7);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.shimmerLayout, 8);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.articleList, 9);
    }
    /**
     * Created once in the constructor with source id 1 and this binding as its listener.
     * executeBindings installs it on the swipe layout only during a full rebind.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentBuildingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBuildingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. Slot 0 is the overlay binding and slot 1 is the search bar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.ParallaxScrollImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding) bindings[10]
            , (com.fenrotra.equiemandroid.databinding.SearchOverlayBinding) bindings[11]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.addressTextView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.heroImageView.setTag(null);
        this.mainToolbar.setTag(null);
        // Makes this the containing binding, so a rebind that the include requests is routed
        // through this one.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.searchOverlay);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrotra.equiemandroid.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed, with the full-rebind bit. Since 0x10 is
                // inside the 0x1c mask, the next pass rewrites every view and also reinstalls the
                // refresh listener.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the includes as well makes the executeBindingsOn calls at the end of the
        // pass redo their views instead of skipping them.
        searchOverlay.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchOverlay.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 92 and 67 go to the two setters. Any other id leaves the binding unchanged and
        // returns false.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.BuildingInfoViewModel) variable);
        }
        else if (67 == variableId) {
            setSearchViewModel((com.fenrotra.equiemandroid.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.BuildingInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, starting from flags 0 this gives 0x4, and 0x4 & 0x1c = 0x4. The next
            // pass therefore reloads every derived value, including the search overlay's model,
            // not just this model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes receive the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchOverlay.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchOverlay((com.fenrotra.equiemandroid.databinding.SearchOverlayBinding) object, fieldId);
            case 1 :
                return onChangeSearchBar((com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchOverlay(com.fenrotra.equiemandroid.databinding.SearchOverlayBinding SearchOverlay, int fieldId) {
        // Only fieldId 0 marks the include dirty and returns true. Bit 0x1, like 0x2 below, lies
        // outside both masks in executeBindings. It only keeps hasPendingBindings true until the
        // next pass, and that pass still runs the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBar(com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.viewmodel.BuildingInfoViewModel viewModel = mViewModel;
        com.fenrotra.equiemandroid.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        // These defaults reach the views when viewModel or its destination is null: tint 0 and
        // null strings. In that case the hero image loader receives a null url.
        int viewModelThemeColor = 0;
        java.lang.String viewModelProfileImage = null;
        java.lang.String viewModelDestinationAddress = null;
        java.lang.String viewModelDestinationBrandingAppHeroImage = null;
        java.lang.String viewModelDestinationFeaturesBuildingInfoTitle = null;

        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                    // read viewModel.profileImage
                    viewModelProfileImage = viewModel.getProfileImage();
                    com.fenrotra.equiemandroid.module.storage.destination.model.Destination viewModelDestination = viewModel.getDestination();
                    // Without a destination, the address, hero image and title stay null, while
                    // themeColor and profileImage are still read from the view model.
                    if (viewModelDestination != null) {
                        // read viewModel.destination.address
                        viewModelDestinationAddress = viewModelDestination.getAddress();
                        // read viewModel.destination.branding.appHeroImage
                        viewModelDestinationBrandingAppHeroImage = viewModelDestination.getBranding().getAppHeroImage();
                        // read viewModel.destination.features.buildingInfoTitle
                        viewModelDestinationFeaturesBuildingInfoTitle = viewModelDestination.getFeatures().getBuildingInfoTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, viewModelDestinationAddress);
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadParallaxScrollImage(this.heroImageView, viewModelDestinationBrandingAppHeroImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.heroImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), null, null);
            this.searchBar.setCustomTint(viewModelThemeColor);
            this.searchBar.setProfileUrl(viewModelProfileImage);
            this.searchBar.setToolbarTitle(viewModelDestinationFeaturesBuildingInfoTitle);
            // Because this sits in the same block, any of bits 0x4, 0x8 or 0x10 resets the
            // overlay's view model.
            this.searchOverlay.setViewModel(searchViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is installed only on a full rebind (bit 0x10), which comes from
            // invalidateAll. Setting a view model alone never reinstalls it.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        // This runs after this binding's own writes, so the tint, profile url and title set on the
        // search bar are applied in this same pass.
        executeBindingsOn(searchOverlay);
        executeBindingsOn(searchBar);
    }
    // callback: 1
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.fenrotra.equiemandroid.viewmodel.BuildingInfoViewModel viewModel = mViewModel;
        if ((viewModel) != (null)) {
            viewModel.manualRefresh();
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchOverlay
        flag 1 (0x2L): searchBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): searchViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
