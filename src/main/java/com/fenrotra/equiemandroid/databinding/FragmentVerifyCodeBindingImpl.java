/*
 * Binds the verify-code screen's views to a OneTimeVerificationViewModel in both directions. Three
 * observed LiveData values (form validity, error resource id and the code text) and the view model
 * reference each set a bit in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits and pushes fresh values into the button alpha, the input error, the hint and
 * the code field, touching only the views whose bits are set. Typing flows back the other way: a
 * text watcher, attached only when the initial-bind bit 0x10 is set, calls
 * verifyCodeTextandroidTextAttrChanged, which writes the text into viewModel.verificationCode.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentVerifyCodeBindingImpl extends FragmentVerifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no child bindings to create for this layout.
        sIncludes = null;
        // Views that only need lookup get fixed slots 5 to 15 of the 16-slot array. Slots 0 to 4
        // are the root and the four bound views, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.mainToolbar, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.oneTimeVerifyIcon, 11);
        sViewsWithIds.put(R.id.verifyProgressBar, 12);
        sViewsWithIds.put(R.id.codeNotRecievedTextView, 13);
        sViewsWithIds.put(R.id.resendButton, 14);
        sViewsWithIds.put(R.id.resendProgressBar, 15);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener verifyCodeTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.verificationCode. If the view model or
        // that LiveData is null, the typed text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.getValue()
            //         is viewModel.verificationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode = null;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCode = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {

                    viewModelVerificationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0x1-0x4: observed live data, 0x8: viewModel, 0x10: initial bind, 0x20+: branch flags
    private long mDirtyFlags = -1L;

    public FragmentVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the 5 tagged slots plus the 11 ids in sViewsWithIds. The private constructor
        // below relies on each view being at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 is formValid, 1 is the error id and 2 is
        // verificationCode, matching updateLiveDataRegistration and onFieldChange. The casts must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[2]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[4]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views. setRootTag then
        // links the root view to this binding.
        this.coordinatorLayout.setTag(null);
        this.oneTimeVerificationVerifyHint.setTag(null);
        this.verificationCodeTextInputLayout.setTag(null);
        this.verifyCodeButton.setTag(null);
        this.verifyCodeText.setTag(null);
        setRootTag(root);
        // Forces the first full bind, which is also the only point where the text watcher gets
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in. Every section mask in executeBindings
                // (0x19, 0x18, 0x1a, 0x1c, 0x10) contains 0x10, so this single bit refreshes every
                // view.
                mDirtyFlags = 0x10L;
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
        // 92 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask except the lone 0x10 contains 0x8, so a new view model makes
            // executeBindings reread all its properties and re-point the three LiveData
            // registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler sets its
        // slot's dirty bit (0x1, 0x2 or 0x4) and returns true to report a change; unknown slots
        // report none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVerificationCodeErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.String viewModelEmail = null;
        java.lang.String oneTimeVerificationVerifyHintString = null;
        int localizeAppViewModelVerificationCodeErrorRes0 = 0;
        java.lang.Integer viewModelVerificationCodeErrorResIdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVerificationCodeErrorResId = null;
        java.lang.String stringValueOfLocalizeAppViewModelVerificationCodeErrorRes0 = null;
        float viewModelFormValidViewAlphaJavaLangFloat00Viewsvtrue = 0f;
        java.lang.String viewModelVerificationCodeString = null;
        boolean viewModelVerificationCodeErrorResIdBoolean = false;
        java.lang.Boolean viewModelFormValidJavaLangBooleanTrue = null;
        com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode = null;
        boolean viewModelFormValidBoolean = false;

        // 0x1f is the union of the observed, view-model and initial bits. The branch bits above
        // 0x1f are set only on the local copy further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is formValid (0x1), view model (0x8) or initial bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.isFormValid();
                    }
                    // Re-points slot 0 at the current formValid, or at nothing when the view model
                    // is null, so a replaced view model's LiveData stops driving this view.
                    updateLiveDataRegistration(0, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidJavaLangBooleanTrue = viewModelFormValid.getValue();
                    }


                    // safeUnbox turns a null value into false, so an unset formValid dims the
                    // button.
                    viewModelFormValidBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidJavaLangBooleanTrue);
                // 0x40 and 0x20 record on the local copy which side of the alpha choice was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelFormValidBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // Example: formValid true gives alpha 1.0; false or null gives 0.4.
                    viewModelFormValidViewAlphaJavaLangFloat00Viewsvtrue = (viewModelFormValidBoolean) ? (1.0f) : (0.4f);
            }
            // email is read directly, not observed, so the hint updates only when the view model
            // is replaced or on the initial bind.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }


                    // read @string/one_time_verification_verify_hint
                    oneTimeVerificationVerifyHintString = this.oneTimeVerificationVerifyHint.getResources().getString(R.string.one_time_verification_verify_hint, viewModelEmail);
            }
            // 0x1a is the error id (0x2), view model (0x8) or initial bind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verificationCodeErrorResId
                        viewModelVerificationCodeErrorResId = viewModel.getVerificationCodeErrorResId();
                    }
                    updateLiveDataRegistration(1, viewModelVerificationCodeErrorResId);


                    if (viewModelVerificationCodeErrorResId != null) {
                        // read viewModel.verificationCodeErrorResId.getValue()
                        viewModelVerificationCodeErrorResIdValue = viewModelVerificationCodeErrorResId.getValue();
                    }


                    // A null id unboxes to 0, and only a positive id counts as an error. Example:
                    // null or 0 leaves errorEnabled false with an empty error string.
                    localizeAppViewModelVerificationCodeErrorRes0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerificationCodeErrorResIdValue);
                    viewModelVerificationCodeErrorResIdBoolean = localizeAppViewModelVerificationCodeErrorRes0 > 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelVerificationCodeErrorResIdBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1c is verificationCode (0x4), view model (0x8) or initial bind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    updateLiveDataRegistration(2, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.getValue()
                        viewModelVerificationCodeString = viewModelVerificationCode.getValue();
                    }
            }
        }
        // Resolves the error text from the id computed above. Example: an id above 0 gives
        // getString(id), otherwise "".
        if ((dirtyFlags & 0x1a) != 0) {
            // read viewModel.verificationCodeErrorResId > 0 ? getString(viewModel.verificationCodeErrorResId) : ""
            stringValueOfLocalizeAppViewModelVerificationCodeErrorRes0 = ((viewModelVerificationCodeErrorResIdBoolean) ? (getRoot().getContext().getString(localizeAppViewModelVerificationCodeErrorRes0)) : ("")
);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setAlpha exists only from SDK 11, so below that the button keeps its current alpha.
            if (getBuildSdkInt() >= 11) {
                    this.verifyCodeButton.setAlpha(viewModelFormValidViewAlphaJavaLangFloat00Viewsvtrue);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneTimeVerificationVerifyHint, oneTimeVerificationVerifyHintString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.verificationCodeTextInputLayout.setError(stringValueOfLocalizeAppViewModelVerificationCodeErrorRes0);
            this.verificationCodeTextInputLayout.setErrorEnabled(viewModelVerificationCodeErrorResIdBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the LiveData text into the field. This also runs after the watcher's own
            // write marks bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeText, viewModelVerificationCodeString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only with the initial-bind bit. The three null callbacks leave only the inverse
            // listener, which fires as the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeTextandroidTextAttrChanged);
        }
    }
}
