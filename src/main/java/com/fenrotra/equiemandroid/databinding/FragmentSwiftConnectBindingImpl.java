/*
 * Binds the SwiftConnect access screen to a SwiftConnectViewModel, turning eight of its LiveData
 * Booleans into view visibility, hint strings and inputs for the included onboarding layout, and
 * sending pull-to-refresh to the view model. A 28-slot view array built by mapBindings is cast
 * into the superclass fields, and the constructor then schedules a full bind. Changes are tracked
 * as bits in mDirtyFlags: setViewModel, invalidateAll and the LiveData observers (through
 * onFieldChange) set bits, and executeBindings takes and clears them under the same lock. It then
 * re-reads only the affected values and updates only the views that depend on them.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSwiftConnectBindingImpl extends FragmentSwiftConnectBinding implements com.fenrotra.equiemandroid.generated.callback.OnRefreshListener.Listener {

    /**
     * Layout metadata shared by every instance and read by mapBindings when the constructor builds
     * the view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count, and it must match the size passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The view at slot 2, which is the ConstraintLayout kept in mboundView2, hosts the
        // access_control_onboard include, and that included binding is stored at slot 14.
        sIncludes.setIncludes(2, 
            new String[] {"access_control_onboard"},
            new int[] {14},
            new int[] {com.fenrotra.equiemandroid.R.layout.access_control_onboard});
        // Maps view ids that have no binding expressions to slots 15 through 27, so these views
        // can still be handed to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 15);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 16);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 17);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 18);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.infoTextView, 19);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.cardListView, 20);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.active_status_icon, 21);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.active_status_text, 22);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.guidelineStart, 23);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.guidelineEnd, 24);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.addPassActionProgressBar, 25);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.addPassLoadingText, 26);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.gatherActionProgressBar, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback26;

    /**
     * Builds the 28-entry view array from the inflated root and delegates to the private
     * constructor.
     */
    public FragmentSwiftConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must line up with the superclass constructor's parameter order, and 9 is the
     * number of observable fields, matching cases 0 to 8 in onFieldChange. Field initializers run
     * after super, so mDirtyFlags is -1 until invalidateAll below narrows it to 0x400.
     */
    private FragmentSwiftConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[25]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.HorizontalRecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.fenrotra.equiemandroid.databinding.AccessControlOnboardBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, so the tag values are not
        // left on the finished views.
        this.addPassButton.setTag(null);
        this.cardLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.emptyHIDListHintText.setTag(null);
        this.gatherAccessButton.setTag(null);
        this.gatherHintText.setTag(null);
        this.gatherIconView.setTag(null);
        this.iconView.setTag(null);
        // The onboarding include's parent has no superclass field, so it is kept locally only to
        // clear its tag.
        mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        mboundView2.setTag(null);
        // Makes the included onboard binding report changes to this binding, which arrive as local
        // field 6 and flag 0x40.
        setContainedBinding(this.onboardLayout);
        this.swipeRefreshLayout.setTag(null);
        this.verificationButton.setTag(null);
        this.verificationHintText.setTag(null);
        this.verificationIconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.fenrotra.equiemandroid.generated.callback.OnRefreshListener(this, 1);
        // Sets only flag 0x400, which every block mask in executeBindings contains, so the first
        // pass reads all values and attaches the refresh listener.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, because 0x400 already forces every block. The included
     * binding is invalidated too, so both rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        onboardLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included onboard binding still
     * has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onboardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 92 is accepted, and it goes to setViewModel. Any other id returns false and
     * leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.swiftconnect.viewmodel.SwiftConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x200 is part of every per-value mask (0x601, 0x602 and so on), so a new view model, or
     * null, makes executeBindings re-read and re-register all eight LiveData. It notifies property
     * 92 for outside observers and then schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.swiftconnect.viewmodel.SwiftConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        onboardLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0–5, 7, 8) or to the contained
     * onboard binding (6). Each handler sets the flag bit for its slot, 1 shifted left by the slot
     * number. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutNFCSupport((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanRequestAccess((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRequiresVerificaton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGatherActionInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsProvisioning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAccessControlOnboardCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeOnboardLayout((com.fenrotra.equiemandroid.databinding.AccessControlOnboardBinding) object, fieldId);
            case 7 :
                return onChangeViewModelHasGathered((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHasAccess((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks the flag and returns true. Any other fieldId
     * is ignored. The eight handlers below follow the same rule with their own bits.
     */
    private boolean onChangeViewModelWithoutNFCSupport(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelWithoutNFCSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRequestAccess(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCanRequestAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequiresVerificaton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelRequiresVerificaton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGatherActionInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGatherActionInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProvisioning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProvisioning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAccessControlOnboardCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccessControlOnboardCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardLayout(com.fenrotra.equiemandroid.databinding.AccessControlOnboardBinding OnboardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasGathered(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasGathered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAccess(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes values in a first pass and applies them to views in a second. Each step is
     * guarded by a mask, so a change to one LiveData updates only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass sees a single instance even
        // if setViewModel runs meanwhile.
        com.fenrotra.equiemandroid.swiftconnect.viewmodel.SwiftConnectViewModel viewModel = mViewModel;
        boolean viewModelWithoutNFCSupportGet = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelWithoutNFCSupport = null;
        java.lang.Boolean viewModelWithoutNFCSupportGetValue = null;
        boolean viewModelCanRequestAccessGet = false;
        java.lang.String viewModelIsGatherActionInProgressHintText = null;
        java.lang.String viewModelIsProvisioningHintText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanRequestAccess = null;
        java.lang.Boolean viewModelCanRequestAccessGetValue = null;
        boolean viewModelRequiresVerificatonGet = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelRequiresVerificaton = null;
        java.lang.Boolean viewModelRequiresVerificatonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGatherActionInProgress = null;
        java.lang.Boolean viewModelIsGatherActionInProgressGetValue = null;
        boolean viewModelGatherActionInProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProvisioning = null;
        java.lang.Boolean viewModelIsProvisioningGetValue = null;
        boolean viewModelIsProvisioningGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccessControlOnboardCompleted = null;
        java.lang.Boolean viewModelIsAccessControlOnboardCompletedGetValue = null;
        boolean viewModelIsAccessControlOnboardCompletedNot = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasGathered = null;
        java.lang.Boolean viewModelHasGatheredGetValue = null;
        boolean viewModelHasGatheredGetValueViewVISIBLEViewGONE = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasAccess = null;
        java.lang.Boolean viewModelHasAccessGetValue = null;
        boolean viewModelHasAccessGetValueViewVISIBLEViewGONE = false;

        // 0x7bf covers every bit from 0x1 to 0x400 except 0x40, so a change reported only by the
        // onboard binding skips all view model reads.
        if ((dirtyFlags & 0x7bfL) != 0) {


            // The mask 0x601 is 0x400 (full bind), 0x200 (new view model) and 0x1 (this LiveData
            // changed). The later masks pair 0x600 with each value's own bit in the same way.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withoutNFCSupport
                        viewModelWithoutNFCSupport = viewModel.getWithoutNFCSupport();
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // view model is null, so later changes come back as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelWithoutNFCSupport);


                    // With a null view model or LiveData, the value stays null and safeUnbox
                    // yields false. A missing view model therefore reads as "no NFC limitation".
                    if (viewModelWithoutNFCSupport != null) {
                        // read viewModel.withoutNFCSupport.getValue()
                        viewModelWithoutNFCSupportGetValue = viewModelWithoutNFCSupport.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withoutNFCSupport.getValue())
                    viewModelWithoutNFCSupportGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutNFCSupportGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRequestAccess
                        viewModelCanRequestAccess = viewModel.getCanRequestAccess();
                    }
                    updateLiveDataRegistration(1, viewModelCanRequestAccess);


                    if (viewModelCanRequestAccess != null) {
                        // read viewModel.canRequestAccess.getValue()
                        viewModelCanRequestAccessGetValue = viewModelCanRequestAccess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRequestAccess.getValue())
                    viewModelCanRequestAccessGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRequestAccessGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requiresVerificaton
                        viewModelRequiresVerificaton = viewModel.getRequiresVerificaton();
                    }
                    updateLiveDataRegistration(2, viewModelRequiresVerificaton);


                    if (viewModelRequiresVerificaton != null) {
                        // read viewModel.requiresVerificaton.getValue()
                        viewModelRequiresVerificatonGetValue = viewModelRequiresVerificaton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requiresVerificaton.getValue())
                    viewModelRequiresVerificatonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequiresVerificatonGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGatherActionInProgress
                        viewModelIsGatherActionInProgress = viewModel.isGatherActionInProgress();
                    }
                    updateLiveDataRegistration(3, viewModelIsGatherActionInProgress);


                    if (viewModelIsGatherActionInProgress != null) {
                        // read viewModel.isGatherActionInProgress.getValue()
                        viewModelIsGatherActionInProgressGetValue = viewModelIsGatherActionInProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGatherActionInProgress.getValue())
                    viewModelGatherActionInProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGatherActionInProgressGetValue);
                // The mask is the one already tested above, so it always holds here, and exactly
                // one of the 0x1000 and 0x800 bits is added to the local copy.
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelGatherActionInProgressGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGatherActionInProgress.getValue()) ? @string/access_control_swiftconnect_gather_in_progress_hint : @string/access_control_swiftconnect_gather_hint
                    viewModelIsGatherActionInProgressHintText = ((viewModelGatherActionInProgressGetValue) ? (gatherHintText.getResources().getString(com.fenrotra.equiemandroid.R.string.access_control_swiftconnect_gather_in_progress_hint)) : (gatherHintText.getResources().getString(com.fenrotra.equiemandroid.R.string.access_control_swiftconnect_gather_hint)));
            }
            // Example: if isProvisioning holds true, then viewModelIsProvisioningGet is true and
            // emptyHIDListHintText gets the provisioning hint. A false or null value gives the
            // not-provisioned hint.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProvisioning
                        viewModelIsProvisioning = viewModel.isProvisioning();
                    }
                    updateLiveDataRegistration(4, viewModelIsProvisioning);


                    if (viewModelIsProvisioning != null) {
                        // read viewModel.isProvisioning.getValue()
                        viewModelIsProvisioningGetValue = viewModelIsProvisioning.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProvisioning.getValue())
                    viewModelIsProvisioningGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProvisioningGetValue);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsProvisioningGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProvisioning.getValue()) ? @string/access_control_swiftconnect_provisioning_hint : @string/access_control_swiftconnect_not_provisioned_hint
                    viewModelIsProvisioningHintText = ((viewModelIsProvisioningGet) ? (emptyHIDListHintText.getResources().getString(com.fenrotra.equiemandroid.R.string.access_control_swiftconnect_provisioning_hint)) : (emptyHIDListHintText.getResources().getString(com.fenrotra.equiemandroid.R.string.access_control_swiftconnect_not_provisioned_hint)));
            }
            // The value is negated. With no view model, or a null value, this gives true, so the
            // content is made invisible and the onboarding layout is shown until onboarding is
            // marked complete.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAccessControlOnboardCompleted
                        viewModelIsAccessControlOnboardCompleted = viewModel.isAccessControlOnboardCompleted();
                    }
                    updateLiveDataRegistration(5, viewModelIsAccessControlOnboardCompleted);


                    if (viewModelIsAccessControlOnboardCompleted != null) {
                        // read viewModel.isAccessControlOnboardCompleted.getValue()
                        viewModelIsAccessControlOnboardCompletedGetValue = viewModelIsAccessControlOnboardCompleted.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAccessControlOnboardCompleted.getValue())
                    viewModelIsAccessControlOnboardCompletedNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccessControlOnboardCompletedGetValue);
            }
            // The negation means the gather controls are shown while hasGathered is false or null.
            // For example, hasGathered true gives false, and all three gather views are passed
            // false.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasGathered
                        viewModelHasGathered = viewModel.getHasGathered();
                    }
                    updateLiveDataRegistration(7, viewModelHasGathered);


                    if (viewModelHasGathered != null) {
                        // read viewModel.hasGathered.getValue()
                        viewModelHasGatheredGetValue = viewModelHasGathered.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasGathered.getValue())
                    viewModelHasGatheredGetValueViewVISIBLEViewGONE = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasGatheredGetValue);
            }
            // Despite its name, this local holds the plain unboxed hasAccess value, not a
            // visibility constant.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAccess
                        viewModelHasAccess = viewModel.getHasAccess();
                    }
                    updateLiveDataRegistration(8, viewModelHasAccess);


                    if (viewModelHasAccess != null) {
                        // read viewModel.hasAccess.getValue()
                        viewModelHasAccessGetValue = viewModelHasAccess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAccess.getValue())
                    viewModelHasAccessGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAccessGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // canRequestAccess controls whether emptyHIDListHintText is visible, while its text
            // comes from isProvisioning in the 0x610 block.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.addPassButton, viewModelCanRequestAccessGet);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.emptyHIDListHintText, viewModelCanRequestAccessGet);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.iconView, viewModelCanRequestAccessGet);
        }
        // cardLayout's visibility follows hasAccess directly.
        if ((dirtyFlags & 0x700L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.cardLayout, viewModelHasAccessGetValueViewVISIBLEViewGONE);
        }
        // One Boolean drives both views in opposite senses: contentLayout is passed it for
        // setInvisible, and the onboarding include is passed it for setVisible.
        if ((dirtyFlags & 0x620L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.contentLayout, viewModelIsAccessControlOnboardCompletedNot);
            this.onboardLayout.setVisible(viewModelIsAccessControlOnboardCompletedNot);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHIDListHintText, viewModelIsProvisioningHintText);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.gatherAccessButton, viewModelHasGatheredGetValueViewVISIBLEViewGONE);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.gatherHintText, viewModelHasGatheredGetValueViewVISIBLEViewGONE);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.gatherIconView, viewModelHasGatheredGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gatherHintText, viewModelIsGatherActionInProgressHintText);
        }
        // The NFC flag is passed into the included binding, which applies it when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x601L) != 0) {

            this.onboardLayout.setWithoutNFCSupport(viewModelWithoutNFCSupportGet);
        }
        // Only a full invalidate sets 0x400, so the refresh listener is attached once per
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback26);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.verificationButton, viewModelRequiresVerificatonGet);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.verificationHintText, viewModelRequiresVerificatonGet);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.verificationIconView, viewModelRequiresVerificatonGet);
        }
        // Runs last, so the included layout binds with the visibility and NFC values pushed to it
        // above in this same pass.
        executeBindingsOn(onboardLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.fenrotra.equiemandroid.swiftconnect.viewmodel.SwiftConnectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted because this binding registers only one refresh callback. When
        // no view model is set, a pull-to-refresh does nothing, and the local copy taken above
        // keeps the null check and the call on the same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.withoutNFCSupport
        flag 1 (0x2L): viewModel.canRequestAccess
        flag 2 (0x4L): viewModel.requiresVerificaton
        flag 3 (0x8L): viewModel.isGatherActionInProgress
        flag 4 (0x10L): viewModel.isProvisioning
        flag 5 (0x20L): viewModel.isAccessControlOnboardCompleted
        flag 6 (0x40L): onboardLayout
        flag 7 (0x80L): viewModel.hasGathered
        flag 8 (0x100L): viewModel.hasAccess
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): @string/access_control_swiftconnect_gather_hint
        flag 12 (0x1000L): @string/access_control_swiftconnect_gather_in_progress_hint
        flag 13 (0x2000L): @string/access_control_swiftconnect_not_provisioned_hint
        flag 14 (0x4000L): @string/access_control_swiftconnect_provisioning_hint
    flag mapping end*/
}
