/*
 * Binds the add-payment screen's views to a ProfileAddPaymentViewModel and keeps them in step with
 * its LiveData fields. Changes arrive through setViewModel or through observers on the view
 * model's error resource id, form-valid flag, status and card description, and each source sets
 * its own bit in a shared dirty-flag word. executeBindings later takes and clears that word and
 * refreshes only the views whose bits are set: the description error and text, the save button's
 * alpha, and the included progress overlay's tint and visibility. Text typed into the description
 * field flows back into the view model through an inverse listener, so the text binding runs both
 * ways.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.utils.Status;

/**
 * Dirty bits used below: 0x1 progress overlay, 0x2 error resource id, 0x4 form valid, 0x8 status,
 * 0x10 card description, 0x20 view model replaced, 0x40 full invalidation. The pairs 0x80/0x100
 * and 0x200/0x400 record which branch of the error and form-valid conditions was taken during a
 * pass.
 */
public class FragmentProfileAddPaymentBindingImpl extends FragmentProfileAddPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the ten binding slots. The include entry at index 0 says the root
        // layout includes progress_overlay, and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {4},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        // Views that have ids but no bound values, each given a fixed slot from 5 to 9 so the
        // constructor can cast them out of the bindings array by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.mainToolbar, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.card_multiline_widget, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the description field's text changes and pushes the new text into
        // viewModel.creditCardDescription, so the view model sees user edits.
        @Override
        public void onChange() {
            // Inverse of viewModel.creditCardDescription.getValue()
            //         is viewModel.creditCardDescription.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionText);
            // localize variables for thread safety
            // viewModel.creditCardDescription
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreditCardDescription = null;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.ProfileAddPaymentViewModel viewModel = mViewModel;
            // viewModel.creditCardDescription.setValue((String) callbackArg_0)
            boolean viewModelCreditCardDescriptionJavaLangObjectNull = false;

            // An edit made while no view model is set, or while its description LiveData is null,
            // is dropped without error.
            viewModelCreditCardDescriptionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCreditCardDescriptionJavaLangObjectNull) {


                viewModelCreditCardDescription = viewModel.getCreditCardDescription();

                viewModelCreditCardDescriptionJavaLangObjectNull = (viewModelCreditCardDescription) != (null);
                if (viewModelCreditCardDescriptionJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, and text change
                    // callbacks arrive there.
                    viewModelCreditCardDescription.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Binding Impl Constructor
    public FragmentProfileAddPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 10-slot array from the binding
        // tags, sIncludes and sViewsWithIds. The private constructor then picks views out by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAddPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, which matches ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.stripe.android.view.CardMultilineWidget) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.stripe.android.view.StripeEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[4]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Views that carried binding tags have them cleared after mapping. The root gets this
        // binding's own tag through setRootTag instead.
        this.descriptionInputLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included overlay as a child binding, so a change in it reaches
        // onFieldChange with local id 0.
        setContainedBinding(this.progressOverlay);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings refreshes every view and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough because 0x40 is part of every mask tested
                // in executeBindings, so it forces every branch. The assignment also replaces the
                // all-ones start value.
                mDirtyFlags = 0x40L;
        }
        // The overlay keeps its own dirty state, so it has to be invalidated separately.
        progressOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included overlay still has bindings waiting to
     * run.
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
     * Only id 92, the view model variable, is accepted. Any other id returns false, which tells
     * the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.ProfileAddPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.ProfileAddPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask that depends on the view model, so the next pass
            // re-reads each LiveData from the new model and moves the observers onto it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own bindable properties that the view model
        // changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the overlay too, because LiveData-backed bindings only observe
        // while a lifecycle owner is set.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, or 0 for the contained
     * overlay. Each handler marks its own dirty bit and returns true to ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCreditCardDescriptionErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status>) object, fieldId);
            case 4 :
                return onChangeViewModelCreditCardDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        // fieldId 0 means the whole object changed. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditCardDescriptionErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCreditCardDescriptionErrorResId, int fieldId) {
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
    private boolean onChangeViewModelStatus(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditCardDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditCardDescription, int fieldId) {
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
        // Copying the flags and then zeroing them under the lock means a change that arrives
        // during this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.fenrotra.equiemandroid.viewmodel.ProfileAddPaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> viewModelStatus = null;
        // viewModel.status.getValue()
        com.fenrotra.equiemandroid.module.utils.Status viewModelStatusGetValue = null;
        // viewModel.formValid.getValue() != null ? viewModel.formValid.getValue() : false
        boolean viewModelFormValidGetValueJavaLangObjectNullViewModelFormValidGetValueBooleanFalse = false;
        java.lang.String itemViewModelCreditCardDescription = null;
        // viewModel.formValid
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        // viewModelFormValid.getValue()
        java.lang.Boolean viewModelFormValidGetValue = null;
        // viewModel.creditCardDescription
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreditCardDescription = null;
        boolean viewModelFormValidGetValueInverse = false;
        boolean viewModelIsLoading = false;
        // viewModel.themeColor
        int viewModelThemeColor = 0;
        // viewModel.creditCardDescriptionErrorResId
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCreditCardDescriptionErrorResId = null;
        java.lang.String descriptionTextGetViewModelCreditCardDescriptionErrorResId = null;
        java.lang.Integer viewModelCreditCardDescriptionErrorResIdGetValue = null;
        // viewModel.creditCardDescription.getValue()
        java.lang.String viewModelCreditCardDescriptionGetValue = null;
        float viewModelFormValidGetValueViewModelFormValidGetValueBooleanFloat = 0f;
        // viewModel.creditCardDescriptionErrorResId.getValue() > 0
        boolean viewModelCreditCardDescriptionErrorResIdGetValueIntegerViewModelCreditCardDescriptionErrorResIdGetValueInteger0 = false;

        // 0x7e covers every bit from 0x2 to 0x40, so when only the overlay bit (0x1) is set, the
        // view model is not read at all.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 combines the error-id bit with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.creditCardDescriptionErrorResId
                    viewModelCreditCardDescriptionErrorResId = null;
                if (viewModel != null) {


                    viewModelCreditCardDescriptionErrorResId = viewModel.getCreditCardDescriptionErrorResId();
                }
                // Registering under id 1 makes later changes to this LiveData call onFieldChange
                // with localFieldId 1. Passing null when there is no view model drops the old
                // registration.
                updateLiveDataRegistration(1, viewModelCreditCardDescriptionErrorResId);

                    // read ViewModel.creditCardDescriptionErrorResId.getValue()
                    viewModelCreditCardDescriptionErrorResIdGetValue = null;
                if (viewModelCreditCardDescriptionErrorResId != null) {
                    // read ViewModel.creditCardDescriptionErrorResId.getValue()
                    viewModelCreditCardDescriptionErrorResIdGetValue = viewModelCreditCardDescriptionErrorResId.getValue();
                }


                    // read ViewModel.creditCardDescriptionErrorResId.getValue() > 0
                    viewModelCreditCardDescriptionErrorResIdGetValueIntegerViewModelCreditCardDescriptionErrorResIdGetValueInteger0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditCardDescriptionErrorResIdGetValue)) > (0);
                // Records the branch taken: 0x100 when the id is positive, 0x80 otherwise. For
                // example, a null value unboxes to 0, fails the > 0 test and sets 0x80.
                if ((dirtyFlags & 0x62L) != 0) {
                    if(viewModelCreditCardDescriptionErrorResIdGetValueIntegerViewModelCreditCardDescriptionErrorResIdGetValueInteger0) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x64 combines the form-valid bit with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.formValid
                    viewModelFormValid = null;
                if (viewModel != null) {
                    // read viewModel.formValid
                    viewModelFormValid = viewModel.isFormValid();
                }
                updateLiveDataRegistration(2, viewModelFormValid);


                    // read viewModel.formValid.getValue()
                    viewModelFormValidGetValue = null;
                if (viewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    viewModelFormValidGetValue = viewModelFormValid.getValue();
                }


                    // read viewModel.formValid.getValue() != null ? viewModel.formValid.getValue() : false
                    viewModelFormValidGetValueJavaLangObjectNullViewModelFormValidGetValueBooleanFalse = (viewModelFormValidGetValue) != (null) ? viewModelFormValidGetValue : false;
                    // read !viewModel.formValid.getValue() != null ? viewModel.formValid.getValue() : false
                    viewModelFormValidGetValueInverse = !(viewModelFormValidGetValueJavaLangObjectNullViewModelFormValidGetValueBooleanFalse);
                // A null or false formValid counts as invalid. The inverse becomes true, 0x200 is
                // set and the alpha becomes 0.4. A true value sets 0x400 and gives alpha 1.0.
                if ((dirtyFlags & 0x64L) != 0) {
                    if(viewModelFormValidGetValueInverse) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                    // read !viewModel.formValid.getValue() != null ? viewModel.formValid.getValue() : false ? 0.4f : 1.0f
                    viewModelFormValidGetValueViewModelFormValidGetValueBooleanFloat = ((viewModelFormValidGetValueInverse) ? (0.4f) : (1.0f));
            }
            // themeColor is read through a plain getter, not a LiveData, so it is only re-read
            // when the view model is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read (viewModel).themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                }
            }
            // The overlay counts as loading only when status equals LOADING. A null status or any
            // other value hides it.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read (viewModel).status
                    viewModelStatus = null;
                if (viewModel != null) {
                    // read (viewModel).status
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(3, viewModelStatus);


                if (viewModelStatus != null) {
                    // read (viewModel).status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }


                    // read (viewModel).status.getValue() == com.fenrotra.equiemandroid.module.utils.Status.LOADING
                    viewModelIsLoading = (viewModelStatusGetValue) == (Status.LOADING);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read (viewModel).creditCardDescription
                    viewModelCreditCardDescription = null;
                if (viewModel != null) {
                    // read (viewModel).creditCardDescription
                    viewModelCreditCardDescription = viewModel.getCreditCardDescription();
                }
                // Id 4 ties this LiveData to onChangeViewModelCreditCardDescription, so both a
                // view-model update and a user edit written back through the inverse listener set
                // 0x10.
                updateLiveDataRegistration(4, viewModelCreditCardDescription);


                if (viewModelCreditCardDescription != null) {
                    // read (viewModel).creditCardDescription.getValue()
                    viewModelCreditCardDescriptionGetValue = viewModelCreditCardDescription.getValue();
                }


                    // read (viewModel).creditCardDescription.getValue()
                    itemViewModelCreditCardDescription = viewModelCreditCardDescriptionGetValue;
            }
        }
        // The string lookup runs only on the positive branch (0x100), so a zero or null id never
        // reaches getString.
        if ((dirtyFlags & 0x100L) != 0) {


                // read the error message for viewModel.creditCardDescriptionErrorResId.getValue()
                descriptionTextGetViewModelCreditCardDescriptionErrorResId = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditCardDescriptionErrorResIdGetValue));
        }
        // For a non-positive id the error becomes the empty string. For example, an id of 0 gives
        // error "" and errorEnabled false.
        if ((dirtyFlags & 0x62L) != 0) {


                // read ViewModel.creditCardDescriptionErrorResId.getValue() > 0 ? error message : ""
                descriptionTextGetViewModelCreditCardDescriptionErrorResId = ((viewModelCreditCardDescriptionErrorResIdGetValueIntegerViewModelCreditCardDescriptionErrorResIdGetValueInteger0) ? (descriptionTextGetViewModelCreditCardDescriptionErrorResId) : (""));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.descriptionInputLayout.setError(descriptionTextGetViewModelCreditCardDescriptionErrorResId);
            this.descriptionInputLayout.setErrorEnabled(viewModelCreditCardDescriptionErrorResIdGetValueIntegerViewModelCreditCardDescriptionErrorResIdGetValueInteger0);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so the round
        // trip through the inverse listener does not reset the field.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemViewModelCreditCardDescription);
        }
        // The watcher is attached only on full invalidation (0x40), so it is installed once per
        // invalidateAll and not on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.progressOverlay.setCustomTint(viewModelThemeColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shows the overlay only while status is LOADING.
            this.progressOverlay.setVisible(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The alpha is applied only when the build SDK level is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(viewModelFormValidGetValueViewModelFormValidGetValueBooleanFloat);
            }
        }
        // Runs the overlay's own pending bindings after its tint and visibility have been set
        // above.
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
