/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel. The email field is two-way with
 * viewModel.email, the field's error comes from errorTextId, the progress bar follows result's
 * status, and the send button's alpha follows formValid while its click calls submit. Each
 * LiveData, the view model and a full refresh have one bit in mDirtyFlags: changes set bits, and
 * executeBindings clears them and updates only the views whose bits are set. Typing flows back
 * through the inverse listener, and taps reach submit through _internalCallbackOnClick.
 */
package com.fenrotra.equiemandroid.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.login.BR;
import com.fenrotra.equiemandroid.module.login.R;
import com.fenrotra.equiemandroid.module.login.generated.callback.OnClickListener;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.fenrotra.equiemandroid.module.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression are mapped to their slot in the bindings array
        // so mapBindings can find them; slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainToolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.forgotPasswordIcon, 7);
        sViewsWithIds.put(R.id.forgotPasswordLabel, 8);
        sViewsWithIds.put(R.id.forgotPasswordDescriptionLabel, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the email field and writes the text into viewModel.email,
        // skipping the write while the view model or its email LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            com.fenrotra.equiemandroid.module.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {



                    // The new value comes back through the email observer and sets flag 0x1;
                    // TextViewBindingAdapter.setText then finds the same text already shown and
                    // leaves the field alone, so typing isn't disturbed.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: the root, the four bound views and the five
        // views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData the binding observes, local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[2]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[3]
            );
        // The tags that located these views for mapBindings are cleared now that the views are
        // held in fields.
        this.emailText.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.sendEmailButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is in every mask executeBindings checks (0x31, 0x32, 0x34, 0x38 and 0x20 itself),
        // so this one bit reruns every binding, listener wiring included.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag waits for executeBindings; with no included layouts there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id leaves the binding unchanged and
        // returns false so the caller can tell.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenrotra.equiemandroid.module.login.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.module.login.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the four LiveData masks but not in the lone 0x20 check, so a new view
            // model makes all four LiveData be read and registered again, while the watcher and
            // click listener stay as they were set.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change to observers of this binding's viewModel property before scheduling
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0
        // email, 1 errorTextId, 2 result, 3 formValid; true means the change was taken and a
        // rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTextId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelResult((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.Boolean>>) object, fieldId);
            case 3 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // A LiveData change arrives as BR._all, which sets this field's bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.Boolean>> ViewModelResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorTextId = null;
        java.lang.Integer viewModelErrorTextIdGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorTextIdGetValue = 0;
        boolean viewModelErrorTextIdInt0 = false;
        java.lang.String viewModelErrorTextIdContextGetString = null;
        androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.Boolean>> viewModelResult = null;
        com.fenrotra.equiemandroid.module.utils.Resource<java.lang.Boolean> viewModelResultGetValue = null;
        com.fenrotra.equiemandroid.module.utils.Status viewModelResultStatus = null;
        int viewModelResultStatusLOADINGViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.Boolean viewModelFormValidGetValue = null;
        float viewModelFormValidFloat10fFloat04f = 0f;
        com.fenrotra.equiemandroid.module.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;

        // 0x3f covers all six flags; each block below runs when its LiveData, the view model
        // (0x10) or a full refresh (0x20) is dirty, e.g. 0x31 for email.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Moves the observer to the current email LiveData, or drops it when there is
                    // none, so changes from a replaced view model's LiveData no longer arrive.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTextId
                        viewModelErrorTextId = viewModel.getErrorTextId();
                    }
                    updateLiveDataRegistration(1, viewModelErrorTextId);


                    if (viewModelErrorTextId != null) {
                        // read viewModel.errorTextId.getValue()
                        viewModelErrorTextIdGetValue = viewModelErrorTextId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorTextId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorTextIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorTextIdGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorTextId.getValue())) > (0)
                    viewModelErrorTextIdInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelErrorTextIdGetValue) > (0);
                // safeUnbox turns a null id into 0, and only ids above 0 are looked up as strings;
                // e.g. null gives 0, so the field gets empty error text with error display turned
                // off.
                if (viewModelErrorTextIdInt0) {
                    // read context.getString(viewModel.errorTextId.getValue())
                    viewModelErrorTextIdContextGetString = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorTextIdGetValue);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    updateLiveDataRegistration(2, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.getValue()
                        viewModelResultGetValue = viewModelResult.getValue();
                    }


                    // A null result leaves the status null, which, like any status but LOADING,
                    // gives GONE.
                    if (viewModelResultGetValue != null) {
                        // read viewModel.result.getValue().status
                        viewModelResultStatus = viewModelResultGetValue.getStatus();
                    }


                    // read viewModel.result.getValue().status == Status.LOADING ? View.VISIBLE : View.GONE
                    viewModelResultStatusLOADINGViewVISIBLEViewGONE = ((viewModelResultStatus == com.fenrotra.equiemandroid.module.utils.Status.LOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(3, viewModelFormValid);


                    // safeUnbox turns a null formValid into false, so the button is dimmed to 0.4
                    // until formValid is true; alpha is all this changes, since the click listener
                    // is set regardless.
                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue()) ? 1.0f : 0.4f
                    viewModelFormValidFloat10fFloat04f = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue)) ? (1.0f) : (0.4f));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmailGetValue);
        }
        // Only 0x20 runs this block, and invalidateAll is what sets that bit, so the text watcher
        // and click listener are attached on a full refresh, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextandroidTextAttrChanged);
            this.sendEmailButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.emailTextInputLayout.setError(viewModelErrorTextIdInt0 ? viewModelErrorTextIdContextGetString : "");
            this.emailTextInputLayout.setErrorEnabled(viewModelErrorTextIdInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.progressBar.setVisibility(viewModelResultStatusLOADINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.sendEmailButton.setAlpha(viewModelFormValidFloat10fFloat04f);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenrotra.equiemandroid.module.login.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;



        // Handles clicks from mCallback7, which was made with source id 1; the id isn't checked
        // because it is the only click callback here, and a tap does nothing while no view model
        // is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.errorTextId
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): viewModel.formValid
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
