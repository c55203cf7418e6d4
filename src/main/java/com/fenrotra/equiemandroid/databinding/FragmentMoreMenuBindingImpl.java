/*
 * Binds the more-menu layout to a MoreMenuViewModel. The constructor maps the inflated view tree
 * into an 11-slot array, passes the slots to the superclass fields and marks every binding dirty.
 * setViewModel, or setVariable with the matching id, stores the model, sets a dirty bit and
 * schedules a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * reads two booleans from the model, shows or hides the contact button and services title, and
 * picks the legal title's border. The model is read through plain getters and is not observed, so
 * changes inside it reach the views only when the model is set again or everything is invalidated.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentMoreMenuBindingImpl extends FragmentMoreMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound value take slots 4 to 10. Slot 0 is the root and slots
        // 1 to 3 are the three views written in executeBindings; mapBindings fills all of them.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.serviceModulesListView, 5);
        sViewsWithIds.put(R.id.privacyPolicyButton, 6);
        sViewsWithIds.put(R.id.termsButton, 7);
        sViewsWithIds.put(R.id.otherTitle, 8);
        sViewsWithIds.put(R.id.logoutButton, 9);
        sViewsWithIds.put(R.id.versionNumber, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: the root plus ten child views. Any id added to sViewsWithIds
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing. The array slots are passed
        // in the order of the superclass constructor parameters, so reordering either side would
        // put the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared only on the views that receive values and on the root. setRootTag then
        // attaches this binding to the root view.
        this.contactUsButton.setTag(null);
        this.legalTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.servicesTitle.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views even if
        // no model is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in. executeBindings tests the mask 0x3, so
     * this bit alone makes every view update; with no model they are filled from the false
     * defaults.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The field starts at all ones and the constructor resets it
     * to 0x2, so a new binding reports pending work until executeBindings first runs.
     */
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
        // 92 is the only variable id this binding accepts. Any other id returns false, so a caller
        // can tell that the variable does not belong to this layout.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.MoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without observing it, sets bit 0x1, notifies listeners of property 92 and
     * schedules a rebind. A null model is allowed and leaves every view in its false state on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.MoreMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * With no observed fields there is nothing to react to, so every change report is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a setter that runs during the pass
     * marks new work instead of losing it. The views are then written outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values default to false. With a null model the contact button and services title
        // get false, and the legal title gets bottom_border_background_grey.
        java.lang.Boolean viewModelHasContactEmail = false;
        com.fenrotra.equiemandroid.viewmodel.MoreMenuViewModel viewModel = mViewModel;
        boolean viewModelHasAnyServices = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasAnyServices
                    viewModelHasAnyServices = viewModel.getHasAnyServices();
                    // read viewModel.hasContactEmail
                    viewModelHasContactEmail = viewModel.getHasContactEmail();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelHasAnyServices) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean from getHasContactEmail into false, so a null result
            // is handled as false instead of throwing on unboxing.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.contactUsButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasContactEmail));
            // hasAnyServices true selects top_bottom_border_background_grey and false selects
            // bottom_border_background_grey. The drawable is resolved against legalTitle's own
            // context on each pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.legalTitle, (androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAnyServices)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(legalTitle.getContext(), R.drawable.top_bottom_border_background_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(legalTitle.getContext(), R.drawable.bottom_border_background_grey)));
            // The same services flag drives this visibility and the border choice above, so the
            // two always change together.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.servicesTitle, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAnyServices));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.hasAnyServices ? top_bottom_border_background_grey : bottom_border_background_grey == false
        flag 3 (0x8L): viewModel.hasAnyServices ? top_bottom_border_background_grey : bottom_border_background_grey == true
    flag mapping end*/
}
