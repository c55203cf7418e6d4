/*
 * Connects the change-password screen's layout to a ChangePasswordViewModel in both directions.
 * Text typed in the two password fields goes back into the view model's LiveData through the
 * inverse listeners, and LiveData changes reach the views through executeBindings. Every source of
 * change sets a bit in mDirtyFlags under the instance lock and then requests a rebind. Those
 * sources are setViewModel, invalidateAll and the onChange handlers reached through onFieldChange.
 * executeBindings takes and clears those bits and refreshes only the views whose masks they hit.
 * The included progress overlay binding is kept in step: invalidation, lifecycle owner, pending
 * checks and execution are all passed on to it.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    /**
     * Describes the one include inside the root: the progress_overlay layout, whose binding fills
     * slot 6 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have ids but no bound expressions, so
     * mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the 11 views mapBindings collects, indices 0 to 10, where slot 0 is
        // the root CoordinatorLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {6},
            new int[] {R.layout.progress_overlay});
        // The toolbar views and the scroll view land in slots 7 to 10, which the private
        // constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 8);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 9);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currentPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the current-password field's text changes and pushes that text into
        // viewModel.currentPassword. If no view model is set yet, or its currentPassword is null,
        // the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            //         is viewModel.currentPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.ChangePasswordViewModel viewModel = mViewModel;



            viewModelCurrentPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCurrentPasswordJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel.getCurrentPassword();

                if (viewModelCurrentPassword != null) {
                    // Writing the LiveData marks bit 0x2 through onChangeViewModelCurrentPassword,
                    // so the typed text comes back through the next executeBindings.
                    viewModelCurrentPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the current-password listener, writing the new-password field's text into
        // viewModel.newPassword under the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.ChangePasswordViewModel viewModel = mViewModel;



            viewModelNewPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPasswordJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure (runtime flag to id mapping)
    // 0 progressOverlay
    // 1 viewModel.currentPassword
    // 2 viewModel.isFormValid
    // 3 viewModel.newPassword
    // 4 viewModel.updateStatus
    // 5 viewModel.newPasswordErrorResId
    // 6 viewModel.currentPasswordErrorResId
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills an 11-slot array using sIncludes
     * and sViewsWithIds before the private constructor unpacks it.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields and matches localFieldId 0 to 6 in onFieldChange;
        // each array slot is cast to the view type the base class expects.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[1]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[4]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[6]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on the bound views are cleared once mapping has located them.
        this.currentPasswordInputLayout.setTag(null);
        this.currentPasswordText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the overlay as a child binding so that its changes are coordinated with this
        // one.
        setContainedBinding(this.progressOverlay);
        this.newPasswordInputLayout.setTag(null);
        this.newPasswordText.setTag(null);
        this.saveButton.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings installs the text watchers and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100: that bit is in every mask of executeBindings, so
                // it alone forces a full refresh, including the setTextWatcher calls that test
                // 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        // The overlay is invalidated as well, so its views are refreshed in the same pass.
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit of this binding counts as pending work; the overlay is checked after the
        // lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 92 is accepted, and it is sent to setViewModel, which passes the same
        // id to notifyPropertyChanged. Any other id returns false and ignores the object.
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.ChangePasswordViewModel ViewModel) {
        // Stores the view model and sets bit 0x80, which every view-model block tests. Null is
        // allowed: the next pass drops all LiveData observers and shows empty text, no errors,
        // alpha 0.4, tint 0 and a hidden overlay.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers deliver only while a lifecycle owner is set, so the same owner is
        // given to the overlay binding.
        super.setLifecycleOwner(lifecycleOwner);
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observed field id, the same ids used with updateLiveDataRegistration, to its
        // handler; a true result makes the base class schedule a rebind, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateStatus((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPasswordErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPasswordErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        // Each handler reacts only to fieldId 0, meaning the whole object changed, and sets its
        // own bit: overlay 0x1, currentPassword 0x2, isFormValid 0x4, newPassword 0x8,
        // updateStatus 0x10, newPasswordErrorResId 0x20, currentPasswordErrorResId 0x40. Any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateStatus(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> ViewModelUpdateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNewPasswordErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPasswordErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: all values are read first, then views are written, and the overlay
        // binding runs last.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change arriving during this pass
            // sets bits for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentPasswordErrorResIdJavaLangObjectNull = false;
        java.lang.String viewModelCurrentPasswordErrorResIdGetValueViewContextGetStringViewModelCurrentPasswordErrorResIdGetValue = null;
        boolean viewModelNewPasswordErrorResIdJavaLangObjectNull = false;
        java.lang.String viewModelNewPasswordErrorResIdGetValueViewContextGetStringViewModelNewPasswordErrorResIdGetValue = null;
        com.fenrotra.equiemandroid.module.utils.Status viewModelUpdateStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        int viewModelThemeColor = 0;
        androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> viewModelUpdateStatus = null;
        float viewModelIsFormValidViewAlpha10f = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentPasswordErrorResId = null;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        java.lang.Integer viewModelNewPasswordErrorResIdGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNewPasswordErrorResId = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        java.lang.Boolean viewModelIsFormValidGetValue = null;
        com.fenrotra.equiemandroid.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCurrentPasswordErrorResIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordErrorResIdGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValid = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPasswordErrorResIdGetValue = 0;

        // 0x1fe covers bits 0x2 through 0x100. The overlay's own bit 0x1 needs no reads here.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Each mask is the field's own bit plus 0x80 (view model replaced) and 0x100 (full
            // refresh); here 0x182 = 0x2 | 0x80 | 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    // Re-registering every time this block runs moves the observer to the LiveData
                    // of a replaced view model; a null LiveData drops the observer.
                    updateLiveDataRegistration(1, viewModelCurrentPassword);


                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
            }


            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsFormValid);


                    // A missing LiveData or a null value unboxes to false and gives the save
                    // button alpha 0.4; only true gives 1.0.
                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValidGetValue = viewModelIsFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidGetValue);
            if((dirtyFlags & 0x184L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValid) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormValid.getValue()) ? 1.0f : 0.4f
                viewModelIsFormValidViewAlpha10f = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValid) ? (1.0f) : (0.4f));
            }


            // themeColor comes from a plain getter, not LiveData, so it is read again only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeColor
                        viewModelThemeColor = viewModel.getThemeColor();
                    }
            }


            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(3, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }


            // 0x190 = 0x10 | 0x80 | 0x100; the status read here later decides whether the overlay
            // is shown.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStatus
                        viewModelUpdateStatus = viewModel.getUpdateStatus();
                    }
                    updateLiveDataRegistration(4, viewModelUpdateStatus);


                    if (viewModelUpdateStatus != null) {
                        // read viewModel.updateStatus.getValue()
                        viewModelUpdateStatusGetValue = viewModelUpdateStatus.getValue();
                    }
            }


            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordErrorResId
                        viewModelNewPasswordErrorResId = viewModel.getNewPasswordErrorResId();
                    }
                    updateLiveDataRegistration(5, viewModelNewPasswordErrorResId);


                    // A null LiveData or value unboxes to 0. Only a value above 0 is treated as a
                    // string resource id, so 0 means no error; for example, 0 gives error text ""
                    // with the error display turned off.
                    if (viewModelNewPasswordErrorResId != null) {
                        // read viewModel.newPasswordErrorResId.getValue()
                        viewModelNewPasswordErrorResIdGetValue = viewModelNewPasswordErrorResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordErrorResId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordErrorResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewPasswordErrorResIdGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordErrorResId.getValue())) > (0)
                    viewModelNewPasswordErrorResIdJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordErrorResIdGetValue) > (0);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelNewPasswordErrorResIdJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // getString is reached only for positive ids and resolves them through the root
                // view's context.
                if (viewModelNewPasswordErrorResIdJavaLangObjectNull) {
                    // read context.getString(viewModel.newPasswordErrorResId.getValue())
                    viewModelNewPasswordErrorResIdGetValueViewContextGetStringViewModelNewPasswordErrorResIdGetValue = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordErrorResIdGetValue);
                }
            }


            // The current-password error follows the same rule as the new-password error above,
            // using bit 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPasswordErrorResId
                        viewModelCurrentPasswordErrorResId = viewModel.getCurrentPasswordErrorResId();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentPasswordErrorResId);


                    if (viewModelCurrentPasswordErrorResId != null) {
                        // read viewModel.currentPasswordErrorResId.getValue()
                        viewModelCurrentPasswordErrorResIdGetValue = viewModelCurrentPasswordErrorResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPasswordErrorResId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPasswordErrorResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPasswordErrorResIdGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPasswordErrorResId.getValue())) > (0)
                    viewModelCurrentPasswordErrorResIdJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPasswordErrorResIdGetValue) > (0);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelCurrentPasswordErrorResIdJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                if (viewModelCurrentPasswordErrorResIdJavaLangObjectNull) {
                    // read context.getString(viewModel.currentPasswordErrorResId.getValue())
                    viewModelCurrentPasswordErrorResIdGetValueViewContextGetStringViewModelCurrentPasswordErrorResIdGetValue = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPasswordErrorResIdGetValue);
                }
            }
        }
        // Runs for a change of the LiveData or of the view model; a null LiveData or value leaves
        // the field empty.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordText, viewModelCurrentPasswordGetValue);
        }
        // The watchers are attached only on a full refresh, so they are installed once for each
        // invalidateAll and not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // When there is no error, "" is passed together with setErrorEnabled(false), which
            // clears any earlier message.
            this.currentPasswordInputLayout.setError(viewModelCurrentPasswordErrorResIdJavaLangObjectNull ? viewModelCurrentPasswordErrorResIdGetValueViewContextGetStringViewModelCurrentPasswordErrorResIdGetValue : "");
            this.currentPasswordInputLayout.setErrorEnabled(viewModelCurrentPasswordErrorResIdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.newPasswordInputLayout.setError(viewModelNewPasswordErrorResIdJavaLangObjectNull ? viewModelNewPasswordErrorResIdGetValueViewContextGetStringViewModelNewPasswordErrorResIdGetValue : "");
            this.newPasswordInputLayout.setErrorEnabled(viewModelNewPasswordErrorResIdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordText, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The overlay is tinted with the view model's theme color, which is 0 when there is no
            // view model.
            this.progressOverlay.setCustomTint(viewModelThemeColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // True only for Status.LOADING; any other status, or null, hides the overlay.
            final boolean viewModelUpdateStatusViewVISIBLEViewGONE = ((viewModelUpdateStatusGetValue == com.fenrotra.equiemandroid.module.utils.Status.LOADING) ? android.view.View.VISIBLE : android.view.View.GONE) == android.view.View.VISIBLE;
            this.progressOverlay.setVisible(viewModelUpdateStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The alpha is set only when the build level is 11 or higher.
            if (getBuildSdkInt() >= 11) {

                this.saveButton.setAlpha(viewModelIsFormValidViewAlpha10f);
            }
        }
        // Runs the overlay binding's pending work on every pass, whatever bits were set, including
        // the overlay bit 0x1 that no mask above tests.
        executeBindingsOn(progressOverlay);
    }
}
