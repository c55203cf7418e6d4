/*
 * Binds three values into a search bar layout: a title string to a text view, a profile URL to a
 * round image button, and a colour int. The colour tints both the search field and the background
 * view behind the search button. Setters record their value and dirty bit, then request a rebind.
 * executeBindings swaps the flags out under the lock and runs each of its three view updates only
 * when that update's own bit or the full-rebind bit 0x8 is set. The group and the search button
 * are located by id and handed to the base class, but nothing in this class writes to them.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

/**
 * Fills the toolbar title and the round profile picture, and tints the search field and the
 * search button's background. Dirty bits: 0x1 customTint, 0x2 profileUrl, 0x4 toolbarTitle,
 * 0x8 full rebind.
 */
public class SearchBarBindingImpl extends SearchBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array (5 the group, 6 the button), matching the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Found by id only: nothing is bound on them.
        sViewsWithIds.put(R.id.search_bar_group, 5);
        sViewsWithIds.put(R.id.search_button, 6);
    }
    /**
     * The root has no field in the base class, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 profile button, 2 search field, 3 title, 4 button background, 5
        // and 6 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.SearchHeader) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 5 and 6 were found by id rather than by tag, so their tags are not cleared.
        this.mboundView0.setTag(null);
        this.profileButton.setTag(null);
        this.searchButtonBackground.setTag(null);
        this.searchTextView.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks below (0xa, 0x9, 0xc), so a full rebind reapplies
                // every value.
                mDirtyFlags = 0x8L;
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
        // 18: customTint, 63: profileUrl, 88: toolbarTitle
        if (18 == variableId) {
            // Unboxing cast: a null or non-Integer value throws before anything is stored.
            setCustomTint((int) variable);
        }
        else if (63 == variableId) {
            // Null URLs pass the cast and reach the image adapter on the next pass.
            setProfileUrl((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomTint(int CustomTint) {
        this.mCustomTint = CustomTint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setProfileUrl(@Nullable java.lang.String ProfileUrl) {
        this.mProfileUrl = ProfileUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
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
            // Reset under the lock the setters use, so a bit set during this pass survives for the
            // next one.
            mDirtyFlags = 0;
        }
        int customTint = mCustomTint;
        java.lang.String profileUrl = mProfileUrl;
        java.lang.String toolbarTitle = mToolbarTitle;

        // 0xa is the profileUrl bit (0x2) or the full-rebind bit (0x8). A title change alone (0x4)
        // leaves the image untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null url shows the profile placeholder; any positive radius crops to a circle.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.roundedImage(this.profileButton, profileUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileButton.getContext(), R.drawable.ic_profile), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileButton.getContext(), R.drawable.ic_profile), 1);
        }
        // 0x9 is the customTint bit (0x1) or the full-rebind bit (0x8). One colour feeds both
        // views.
        if ((dirtyFlags & 0x9L) != 0) {
            // setBackgroundTintList exists only from API 21, so below that the button background
            // keeps its colour while the search field is still tinted.
            if(getBuildSdkInt() >= 21) {

                // Wraps the single colour in a ColorStateList used for all states.
                this.searchButtonBackground.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(customTint));
            }
            com.fenrotra.equiemandroid.module.presentation.binding.SearchHeaderTintKt.customTint(this.searchTextView, customTint);
        }
        // 0xc is the title bit (0x4) or the full-rebind bit (0x8); a null title is passed through
        // as is.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customTint
        flag 1 (0x2L): profileUrl
        flag 2 (0x4L): toolbarTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
