/*
 * Connects the HID access control layout to a HiDViewModel. Four Boolean LiveData values on the
 * model drive the visibility of the card group, content, SEOS image and onboarding layout, the
 * empty-list hint text and the onboarding NFC flag, and a pull-to-refresh calls the model's
 * refresh. Each observed LiveData and the onboarding binding owns one bit of mDirtyFlags;
 * onFieldChange and setViewModel set bits and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears the bits, then reads and writes only what the set bits
 * reach. The nested onboarding binding is invalidated, checked, given the lifecycle owner and
 * executed along with this one.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentAccessControlHidBindingImpl extends FragmentAccessControlHidBinding implements com.fenrotra.equiemandroid.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots cover indexes 0 to 20; the include registered for slot 2 puts the
        // access_control_onboard binding in slot 7, inside the ConstraintLayout held in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"access_control_onboard"},
            new int[] {7},
            new int[] {com.fenrotra.equiemandroid.R.layout.access_control_onboard});
        // Slots 8 to 20 are views found by id alone, while slots 0 to 7 are the root, the tagged
        // views and the include, so the two ranges must not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.mainToolbar, 9);
        sViewsWithIds.put(R.id.toolbarTitle, 10);
        sViewsWithIds.put(R.id.addHIDPassButton, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.infoTextView, 13);
        sViewsWithIds.put(R.id.cardListView, 14);
        sViewsWithIds.put(R.id.active_status_icon, 15);
        sViewsWithIds.put(R.id.active_status_text, 16);
        sViewsWithIds.put(R.id.guidelineStart, 17);
        sViewsWithIds.put(R.id.guidelineEnd, 18);
        sViewsWithIds.put(R.id.iconView, 19);
        sViewsWithIds.put(R.id.postRegistrationProgressBar, 20);
    }
    /**
     * Slot 2 has no id and so no public field; it is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The one refresh listener, created in the constructor with source id 1 and attached in
     * executeBindings; it routes to _internalCallbackOnRefresh.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback20;

    public FragmentAccessControlHidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAccessControlHidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots handled in onFieldChange: four LiveData values and
        // the onboarding binding.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.HorizontalRecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.fenrotra.equiemandroid.databinding.AccessControlOnboardBinding) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // The layout tagged these views so mapBindings could find them; the tags are cleared
        // because the binding now holds the views directly.
        this.cardLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.emptyHIDListHintText.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child so that this binding drives its rebinds.
        setContainedBinding(this.onboardLayout);
        this.seosImageView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.fenrotra.equiemandroid.generated.callback.OnRefreshListener(this, 1);
        // Runs last, after mCallback20 exists, because the first executeBindings attaches that
        // callback under the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every branch mask in executeBindings includes it,
                // so the next pass rereads all four values and reattaches the refresh listener.
                mDirtyFlags = 0x40L;
        }
        onboardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the onboarding binding also counts, so this binding reports pending
        // work until both are flushed.
        if (onboardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the id of the viewModel variable
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.hid.viewmodel.HiDViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrotra.equiemandroid.hid.viewmodel.HiDViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every value mask in executeBindings, so a new model makes the next pass
            // reread all four LiveData fields and move the observers to that model's values; the
            // listener mask 0x40 is not touched.
            mDirtyFlags |= 0x20L;
        }
        // 92 matches the id checked in setVariable, so observers of this binding's viewModel
        // property learn of the change.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The onboarding binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        onboardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration (0, 1, 3, 4) or 2 for the
        // onboarding binding; each handler ORs in that slot's bit, and returning true makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPostRegistrationRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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
    // field id 0 means the whole object changed
    private boolean onChangeViewModelIsPostRegistrationRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPostRegistrationRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAccessControlOnboardCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccessControlOnboardCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardLayout(com.fenrotra.equiemandroid.databinding.AccessControlOnboardBinding OnboardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutNFCSupport(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelWithoutNFCSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAccess(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasAccess, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.hid.viewmodel.HiDViewModel viewModel = mViewModel;
        java.lang.String emptyHIDListHintTextText = null;
        boolean safeUnboxViewModelIsAccessControlOnboardCompletedGetValue = false;
        boolean viewModelIsAccessControlOnboardCompletedNot = false;
        boolean safeUnboxViewModelWithoutNFCSupportGetValue = false;
        boolean safeUnboxViewModelHasAccessGetValue = false;

        // 0x7b is 0x1|0x2|0x8|0x10|0x20|0x40, the union of the four masks below. Example: a change
        // to hasAccess alone leaves 0x10, so only the 0x70 branch reads a value and only
        // cardLayout is updated.
        if ((dirtyFlags & 0x7bL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPostRegistrationRunning = null;
                if (viewModel != null) {
                    // read viewModel.isPostRegistrationRunning
                    viewModelIsPostRegistrationRunning = viewModel.isPostRegistrationRunning();
                }
                // Registering slot 0 again moves the observer to the current model's LiveData, or
                // drops it when the model or LiveData is null.
                updateLiveDataRegistration(0, viewModelIsPostRegistrationRunning);

                // read safeUnbox(viewModel.isPostRegistrationRunning.getValue())
                boolean safeUnboxViewModelIsPostRegistrationRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPostRegistrationRunning != null ? viewModelIsPostRegistrationRunning.getValue() : null);
                if (safeUnboxViewModelIsPostRegistrationRunningGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // safeUnbox turns a null LiveData or null value into false, so a missing model
                // gets the provisioning hint; true gets the post-registration hint.
                emptyHIDListHintTextText = emptyHIDListHintText.getResources().getString(safeUnboxViewModelIsPostRegistrationRunningGetValue
                        ? R.string.access_control_hid_post_registration_hint
                        : R.string.access_control_hid_provisioning_hint);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccessControlOnboardCompleted = null;
                if (viewModel != null) {
                    // read viewModel.isAccessControlOnboardCompleted
                    viewModelIsAccessControlOnboardCompleted = viewModel.isAccessControlOnboardCompleted();
                }
                updateLiveDataRegistration(1, viewModelIsAccessControlOnboardCompleted);

                // read safeUnbox(viewModel.isAccessControlOnboardCompleted.getValue())
                safeUnboxViewModelIsAccessControlOnboardCompletedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccessControlOnboardCompleted != null ? viewModelIsAccessControlOnboardCompleted.getValue() : null);
                // The negation feeds contentLayout and the onboarding layout, and the plain value
                // feeds seosImageView, so those views switch over together when onboarding
                // completes.
                viewModelIsAccessControlOnboardCompletedNot = !safeUnboxViewModelIsAccessControlOnboardCompletedGetValue;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelWithoutNFCSupport = null;
                if (viewModel != null) {
                    // read viewModel.withoutNFCSupport
                    viewModelWithoutNFCSupport = viewModel.getWithoutNFCSupport();
                }
                // Slot 3 pairs with onChangeViewModelWithoutNFCSupport, which sets 0x8 and so
                // brings the next pass back into this 0x68 branch.
                updateLiveDataRegistration(3, viewModelWithoutNFCSupport);

                // read safeUnbox(viewModel.withoutNFCSupport.getValue())
                safeUnboxViewModelWithoutNFCSupportGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutNFCSupport != null ? viewModelWithoutNFCSupport.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasAccess = null;
                if (viewModel != null) {
                    // read viewModel.hasAccess
                    viewModelHasAccess = viewModel.getHasAccess();
                }
                // Slot 4 pairs with onChangeViewModelHasAccess and bit 0x10; a null value unboxes
                // to false for the card group below.
                updateLiveDataRegistration(4, viewModelHasAccess);

                // read safeUnbox(viewModel.hasAccess.getValue())
                safeUnboxViewModelHasAccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAccess != null ? viewModelHasAccess.getValue() : null);
            }
        }
        // Writes repeat the read masks, so each view is touched only when a value it depends on
        // may have changed.
        if ((dirtyFlags & 0x70L) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.cardLayout, safeUnboxViewModelHasAccessGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: with onboarding not completed, the first two calls get true and the SEOS
            // call gets false; once completed, all three flip.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.contentLayout, viewModelIsAccessControlOnboardCompletedNot);
            this.onboardLayout.setVisible(viewModelIsAccessControlOnboardCompletedNot);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.seosImageView, safeUnboxViewModelIsAccessControlOnboardCompletedGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHIDListHintText, emptyHIDListHintTextText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The flag goes to the nested binding, which runs in executeBindingsOn at the end of
            // this method.
            this.onboardLayout.setWithoutNFCSupport(safeUnboxViewModelWithoutNFCSupportGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the full-rebind bit attaches the listener, which happens on the first pass and
            // after invalidateAll; setViewModel alone does not attach it again.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback20);
        }
        // Runs after the setters above so that the onboarding binding renders the values just
        // passed to it.
        executeBindingsOn(onboardLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is not checked because mCallback20 is the only callback; the model is read when
        // the gesture fires, so a refresh before setViewModel does nothing.
        com.fenrotra.equiemandroid.hid.viewmodel.HiDViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPostRegistrationRunning
        flag 1 (0x2L): viewModel.isAccessControlOnboardCompleted
        flag 2 (0x4L): onboardLayout
        flag 3 (0x8L): viewModel.withoutNFCSupport
        flag 4 (0x10L): viewModel.hasAccess
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): post registration not running, provisioning hint
        flag 8 (0x100L): post registration running, post registration hint
    flag mapping end*/
}
