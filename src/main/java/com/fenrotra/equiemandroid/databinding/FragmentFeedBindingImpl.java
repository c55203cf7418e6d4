/*
 * Implements the feed screen binding by tracking changed inputs in a bit mask. On each rebind it
 * pushes the feed view model's theme color and profile image into the search bar and the search
 * view model into the search overlay, and on a full invalidation it also sets the toolbar title
 * and the pull-to-refresh listener. The constructor maps the layout's views into slots, wires the
 * two included bindings and ends with invalidateAll, so the first executeBindings applies
 * everything. Setters and child-binding changes set bits under a lock, executeBindings clears
 * them, and a refresh gesture reaches the feed view model through _internalCallbackOnRefresh.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentFeedBindingImpl extends FragmentFeedBinding implements com.fenrotra.equiemandroid.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover every view mapBindings records. Slot 0 (the root) includes
        // search_overlay into slot 9, and slot 1 (the toolbar) includes search_bar into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"search_overlay"},
            new int[] {9},
            new int[] {com.fenrotra.equiemandroid.R.layout.search_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"search_bar"},
            new int[] {8},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.search_bar});
        // Views found by id land in slots 10 to 12, which the constructor casts to the app bar,
        // the shimmer layout and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 10);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.shimmerLayout, 11);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.listView, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemNewsEventShimmerBinding mboundView10;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemNewsEventShimmerBinding mboundView11;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemNewsEventShimmerBinding mboundView12;
    @Nullable
    private final com.fenrotra.equiemandroid.databinding.ListItemNewsEventShimmerBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 13-entry array using the include and id tables above; the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases, 0 and 1, handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding) bindings[8]
            , (com.fenrotra.equiemandroid.databinding.SearchOverlayBinding) bindings[9]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the view tags that were used to locate these views during mapping.
        this.mainToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of these four fields is bound only when its slot was filled; a missing view leaves
        // the field null instead of failing.
        this.mboundView10 = (bindings[4] != null) ? com.fenrotra.equiemandroid.databinding.ListItemNewsEventShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView11 = (bindings[5] != null) ? com.fenrotra.equiemandroid.databinding.ListItemNewsEventShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView12 = (bindings[6] != null) ? com.fenrotra.equiemandroid.databinding.ListItemNewsEventShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView13 = (bindings[7] != null) ? com.fenrotra.equiemandroid.databinding.ListItemNewsEventShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registering the included bindings lets their changes reach onFieldChange and ties their
        // rebinding to this binding.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.searchOverlay);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrotra.equiemandroid.generated.callback.OnRefreshListener(this, 1);
        // This call must come last because it invalidates searchBar and searchOverlay, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it. Only bit 0x10 is set, and every
                // mask checked in executeBindings includes that bit, so every branch runs on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        searchBar.invalidateAll();
        searchOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding also counts, so a caller waiting on this
            // binding also waits for their state.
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
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type fails the cast with ClassCastException.
        if (67 == variableId) {
            setSearchViewModel((com.fenrotra.equiemandroid.viewmodel.SearchViewModel) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14 in executeBindings, so it updates the overlay but
            // not the search bar properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.FeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x18, so a new feed view model causes the theme color and
            // profile image to be read again. Setting null pushes 0 and null to the search bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        searchOverlay.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags untouched.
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
            // Copies and resets the flags under the lock, so a setter running meanwhile sets its
            // bit in the fresh mask and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        com.fenrotra.equiemandroid.viewmodel.FeedViewModel viewModel = mViewModel;
        int viewModelThemeColor = 0;
        java.lang.String viewModelProfileImage = null;

        // Example: after setViewModel the mask is 0x8, and 0x8 & 0x18 is non-zero, so this branch
        // runs. After only setSearchViewModel the mask is 0x4, and this branch is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                    // read viewModel.profileImage
                    viewModelProfileImage = viewModel.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.searchBar.setCustomTint(viewModelThemeColor);
            this.searchBar.setProfileUrl(viewModelProfileImage);
        }
        // Only invalidateAll sets bit 0x10, so the title and refresh listener are applied on the
        // first pass and again after any full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.searchBar.setToolbarTitle(getRoot().getResources().getString(R.string.news_events_toolbar_title));
            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.searchOverlay.setViewModel(searchViewModel);
        }
        // The included bindings run after their inputs are set above, so they see the new values
        // in this same pass.
        executeBindingsOn(searchBar);
        executeBindingsOn(searchOverlay);
    }
    /**
     * sourceId is not read, and if no feed view model is set, the refresh gesture does nothing.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.fenrotra.equiemandroid.viewmodel.FeedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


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
