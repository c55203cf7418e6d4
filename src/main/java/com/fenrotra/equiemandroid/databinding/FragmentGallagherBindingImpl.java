/*
 * Binds a fragment layout of 21 views to one nullable view model and keeps four of its Boolean
 * LiveData values reflected in view visibility and in an included onboarding layout. Setting the
 * view model, a LiveData change, or a full invalidation sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-observes only the
 * affected LiveData, and applies the results. The swipe-to-refresh gesture and the request-access
 * button are wired to the view model through two callbacks, which read the view model only when
 * they fire. The included onboarding binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotra.equiemandroid.BR;
import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.generated.callback.OnClickListener;
import com.fenrotra.equiemandroid.generated.callback.OnRefreshListener;

public class FragmentGallagherBindingImpl extends FragmentGallagherBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 2 (mboundView2) hosts an included access_control_onboard layout, whose binding is
        // placed at index 8 of the 21-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"access_control_onboard"},
            new int[] {8},
            new int[] {R.layout.access_control_onboard});
        // Views that carry an id but no binding expression, mapped to bindings indices 9 to 20 so
        // the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.mainToolbar, 10);
        sViewsWithIds.put(R.id.toolbarTitle, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.infoTextView, 13);
        sViewsWithIds.put(R.id.cardListView, 14);
        sViewsWithIds.put(R.id.active_status_icon, 15);
        sViewsWithIds.put(R.id.active_status_text, 16);
        sViewsWithIds.put(R.id.guidelineStart, 17);
        sViewsWithIds.put(R.id.guidelineEnd, 18);
        sViewsWithIds.put(R.id.iconView, 19);
        sViewsWithIds.put(R.id.emptyGallagherListHintText, 20);
    }
    /**
     * Bit map: 0x1 isActionInProgress, 0x2 isAccessControlOnboardCompleted, 0x4 the onboard
     * binding, 0x8 withoutNFCSupport, 0x10 hasAccess, 0x20 the view model variable, 0x40 full
     * invalidation. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * call replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback24;
    /**
     * Source id 1 is the refresh callback and source id 2 is the click callback.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback23;

    public FragmentGallagherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentGallagherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the five cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.HorizontalRecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.fenrotra.equiemandroid.databinding.AccessControlOnboardBinding) bindings[8]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags used during view lookup leaves the bound views with null tags.
        this.actionProgressBar.setTag(null);
        this.cardLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.noCardLayout.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 2.
        setContainedBinding(this.onboardLayout);
        this.requestAccessButton.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnRefreshListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Marks every binding dirty so the first executeBindings pass reads all values and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every update mask below includes 0x40, so each block still
                // runs.
                mDirtyFlags = 0x40L;
        }
        onboardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work on either this binding or the included onboarding binding counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onboardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the same property id that setViewModel passes to notifyPropertyChanged. For any
        // other id the method returns false and changes nothing.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.gallagher.viewmodel.GallagherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.gallagher.viewmodel.GallagherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four read masks, so a new view model, or null, causes every
            // LiveData to be re-read and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so its LiveData observations follow
        // the same lifecycle.
        onboardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0, 1,
        // 3, 4), with 2 reserved for the included binding. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActionInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAccessControlOnboardCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOnboardLayout((com.fenrotra.equiemandroid.databinding.AccessControlOnboardBinding) object, fieldId);
            case 3 :
                return onChangeViewModelWithoutNFCSupport((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasAccess((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsActionInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsActionInProgress, int fieldId) {
        // Only a whole-object change (BR._all), which a LiveData value update reports, marks the
        // bit. Any other fieldId returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAccessControlOnboardCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccessControlOnboardCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardLayout(com.fenrotra.equiemandroid.databinding.AccessControlOnboardBinding OnboardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutNFCSupport(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelWithoutNFCSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAccess(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasAccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.gallagher.viewmodel.GallagherViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelWithoutNFCSupportValue = false;
        boolean viewModelHasAccessValueInvViewModelHasAccessValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccessValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccessControlOnboardCompletedGetViewModelIsAccessControlOnboardCompletedGetValueViewModelIsAccessControlOnboardCompletedGet = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasAccess = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccessControlOnboardCompleted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActionInProgress = null;
        java.lang.Boolean viewModelHasAccessValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelWithoutNFCSupport = null;
        java.lang.Boolean viewModelIsActionInProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionInProgressGetViewModelIsActionInProgressGetValueViewModelIsActionInProgressGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutNFCSupportValueViewModelWithoutNFCSupport = false;
        java.lang.Boolean viewModelIsAccessControlOnboardCompletedGetValue = null;

        // 0x7b covers bits 0x1, 0x2, 0x8, 0x10, 0x20 and 0x40 but not 0x4, so a change reported
        // only by the included binding skips reading the view model.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 is isActionInProgress (0x1), the view model (0x20) or full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionInProgress
                        viewModelIsActionInProgress = viewModel.isActionInProgress();
                    }
                    // Slot 0 is moved to whatever LiveData is current, including null when there
                    // is no view model, so a replaced view model's old LiveData is no longer used
                    // for this slot.
                    updateLiveDataRegistration(0, viewModelIsActionInProgress);


                    if (viewModelIsActionInProgress != null) {
                        // read viewModel.isActionInProgress.getValue()
                        viewModelIsActionInProgressGetValue = viewModelIsActionInProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActionInProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionInProgressGetViewModelIsActionInProgressGetValueViewModelIsActionInProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionInProgressGetValue);
            }
            // 0x62 is isAccessControlOnboardCompleted (0x2), the view model or full invalidation.
            // After this block the long-named boolean holds the negated value. Example: a null
            // value unboxes to false and becomes true, so the content is made invisible and the
            // onboarding layout is told to show.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAccessControlOnboardCompleted
                        viewModelIsAccessControlOnboardCompleted = viewModel.isAccessControlOnboardCompleted();
                    }
                    updateLiveDataRegistration(1, viewModelIsAccessControlOnboardCompleted);


                    if (viewModelIsAccessControlOnboardCompleted != null) {
                        // read viewModel.isAccessControlOnboardCompleted.getValue()
                        viewModelIsAccessControlOnboardCompletedGetValue = viewModelIsAccessControlOnboardCompleted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAccessControlOnboardCompleted.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccessControlOnboardCompletedGetViewModelIsAccessControlOnboardCompletedGetValueViewModelIsAccessControlOnboardCompletedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccessControlOnboardCompletedGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAccessControlOnboardCompleted.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccessControlOnboardCompletedGetViewModelIsAccessControlOnboardCompletedGetValueViewModelIsAccessControlOnboardCompletedGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccessControlOnboardCompletedGetViewModelIsAccessControlOnboardCompletedGetValueViewModelIsAccessControlOnboardCompletedGet;
            }
            // 0x68 is withoutNFCSupport (0x8), the view model or full invalidation. A missing view
            // model or null value unboxes to false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithoutNFCSupport()
                        viewModelWithoutNFCSupport = viewModel.getWithoutNFCSupport();
                    }
                    updateLiveDataRegistration(3, viewModelWithoutNFCSupport);


                    if (viewModelWithoutNFCSupport != null) {
                        // read viewModel.getWithoutNFCSupport().getValue()
                        viewModelWithoutNFCSupportValue = viewModelWithoutNFCSupport.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getWithoutNFCSupport().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutNFCSupportValueViewModelWithoutNFCSupport = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutNFCSupportValue);
            }
            // 0x70 is hasAccess (0x10), the view model or full invalidation. Both the value and
            // its negation are kept so cardLayout and noCardLayout always get opposite visibility.
            // Example: true shows cardLayout and hides noCardLayout.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasAccess()
                        viewModelHasAccess = viewModel.getHasAccess();
                    }
                    updateLiveDataRegistration(4, viewModelHasAccess);


                    if (viewModelHasAccess != null) {
                        // read viewModel.getHasAccess().getValue()
                        viewModelHasAccessValue = viewModelHasAccess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasAccess().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccessValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAccessValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasAccess().getValue())
                    viewModelHasAccessValueInvViewModelHasAccessValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccessValue;
            }
        }
        // Each apply block uses the same mask as its read block, so only views whose inputs
        // changed are touched.
        if ((dirtyFlags & 0x61L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.actionProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionInProgressGetViewModelIsActionInProgressGetValueViewModelIsActionInProgressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.cardLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccessValue);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.noCardLayout, viewModelHasAccessValueInvViewModelHasAccessValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both calls receive the negated onboard-completed flag, so completed onboarding shows
            // contentLayout and hides the onboarding layout.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.contentLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccessControlOnboardCompletedGetViewModelIsAccessControlOnboardCompletedGetValueViewModelIsAccessControlOnboardCompletedGet);
            this.onboardLayout.setVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccessControlOnboardCompletedGetViewModelIsAccessControlOnboardCompletedGetValueViewModelIsAccessControlOnboardCompletedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.onboardLayout.setWithoutNFCSupport(androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutNFCSupportValueViewModelWithoutNFCSupport);
        }
        // Listeners are attached only on full invalidation. They look up mViewModel when they
        // fire, so a later view model change needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.requestAccessButton.setOnClickListener(mCallback24);
            this.swipeRefreshLayout.setOnRefreshListener(mCallback23);
        }
        // Runs last so the included binding applies the values set on it earlier in this pass.
        executeBindingsOn(onboardLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenrotra.equiemandroid.gallagher.viewmodel.GallagherViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.updateCredentials();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenrotra.equiemandroid.gallagher.viewmodel.GallagherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestAccess();
        }
    }
}
