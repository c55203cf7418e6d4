/*
 * Binds the home screen layout to a HomeViewModel and a SearchViewModel, and treats the search bar
 * and search overlay as nested child bindings. Each setter or child change records a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, pushes values only into the views whose mask matches, and finally runs the children's own
 * pending bindings. Pull-to-refresh uses one listener object built in the constructor and attached
 * on the first pass after invalidateAll. When a refresh happens, the listener calls manualRefresh
 * on whichever home view model is set at that moment.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.fenrotra.equiemandroid.generated.callback.OnRefreshListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 must equal the slot count given to mapBindings. The view in slot 0 hosts the
        // search_overlay include, placed in slot 6, and the view in slot 3 hosts the search_bar
        // include, placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"search_overlay"},
            new int[] {6},
            new int[] {com.fenrotra.equiemandroid.R.layout.search_overlay});
        sIncludes.setIncludes(3, 
            new String[] {"search_bar"},
            new int[] {5},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.search_bar});
        // Views that carry no binding expressions are found by id and given the fixed slots 7 to
        // 11, which the private constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.collapsingToolbarLayout, 8);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarContentLayout, 9);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 10);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.homeFeedContainer, 11);
    }
    /**
     * Created once and never replaced. It forwards each refresh to _internalCallbackOnRefresh with
     * source id 1.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback16;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-element array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange:
        // 0 is the overlay and 1 is the search bar. Each index must agree with the static tables,
        // so bindings[7] is appBarLayout and bindings[5] and bindings[6] are the included
        // bindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.SmoothNestedScrollView) bindings[10]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding) bindings[5]
            , (com.fenrotra.equiemandroid.databinding.SearchOverlayBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags left on views that carry binding expressions; views listed only by id
        // keep theirs.
        this.coordinatorLayout.setTag(null);
        this.heroImageView.setTag(null);
        this.mainToolbar.setTag(null);
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.searchOverlay);
        this.swipeRefreshLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.fenrotra.equiemandroid.generated.callback.OnRefreshListener(this, 1);
        // Runs last, so the first binding pass, which attaches mCallback16, sees the listener
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so all earlier bits are replaced by 0x10. Because
                // 0x10 falls inside both masks 0x14 and 0x18, the next pass refreshes every view;
                // for example, 0x10 & 0x18 = 0x10, which is not zero.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their views are also rebuilt on the next pass.
        searchBar.invalidateAll();
        searchOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (searchOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, which tells the caller the variable does not
        // belong to this layout.
        if (67 == variableId) {
            setSearchViewModel((com.fenrotra.equiemandroid.viewmodel.SearchViewModel) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SearchViewModel SearchViewModel) {
        // The field is written before the bit is set, so the pass this triggers reads the new
        // value. Bit 0x4 falls only inside mask 0x14 and so drives only
        // searchOverlay.setViewModel.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id as setVariable, so observers of this binding see the searchViewModel
        // property change.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.HomeViewModel ViewModel) {
        // Bit 0x8 falls inside mask 0x18. That mask refreshes the hero image, the search bar's
        // tint and profile URL, and the title's text and visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both children, so any LiveData they observe follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        searchOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. The bits set here, 0x1 and 0x2, fall in neither 0x14
        // nor 0x18, so a child change alone only leads to executeBindingsOn for the children.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchOverlay((com.fenrotra.equiemandroid.databinding.SearchOverlayBinding) object, fieldId);
            case 1 :
                return onChangeSearchBar((com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchOverlay(com.fenrotra.equiemandroid.databinding.SearchOverlayBinding SearchOverlay, int fieldId) {
        // Only fieldId 0 sets a bit and triggers a rebind; any other id returns false and is
        // ignored.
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with the same objects even
        // if a setter runs at the same time.
        com.fenrotra.equiemandroid.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        com.fenrotra.equiemandroid.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentDestinationName = null;
        java.lang.String viewModelHeroImage = null;
        boolean viewModelShowSiteNameOverHeroImage = false;
        int viewModelThemeColor = 0;
        java.lang.String viewModelProfileImage = null;

        // Mask 0x14 is searchViewModel (0x4) plus the invalidate bit (0x10), and mask 0x18 is
        // viewModel (0x8) plus 0x10. For example, after setViewModel alone the flags are 0x8: 0x8
        // & 0x14 = 0, so the overlay is left alone, and 0x8 & 0x18 = 0x8, so the home views
        // update.
        long dirtyFlagsAndsearchOverlay = dirtyFlags & 0x14L;
        long dirtyFlagsAndviewModel = dirtyFlags & 0x18L;
        if (dirtyFlagsAndviewModel != 0) {
            // With a null view model the locals keep their defaults: null strings, false and tint
            // 0. Those defaults are still pushed into the views below.
            if (viewModel != null) {
                // read viewModel.themeColor
                viewModelThemeColor = viewModel.getThemeColor();
                // read viewModel.heroImage
                viewModelHeroImage = viewModel.getHeroImage();
                // read viewModel.currentDestinationName
                viewModelCurrentDestinationName = viewModel.getCurrentDestinationName();
                // read viewModel.showSiteNameOverHeroImage
                viewModelShowSiteNameOverHeroImage = viewModel.getShowSiteNameOverHeroImage();
                // read viewModel.profileImage
                viewModelProfileImage = viewModel.getProfileImage();
            }
        }
        if (dirtyFlagsAndviewModel != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.heroImageView, viewModelHeroImage, null, null, false, null);
            this.searchBar.setCustomTint(viewModelThemeColor);
            this.searchBar.setProfileUrl(viewModelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelCurrentDestinationName);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.toolbarTitle, viewModelShowSiteNameOverHeroImage);
        }
        if (dirtyFlagsAndsearchOverlay != 0) {

            this.searchOverlay.setViewModel(searchViewModel);
        }
        // The listener is attached only on a pass that follows invalidateAll. Because mCallback16
        // reads mViewModel only when a refresh fires, it does not need to be attached again when
        // the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback16);
        }
        // The children run after the parent has pushed values into them, so the tint, profile URL
        // and search view model set above take effect in this same pass.
        executeBindingsOn(searchBar);
        executeBindingsOn(searchOverlay);
    }
    // callback: 1
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.fenrotra.equiemandroid.viewmodel.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; if no view model is set, the refresh does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.manualRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchOverlay
        flag 1 (0x2L): searchBar
        flag 2 (0x4L): searchViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
