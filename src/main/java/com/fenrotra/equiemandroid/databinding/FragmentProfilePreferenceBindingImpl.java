/*
 * Binds the profile preference screen to its ProfilePreferenceViewModel. The biometric item's
 * checked state follows the isBiometricEnabled LiveData, and the building and payment items show
 * the view model's destination and payment method names as subtitles. The progress overlay takes
 * the theme color as its tint and is shown while isLoading is true. Each source has its own bit in
 * mDirtyFlags, set by setViewModel, onFieldChange or invalidateAll, after which a rebind is
 * requested. executeBindings snapshots the bits and applies only the updates whose masks they hit.
 * Invalidation, pending checks, the lifecycle owner and binding passes are forwarded to the
 * included overlay binding.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.viewmodel.ProfilePreferenceViewModel;
import com.fenrotra.equiemandroid.views.components.ProfilePreferenceItem;

public class FragmentProfilePreferenceBindingImpl extends FragmentProfilePreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 holds one include, tagged progress_overlay, whose binding lands in
        // slot 4 of the nine slots.
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {4},
            new int[] {R.layout.progress_overlay});
        // Only slots 5 to 8 are found by view id. The root and slots 1 to 3 are views that carry
        // bound expressions, and they are located through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.profileDetailButton, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.interestsButton, 6);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.changePasswordButton, 7);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deleteAccountButton, 8);
    }
    /**
     * The root CoordinatorLayout from slot 0, kept here because the base class has no field for
     * it.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentProfilePreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed sources: local field 0 is the overlay, 1 is isBiometricEnabled and 2 is
        // isLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ProfilePreferenceItem) bindings[3]
            , (ProfilePreferenceItem) bindings[2]
            , (ProfilePreferenceItem) bindings[7]
            , (ProfilePreferenceItem) bindings[8]
            , (ProfilePreferenceItem) bindings[6]
            , (ProfilePreferenceItem) bindings[1]
            , (ProfilePreferenceItem) bindings[5]
            , (ProgressOverlayBinding) bindings[4]
            );
        // Clears the tags of the views that were bound by tag (slots 0 to 3) once mapping is done,
        // leaving those tags free.
        this.biometricButton.setTag(null);
        this.buildingButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentButton.setTag(null);
        setContainedBinding(this.progressOverlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to all three update masks (0x18, 0x1a and 0x1c), so the next pass
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        progressOverlay.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id of viewModel
        if (92 == variableId) {
            setViewModel((ProfilePreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfilePreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also sits in every mask, so a new view model causes all its values to be read
            // again and swaps both LiveData observations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the overlay as well, so its own LiveData is observed under the same lifecycle.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // True means the change is relevant and the base class schedules a rebind; an unknown id
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsBiometricEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(ProgressOverlayBinding progressOverlay, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBiometricEnabled(MutableLiveData<Boolean> ViewModelIsBiometricEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0x1a mask reads 0x2, so a biometric change updates just the checked
                    // state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MediatorLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 hits only the 0x1c mask, so a loading change touches only the overlay's
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits under the lock; bits set while the views are being
            // updated wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsBiometricEnabledValue = null;
        ProfilePreferenceViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsBiometricEnabled = null;
        MediatorLiveData<Boolean> viewModelIsLoading = null;
        int viewModelThemeColor = 0;
        boolean viewModelIsLoadingValueBoolean = false;
        boolean viewModelCurrentDestinationNameIsNull = false;
        boolean viewModelIsBiometricEnabledValueBoolean = false;
        Boolean viewModelIsLoadingValue = null;
        boolean viewModelPaymentMethodNameIsNull = false;
        String viewModelCurrentDestinationName = null;
        String viewModelPaymentMethodName = null;

        // 0x18 means the view model was replaced or everything was invalidated. The plain getters
        // read here are not observed, so their values refresh only in those two cases.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentDestinationName()
                    viewModelCurrentDestinationName = viewModel.getCurrentDestinationName();
                    // read viewModel.getThemeColor()
                    viewModelThemeColor = viewModel.getThemeColor();
                    // read viewModel.getPaymentMethodName()
                    viewModelPaymentMethodName = viewModel.getPaymentMethodName();
                }

                // read viewModel.currentDestinationName == null
                viewModelCurrentDestinationNameIsNull = (viewModelCurrentDestinationName) == (null);
                // read viewModel.paymentMethodName == null
                viewModelPaymentMethodNameIsNull = (viewModelPaymentMethodName) == (null);

                // Records in bits 0x20 to 0x100 which side of each null check was taken, following
                // the flag mapping below.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelCurrentDestinationNameIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelPaymentMethodNameIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBiometricEnabled
                    viewModelIsBiometricEnabled = viewModel.isBiometricEnabled();
                }
                // Points observation at the current isBiometricEnabled LiveData. Passing null when
                // there is no view model drops the previous observation.
                updateLiveDataRegistration(1, viewModelIsBiometricEnabled);

                // If the LiveData or its value is null, safeUnbox below yields false, so the
                // biometric item shows as unchecked.
                if (viewModelIsBiometricEnabled != null) {
                    // read viewModel.isBiometricEnabled.getValue()
                    viewModelIsBiometricEnabledValue = viewModelIsBiometricEnabled.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.isBiometricEnabled.getValue())
                viewModelIsBiometricEnabledValueBoolean = ViewDataBinding.safeUnbox(viewModelIsBiometricEnabledValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // The same swap for isLoading in slot 2. With no LiveData or no value yet,
                // safeUnbox gives false and the overlay stays hidden.
                updateLiveDataRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.biometricButton.setIsChecked(viewModelIsBiometricEnabledValueBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each null name is replaced by an empty string, so setSubtitle never receives null
            // from these two calls.
            this.buildingButton.setSubtitle((viewModelCurrentDestinationNameIsNull) ? ("") : (viewModelCurrentDestinationName));
            this.paymentButton.setSubtitle((viewModelPaymentMethodNameIsNull) ? ("") : (viewModelPaymentMethodName));
            // The tint depends only on the view model, so it is set in the 0x18 block; with no
            // view model the tint is 0.
            this.progressOverlay.setCustomTint(viewModelThemeColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressOverlay.setVisible(viewModelIsLoadingValueBoolean);
        }
        // Flushes the overlay's pending bindings inside this pass, so its tint and visibility
        // apply together with the other updates.
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressOverlay
        flag 1 (0x2L): viewModel.isBiometricEnabled
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.currentDestinationName == null ? "" : viewModel.currentDestinationName
        flag 6 (0x40L): viewModel.currentDestinationName == null ? "" : viewModel.currentDestinationName
        flag 7 (0x80L): viewModel.paymentMethodName == null ? "" : viewModel.paymentMethodName
        flag 8 (0x100L): viewModel.paymentMethodName == null ? "" : viewModel.paymentMethodName
    flag mapping end*/
}
