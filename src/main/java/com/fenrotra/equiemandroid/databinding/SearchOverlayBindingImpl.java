/*
 * Binds a search overlay layout to a SearchViewModel by observing the view model's searchTerm
 * LiveData. Each rebind formats the empty-result text from that term, and a full rebind also hides
 * the progress bar. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose bits are set.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.R;

public class SearchOverlayBindingImpl extends SearchOverlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions. mapBindings places them in slots 3, 4 and
        // 5 of the bindings array, which the constructor casts to the recycler, image view and
        // group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_result, 3);
        sViewsWithIds.put(R.id.emptyStateImageView, 4);
        sViewsWithIds.put(R.id.emptyResultView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SearchOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 and 2 are the text view and progress bar, and 3 to
        // 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 of those holds the searchTerm
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.emptyStateTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x4 set, so the first executeBindings passes every mask check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It is part of the 0x7 mask, and it is the only
                // bit that reaches the progress bar branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing. A value of the wrong type for 92 fails at the cast.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read searchTerm from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchTerm LiveData. Other ids are not observed here and
                // report no change.
                return onChangeViewModelSearchTerm((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchTerm(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchTerm, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. Bit 0x1 then forces the
        // empty-state text to be rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared inside the lock. A setter that runs during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTermGetValue = null;
        boolean viewModelSearchTermGetValueNull = false;
        java.lang.String stringEmptyStateString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchTerm = null;
        com.fenrotra.equiemandroid.viewmodel.SearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchTerm
                    viewModelSearchTerm = viewModel.getSearchTerm();
                }
                // This runs even when viewModelSearchTerm is null, so the observer on an old
                // LiveData is dropped when the view model goes away.
                updateLiveDataRegistration(0, viewModelSearchTerm);


                if (viewModelSearchTerm != null) {
                    // read viewModel.searchTerm.getValue()
                    viewModelSearchTermGetValue = viewModelSearchTerm.getValue();
                }


                // read viewModel.searchTerm.getValue() == null
                viewModelSearchTermGetValueNull = (viewModelSearchTermGetValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchTermGetValueNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read @string/empty_search_result_text with the search term, or "" when there is none
                stringEmptyStateString = emptyStateTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.empty_search_result_text, (viewModelSearchTermGetValueNull) ? ("") : (viewModelSearchTermGetValue));
        }
        // With a searchTerm value of "shoes", the format argument is "shoes". With no view model
        // or a null value, it is "", so the string is never formatted with null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateTextView, stringEmptyStateString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This branch runs only on a full rebind, which hides the progress bar. No other bit
            // shows it again.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.progressBar, true);
        }
    }

}
