/*
 * Binds the profile detail screen's views to a ProfileDetailViewModel and a
 * CustomEditTextListener, and embeds a progress overlay binding. Setters, LiveData observers and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads only the affected view-model
 * values and pushes them into the views. Two inverse listeners copy typed first and last names
 * back into the view model's LiveData, and three click callbacks reach view-model actions through
 * _internalCallbackOnClick, chosen by source id. Every path tolerates a null view model or null
 * LiveData by keeping default values or ignoring the event.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;

/**
 * Implementing OnClickListener.Listener lets one method, _internalCallbackOnClick, serve all three
 * click listeners built in the constructor, which it tells apart by the integer source id each was
 * created with.
 */
public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    /**
     * The binding array has 29 slots. Slot 0, the root, includes the progress_overlay layout,
     * whose binding lands in slot 16 and becomes the progressOverlay field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Each include is described by position across the three arrays: tag name, target slot 16
        // and layout resource all share index 0.
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {16},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        // Views with no binding expressions are found by id rather than by layout tag. Each id
        // maps to a fixed slot from 17 to 28, which the private constructor casts and passes to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 17);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 18);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.saveButton, 19);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 20);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 21);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mobileNumberInputTitle, 22);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.ccp, 23);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.emailHint, 24);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.emailInputStateContainer, 25);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.fieldListView, 26);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.subscribedToEmailTitleTextView, 27);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.subscribedToNotificationTitleTextView, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Built with source id 2 and attached to subscribedToEmail, so a click lands in case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Built with source id 3 and attached to subscribedToNotification, so a click lands in case 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstnameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when firstnameText's text changes, through the text watcher attached in
        // executeBindings under flag 0x2000. It copies the current text into viewModel.firstname.
        // If the view model or its firstname LiveData is null, the typed text is dropped and the
        // model is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstname.value
            //         is viewModel.firstname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstnameText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstname = null;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstname = viewModel.getFirstname();

                // setValue reaches the observer registered at slot 4, which sets flag 0x10 and
                // schedules a rebind that writes the same text back.
                // TextViewBindingAdapter.setText returns early when the text is unchanged, so this
                // does not loop. MutableLiveData.setValue must run on the main thread, which holds
                // because text watchers fire there.
                if (viewModelFirstname != null) {
                    // read viewModel.firstname.setValue((java.lang.String) callbackArg_0)
                    viewModelFirstname.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastnameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps for lastnameText. The text goes into viewModel.lastname, whose observer at
        // slot 1 sets flag 0x2 and triggers a rebind. A null view model or null lastname LiveData
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastname.value
            //         is viewModel.lastname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastnameText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel viewModel = mViewModel;
            // viewModel.lastname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastname = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastname = viewModel.getLastname();

                if (viewModelLastname != null) {
                    // read viewModel.lastname.setValue((java.lang.String) callbackArg_0)
                    viewModelLastname.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills a 29-slot array using layout tags,
     * sIncludes and sViewsWithIds. The private constructor then takes each view by its slot.
     */
    public FragmentProfileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching slots 0 to 10 in onFieldChange and
        // in the updateLiveDataRegistration calls. The casts fix each slot's view type, so a
        // layout with a different view type at one of these positions fails here with
        // ClassCastException.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.hbb20.CountryCodePicker) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[1]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[2]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[16]
            , (android.widget.Button) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Each view found through a layout tag has that tag cleared once it is in its slot,
        // because the tag served only to locate it during mapBindings.
        this.communicationPreferencesTitle.setTag(null);
        this.emailInputLayout.setTag(null);
        this.firstnameInputLayout.setTag(null);
        this.firstnameText.setTag(null);
        this.lastnameInputLayout.setTag(null);
        this.lastnameText.setTag(null);
        // The root CoordinatorLayout is not among the views handed to the superclass, so it is
        // kept here from slot 0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumberInputLayout.setTag(null);
        this.mobileNumberText.setTag(null);
        this.pendingEmailVerifcationTextView.setTag(null);
        // Links progressOverlay to this binding, so a rebind it requests runs through this
        // binding's pass, which ends with executeBindingsOn(progressOverlay).
        setContainedBinding(this.progressOverlay);
        this.subscribedToEmail.setTag(null);
        this.subscribedToEmailCheckBox.setTag(null);
        this.subscribedToNotification.setTag(null);
        this.subscribedToNotificationCheckBox.setTag(null);
        this.verifiedEmailText.setTag(null);
        this.verifyEmailButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass. Flag 0x2000 from invalidateAll selects every block in
        // executeBindings, including the one-time setup of watchers and click listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2000 alone instead of OR-ing into them. Every mask tested in
     * executeBindings, apart from the branch bits it derives itself, contains 0x2000, so this one
     * bit forces a full pass. The overlay is invalidated separately because 0x2000 does not cover
     * its bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        progressOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Counts pending work from both this binding's dirty bits and the included overlay, so callers
     * see the overlay's own changes even when this binding's bits are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 49 goes to setListener and 92 to setViewModel. Any other id
     * is ignored and reported as false. An object of the wrong type for 49 or 92 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49: listener, 92: viewModel
        if (49 == variableId) {
            setListener((com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x800, which executeBindings tests only inside mask 0x2800. A new listener
     * therefore reaches the three edit texts without re-reading any view-model data.
     * notifyPropertyChanged(49) informs observers of this binding, and requestRebind schedules the
     * pass.
     */
    public void setListener(@Nullable com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Flag 0x1000 is in every view-model mask (0x3000 plus one bit). A new view model, or null,
     * therefore re-reads every LiveData, moves each observer registration to the new objects, and
     * refreshes plain properties such as themeColor. With null, the views fall back to defaults:
     * empty text, unchecked boxes, no errors and verifyEmailButton shown.
     */
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the overlay so its LiveData observers follow the same lifecycle.
     * Without an owner, LiveData-backed expressions are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in a local slot reports a change. The slot number picks the
     * handler and the flag, with slot n setting bit 1 << n; for example, slot 8 (isLoading) sets
     * 0x100. The superclass schedules a rebind only on a true return, so an unknown slot redraws
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLastname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastnameErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMobileNumberErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSubscribedToNotifications((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSubscribedToEmails((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstnameErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed, and only that case dirties a bit. A change
     * reported for any other property id returns false. Bit 0x1 lies outside every data mask, so
     * its only effect is a pass that reaches executeBindingsOn for the overlay.
     */
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler follows the same pattern: an observer reports field id 0 for a new
     * value, which sets that slot's bit, here 0x2 for lastname.
     */
    private boolean onChangeViewModelLastname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastnameErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLastnameErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. It fires both for changes made in the model and for the inverse listener's
     * own setValue.
     */
    private boolean onChangeViewModelFirstname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumberErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMobileNumberErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribedToNotifications(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubscribedToNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading is a MediatorLiveData but is observed the same way, setting 0x100 whenever it
     * emits.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribedToEmails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubscribedToEmails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstnameErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFirstnameErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only what changed. Each block below is guarded by 0x3000 (a new view model or full
     * invalidation) plus one LiveData's bit, so a single LiveData update touches one block. Values
     * go into locals first and are written to views afterwards. Branch bits from 0x4000 to
     * 0x200000 are added only to the local copy, to select which branch values are needed.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mListener and mViewModel are copied once, so the whole pass works on one pair even if a
        // setter runs meanwhile. The defaults below (null, 0, false) are what the views get when
        // the view model is null.
        com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener listener = mListener;
        com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastname = null;
        java.lang.String viewModelLastnameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLastnameErrorResId = null;
        int viewModelLastnameErrorResIdValue = 0;
        boolean viewModelLastnameErrorResIdValueInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailVerified = null;
        boolean viewModelEmailVerifiedGetValue = false;
        boolean viewModelEmailVerifiedInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstname = null;
        java.lang.String viewModelFirstnameGetValue = null;
        int viewModelThemeColor = 0;
        boolean viewModelIsPendingEmailVerification = false;
        com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission viewModelUserPermissions = null;
        boolean viewModelUserPermissionsCanSubscribeToEmails = false;
        boolean viewModelUserPermissionsCanSubscribeToNotifications = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMobileNumberErrorResId = null;
        int viewModelMobileNumberErrorResIdValue = 0;
        boolean viewModelMobileNumberErrorResIdValueInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubscribedToNotifications = null;
        boolean viewModelSubscribedToNotificationsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubscribedToEmails = null;
        boolean viewModelSubscribedToEmailsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFirstnameErrorResId = null;
        int viewModelFirstnameErrorResIdValue = 0;
        boolean viewModelFirstnameErrorResIdValueInt0 = false;
        java.lang.String viewModelFirstnameErrorResIdValueGetString = null;
        java.lang.String viewModelLastnameErrorResIdValueGetString = null;
        java.lang.String viewModelMobileNumberErrorResIdValueGetString = null;
        boolean viewModelCanSubscribeToAny = false;
        java.lang.String viewModelFirstnameError = null;
        java.lang.String viewModelMobileNumberError = null;
        java.lang.String viewModelLastnameError = null;

        // 0x37fe covers bits 1 to 10, 0x1000 and 0x2000, which are every input needing a read. The
        // listener bit 0x800 and the overlay bit 0x1 are left out because neither needs view-model
        // data.
        if ((dirtyFlags & 0x37feL) != 0) {


            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastname
                        viewModelLastname = viewModel.getLastname();
                    }
                    // Moves the slot 1 observer to the current LiveData and drops any earlier one;
                    // a null value leaves the slot unobserved. This must run on every re-read so
                    // that the new view model's lastname, not the old one's, drives flag 0x2.
                    updateLiveDataRegistration(1, viewModelLastname);


                    if (viewModelLastname != null) {
                        // read viewModel.lastname.getValue()
                        viewModelLastnameGetValue = viewModelLastname.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastnameErrorResId
                        viewModelLastnameErrorResId = viewModel.getLastnameErrorResId();
                    }
                    updateLiveDataRegistration(2, viewModelLastnameErrorResId);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastnameErrorResId.getValue())
                    viewModelLastnameErrorResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastnameErrorResId != null ? viewModelLastnameErrorResId.getValue() : null);
                    // safeUnbox turns a null Integer into 0, so a missing value counts as no
                    // error. Only a positive id takes the true branch. For example, a null value
                    // gives 0, then branch bit 0x40000, then an empty error string with errors
                    // disabled.
                    viewModelLastnameErrorResIdValueInt0 = viewModelLastnameErrorResIdValue > 0;
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelLastnameErrorResIdValueInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // A null or false emailVerified reads as false. Further down, that shows
            // verifyEmailButton and hides verifiedEmailText, and the inverse computed here drives
            // the button.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailVerified
                        viewModelEmailVerified = viewModel.getEmailVerified();
                    }
                    updateLiveDataRegistration(3, viewModelEmailVerified);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailVerified.getValue())
                    viewModelEmailVerifiedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailVerified != null ? viewModelEmailVerified.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailVerified.getValue())
                    viewModelEmailVerifiedInverse = !viewModelEmailVerifiedGetValue;
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstname
                        viewModelFirstname = viewModel.getFirstname();
                    }
                    updateLiveDataRegistration(4, viewModelFirstname);


                    if (viewModelFirstname != null) {
                        // read viewModel.firstname.getValue()
                        viewModelFirstnameGetValue = viewModelFirstname.getValue();
                    }
            }
            // themeColor, isPendingEmailVerification and userPermissions come from plain getters,
            // not LiveData. They are read only when the view model is set or everything is
            // invalidated, so a later change to them inside the view model does not reach the
            // views by itself.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeColor
                        viewModelThemeColor = viewModel.getThemeColor();
                        // read viewModel.pendingEmailVerification
                        viewModelIsPendingEmailVerification = viewModel.isPendingEmailVerification();
                        // read viewModel.userPermissions
                        viewModelUserPermissions = viewModel.getUserPermissions();
                    }


                    // A null userPermissions leaves both permission booleans false. That hides
                    // both subscription rows and the preferences title.
                    if (viewModelUserPermissions != null) {
                        // read viewModel.userPermissions.getCanSubscribeToNotifications()
                        viewModelUserPermissionsCanSubscribeToNotifications = viewModelUserPermissions.getCanSubscribeToNotifications();
                        // read viewModel.userPermissions.getCanSubscribeToEmails()
                        viewModelUserPermissionsCanSubscribeToEmails = viewModelUserPermissions.getCanSubscribeToEmails();
                    }
                // Records which branch of canSubscribeToEmails holds as bit 0x200000 or 0x100000,
                // in the local flag copy only.
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewModelUserPermissionsCanSubscribeToEmails) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumberErrorResId
                        viewModelMobileNumberErrorResId = viewModel.getMobileNumberErrorResId();
                    }
                    updateLiveDataRegistration(5, viewModelMobileNumberErrorResId);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mobileNumberErrorResId.getValue())
                    viewModelMobileNumberErrorResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileNumberErrorResId != null ? viewModelMobileNumberErrorResId.getValue() : null);
                    // Same positive-id test as for last name, with bits 0x20000 and 0x10000
                    // marking the two outcomes.
                    viewModelMobileNumberErrorResIdValueInt0 = viewModelMobileNumberErrorResIdValue > 0;
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModelMobileNumberErrorResIdValueInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscribedToNotifications
                        viewModelSubscribedToNotifications = viewModel.getSubscribedToNotifications();
                    }
                    updateLiveDataRegistration(6, viewModelSubscribedToNotifications);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subscribedToNotifications.getValue())
                    viewModelSubscribedToNotificationsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribedToNotifications != null ? viewModelSubscribedToNotifications.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Slot 7 follows viewModel.email, whose value is shown one way only further
                    // down.
                    updateLiveDataRegistration(7, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // A null isLoading LiveData, or a null or false value, leaves the overlay hidden.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(8, viewModelIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscribedToEmails
                        viewModelSubscribedToEmails = viewModel.getSubscribedToEmails();
                    }
                    updateLiveDataRegistration(9, viewModelSubscribedToEmails);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subscribedToEmails.getValue())
                    viewModelSubscribedToEmailsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribedToEmails != null ? viewModelSubscribedToEmails.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstnameErrorResId
                        viewModelFirstnameErrorResId = viewModel.getFirstnameErrorResId();
                    }
                    updateLiveDataRegistration(10, viewModelFirstnameErrorResId);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstnameErrorResId.getValue())
                    viewModelFirstnameErrorResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstnameErrorResId != null ? viewModelFirstnameErrorResId.getValue() : null);
                    // Bits 0x8000 and 0x4000 mark positive and non-positive first-name error ids.
                    viewModelFirstnameErrorResIdValueInt0 = viewModelFirstnameErrorResIdValue > 0;
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModelFirstnameErrorResIdValueInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
                // read view.getContext().getString(viewModel.firstnameErrorResId.getValue())
                viewModelFirstnameErrorResIdValueGetString = getRoot().getContext().getString(viewModelFirstnameErrorResIdValue);
        }
        // Each string lookup runs only when its id is positive. Context.getString therefore never
        // receives 0 or a negative id, which would throw Resources.NotFoundException.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read view.getContext().getString(viewModel.lastnameErrorResId.getValue())
                viewModelLastnameErrorResIdValueGetString = getRoot().getContext().getString(viewModelLastnameErrorResIdValue);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read view.getContext().getString(viewModel.mobileNumberErrorResId.getValue())
                viewModelMobileNumberErrorResIdValueGetString = getRoot().getContext().getString(viewModelMobileNumberErrorResIdValue);
        }

        // Either permission makes this true. For example, emails false and notifications true
        // gives true, so the preferences title stays visible above the notification row alone.
        if ((dirtyFlags & 0x3000L) != 0) {
                // read viewModel.userPermissions.canSubscribeToEmails ? true : viewModel.userPermissions.canSubscribeToNotifications
                viewModelCanSubscribeToAny = viewModelUserPermissionsCanSubscribeToEmails ? true : viewModelUserPermissionsCanSubscribeToNotifications;
        }
        // A non-positive id yields an empty message rather than null.
        if ((dirtyFlags & 0x3400L) != 0) {
                viewModelFirstnameError = viewModelFirstnameErrorResIdValueInt0 ? viewModelFirstnameErrorResIdValueGetString : "";
        }
        if ((dirtyFlags & 0x3020L) != 0) {
                viewModelMobileNumberError = viewModelMobileNumberErrorResIdValueInt0 ? viewModelMobileNumberErrorResIdValueGetString : "";
        }
        if ((dirtyFlags & 0x3004L) != 0) {
                viewModelLastnameError = viewModelLastnameErrorResIdValueInt0 ? viewModelLastnameErrorResIdValueGetString : "";
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

                // These five targets depend on values read only under 0x3000, so they change only
                // when the view model is replaced or everything is invalidated.
                ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.communicationPreferencesTitle, viewModelCanSubscribeToAny);
                ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.pendingEmailVerifcationTextView, viewModelIsPendingEmailVerification);
                this.progressOverlay.setCustomTint(viewModelThemeColor);
                ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.subscribedToEmail, viewModelUserPermissionsCanSubscribeToEmails);
                ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.subscribedToNotification, viewModelUserPermissionsCanSubscribeToNotifications);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                // Email is shown one way only; no inverse listener writes back into
                // viewModel.email.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputLayout, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                // The message and the enabled state come from the same positive-id test, so they
                // always agree.
                this.firstnameInputLayout.setError(viewModelFirstnameError);
                this.firstnameInputLayout.setErrorEnabled(viewModelFirstnameErrorResIdValueInt0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstnameText, viewModelFirstnameGetValue);
        }
        // 0x2800 means a new listener or full invalidation. The view model's bit is not in this
        // mask because the listener does not depend on it.
        if ((dirtyFlags & 0x2800L) != 0) {

                this.firstnameText.setCustomListener(listener);
                this.lastnameText.setCustomListener(listener);
                this.mobileNumberText.setCustomListener(listener);
        }
        // Only the full-invalidation bit attaches the watchers and click listeners. They are set
        // after construction or invalidateAll, not on every view-model change, and the callbacks
        // read mViewModel when an event happens.
        if ((dirtyFlags & 0x2000L) != 0) {

                // Only the attribute-change hook is given, carrying the inverse listener; the
                // before, on and after hooks are null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstnameText, null, null, null, firstnameTextandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastnameText, null, null, null, lastnameTextandroidTextAttrChanged);
                // The click listeners sit on the subscribedToEmail and subscribedToNotification
                // containers. Their check boxes are set here only from LiveData.
                this.subscribedToEmail.setOnClickListener(mCallback28);
                this.subscribedToNotification.setOnClickListener(mCallback29);
                this.verifyEmailButton.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                this.lastnameInputLayout.setError(viewModelLastnameError);
                this.lastnameInputLayout.setErrorEnabled(viewModelLastnameErrorResIdValueInt0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastnameText, viewModelLastnameGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                this.mobileNumberInputLayout.setError(viewModelMobileNumberError);
                this.mobileNumberInputLayout.setErrorEnabled(viewModelMobileNumberErrorResIdValueInt0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                this.progressOverlay.setVisible(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                // CompoundButtonBindingAdapter.setChecked skips the call when the box already has
                // that state.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscribedToEmailCheckBox, viewModelSubscribedToEmailsGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscribedToNotificationCheckBox, viewModelSubscribedToNotificationsGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                // Exactly one of the two is visible: verifiedEmailText when emailVerified is true,
                // and verifyEmailButton otherwise, including when the value is null.
                ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.verifiedEmailText, viewModelEmailVerifiedGetValue);
                ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.verifyEmailButton, viewModelEmailVerifiedInverse);
        }
        // Runs the overlay's own pending bindings last, after this pass has given it tint and
        // visibility, so it binds with current values.
        executeBindingsOn(this.progressOverlay);
    }
    // click callbacks by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id fixed when each listener was built: 1 from
        // verifyEmailButton, 2 from subscribedToEmail, 3 from subscribedToNotification. The view
        // model is read at click time, and with none set the click does nothing. The clicked view
        // is not used.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only the view model is called here. The check box follows when
                    // subscribedToEmails emits and flag 0x200 drives a rebind.
                    viewModel.toggleSubscribedToEmail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Likewise, the notification check box moves only when
                    // subscribedToNotifications emits and flag 0x40 drives a rebind.
                    viewModel.toggleSubscribedToNotification();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrotra.equiemandroid.viewmodel.ProfileDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Requests a resend only when a view model is set. The button is visible only
                    // while emailVerified reads as false.
                    viewModel.resendVerficationEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): progressOverlay
        flag 1 (0x2L): viewModel.lastname
        flag 2 (0x4L): viewModel.lastnameErrorResId
        flag 3 (0x8L): viewModel.emailVerified
        flag 4 (0x10L): viewModel.firstname
        flag 5 (0x20L): viewModel.mobileNumberErrorResId
        flag 6 (0x40L): viewModel.subscribedToNotifications
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): viewModel.isLoading
        flag 9 (0x200L): viewModel.subscribedToEmails
        flag 10 (0x400L): viewModel.firstnameErrorResId
        flag 11 (0x800L): listener
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.firstnameErrorResId > 0 is false
        flag 15 (0x8000L): viewModel.firstnameErrorResId > 0 is true
        flag 16 (0x10000L): viewModel.mobileNumberErrorResId > 0 is false
        flag 17 (0x20000L): viewModel.mobileNumberErrorResId > 0 is true
        flag 18 (0x40000L): viewModel.lastnameErrorResId > 0 is false
        flag 19 (0x80000L): viewModel.lastnameErrorResId > 0 is true
        flag 20 (0x100000L): viewModel.userPermissions.canSubscribeToEmails is false
        flag 21 (0x200000L): viewModel.userPermissions.canSubscribeToEmails is true
    flag mapping end*/
}
