/*
 * Connects the change-email screen's views to a ChangeEmailViewModel in both directions. The
 * constructor maps the layout's views into the base-class fields. The binding observes three
 * LiveData values (new email, error resource id, form validity) and writes them into the views
 * when executeBindings runs. Each kind of change sets its own bit in mDirtyFlags, and
 * executeBindings clears the mask and refreshes only the views tied to the set bits. Text typed
 * into newEmailText flows back into viewModel.newEmail, and the resend button calls
 * resendVerficationEmail. The included progress overlay is a child binding: its invalidation,
 * pending state, lifecycle owner and execution are forwarded to it.
 */
package com.fenrotra.equiemandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 7 of the 13-slot view array holds the progress_overlay include
     * placed inside the view at slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; they fill slots 8 to 12 of the view
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {7},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 8);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 9);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 10);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 11);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.informationTextView, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Installed as the text watcher's change callback in executeBindings. It copies the current
     * text into viewModel.newEmail and does nothing when the view model or its newEmail LiveData
     * is null.
     */
    private InverseBindingListener newEmailTextandroidTextAttrChanged;

    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree under root and fills a 13-entry array, with slots 0 to 7
        // found by tag (7 being the include) and slots 8 to 12 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 4 is the count of observed local fields, matching slots 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[1]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[4]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The views are already located, so their binding tags are cleared here.
        this.mboundView0.setTag(null);
        this.newEmailInputLayout.setTag(null);
        this.newEmailText.setTag(null);
        this.pendingStateTextView.setTag(null);
        // Registers the overlay as a child binding so this binding can drive its rebinds.
        setContainedBinding(this.progressOverlay);
        this.resendVerificationEmailButton.setTag(null);
        this.resendVerificationEmailProgressBar.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        newEmailTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.newEmail.getValue()
                //         is viewModel.newEmail.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newEmailText);
                com.fenrotra.equiemandroid.viewmodel.ChangeEmailViewModel viewModel = mViewModel;
                // viewModel.newEmail != null
                boolean viewModelNewEmailJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.newEmail
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewEmail = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNewEmail = viewModel.getNewEmail();

                    viewModelNewEmailJavaLangObjectNull = (viewModelNewEmail) != (null);
                    if (viewModelNewEmailJavaLangObjectNull) {
                        // setValue updates the LiveData synchronously. This in turn sets bit 0x2
                        // and schedules a pass that writes the same text back into the view.
                        viewModelNewEmail.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Schedules the first full bind so every view is filled once the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x20, the full-refresh bit. Every update mask in
                // executeBindings (0x32, 0x34, 0x38, 0x30) contains 0x20, so this bit alone
                // refreshes every view and also reinstalls the watcher and click listener.
                mDirtyFlags = 0x20L;
        }
        progressOverlay.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the overlay reports its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 92 is accepted. Any other id returns false so the caller knows the
        // variable belongs to no field here.
        boolean variableSet = true;
        // 92: id of the viewModel variable
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every update mask includes 0x10, so a new view model re-reads all values and
            // re-registers all three LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that the bindable viewModel property has changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the overlay's LiveData observers follow the same lifecycle as this
        // binding's.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 is the contained overlay and 1 to 3 are
        // the LiveData registered in executeBindings. Returning true asks the base class to
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNewEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewEmailErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        // The overlay's change sets bit 0x1. No mask in executeBindings tests that bit, because
        // the overlay is executed on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewEmail, int fieldId) {
        // A LiveData change arrives with fieldId 0. Bit 0x2 then refreshes the email text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewEmailErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNewEmailErrorResId, int fieldId) {
        // Bit 0x4 refreshes the error text and its enabled flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        // Bit 0x8 refreshes the save button's alpha.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNewEmailErrorResId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewEmail = null;
        java.lang.String viewModelNewEmailGetValue = null;
        java.lang.String newEmailInputLayoutErrorAndroidStringToString = null;
        int viewModelThemeColor = 0;
        com.fenrotra.equiemandroid.viewmodel.ChangeEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.Boolean viewModelFormValidGetValue = null;
        float viewModelIsFormValidFloat1Float04F = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNewEmailErrorResId = null;
        java.lang.Integer viewModelNewEmailErrorResIdGetValue = null;
        boolean viewModelNewEmailErrorResIdInt0 = false;
        boolean viewModelIsPendingEmailVerificationNot = false;
        boolean viewModelIsPendingEmailVerification = false;

        // 0x3e is bits 0x2, 0x4, 0x8, 0x10 and 0x20, which covers everything except the overlay
        // bit.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newEmail
                        viewModelNewEmail = viewModel.getNewEmail();
                    }
                    // Points observer slot 1 at the current LiveData. A replaced view model's
                    // LiveData therefore stops driving this binding, and a null value leaves the
                    // slot without an observer.
                    updateLiveDataRegistration(1, viewModelNewEmail);

                    if (viewModelNewEmail != null) {
                        // read viewModel.newEmail.getValue()
                        viewModelNewEmailGetValue = viewModelNewEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newEmailErrorResId
                        viewModelNewEmailErrorResId = viewModel.getNewEmailErrorResId();
                    }
                    updateLiveDataRegistration(2, viewModelNewEmailErrorResId);

                    if (viewModelNewEmailErrorResId != null) {
                        // read viewModel.newEmailErrorResId.getValue()
                        viewModelNewEmailErrorResIdGetValue = viewModelNewEmailErrorResId.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newEmailErrorResId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewEmailErrorResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewEmailErrorResIdGetValue);
                    // read viewModel.newEmailErrorResId.getValue() > 0
                    viewModelNewEmailErrorResIdInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelNewEmailErrorResId > 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(3, viewModelFormValid);

                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
                    // read viewModel.formValid.getValue() ? 1.0f : 0.4f
                    viewModelIsFormValidFloat1Float04F = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue) ? (1.0f) : (0.4f));
            }
            // themeColor and isPendingEmailVerification are plain reads, not observed LiveData.
            // They refresh only on 0x10 or 0x20, that is, a new view model or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeColor
                        viewModelThemeColor = viewModel.getThemeColor();
                        // read viewModel.isPendingEmailVerification()
                        viewModelIsPendingEmailVerification = viewModel.isPendingEmailVerification();
                    }

                    // read !viewModel.isPendingEmailVerification()
                    viewModelIsPendingEmailVerificationNot = !viewModelIsPendingEmailVerification;
            }
        }
        // The string resource is looked up only for a positive id, so a zero id never reaches
        // getString.
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.newEmailErrorResId > 0 ? @string/(newEmailErrorResId) : ""
                newEmailInputLayoutErrorAndroidStringToString = ((viewModelNewEmailErrorResIdInt0) ? (getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelNewEmailErrorResId)) : (""));
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // Error text and the enabled flag are set together from the same positive-id test.
            this.newEmailInputLayout.setError(newEmailInputLayoutErrorAndroidStringToString);
            this.newEmailInputLayout.setErrorEnabled(viewModelNewEmailErrorResIdInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter compares the new text with the view's current text. This keeps the
            // write-back from the inverse listener from resetting the text on every keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newEmailText, viewModelNewEmailGetValue);
        }
        // Bit 0x20 alone is set only by invalidateAll, so the watcher, click listener and hidden
        // progress bar are set up on the first pass and on any later full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newEmailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newEmailTextandroidTextAttrChanged);
            this.resendVerificationEmailButton.setOnClickListener(mCallback18);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.resendVerificationEmailProgressBar, true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When verification is pending, the pending text and resend button are shown and save
            // is hidden; otherwise the reverse.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.pendingStateTextView, viewModelIsPendingEmailVerification);
            this.progressOverlay.setCustomTint(viewModelThemeColor);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.resendVerificationEmailButton, viewModelIsPendingEmailVerification);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.saveButton, viewModelIsPendingEmailVerificationNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setAlpha needs API 11, so on older builds the dimming is skipped.
            if (getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(viewModelIsFormValidFloat1Float04F);
            }
        }
        // The overlay's own bindings are executed on every pass, whichever bits were set.
        executeBindingsOn(progressOverlay);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked; any click routed here triggers a resend when a view model is
        // present.
        com.fenrotra.equiemandroid.viewmodel.ChangeEmailViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resendVerficationEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
