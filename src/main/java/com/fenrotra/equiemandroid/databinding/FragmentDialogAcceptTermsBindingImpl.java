/*
 * Ties the accept-terms dialog to an AcceptTCsDialogViewModel in both directions. hasAccepted
 * drives the checkbox, and checkbox changes write back to hasAccepted; clicks on the terms row
 * call toggleTermsAccepted; the accept request's status dims the content while it is loading.
 * LiveData changes and setViewModel set bits in mDirtyFlags under the instance lock, and
 * executeBindings consumes those bits, re-reading only the affected values and writing them to the
 * views. The listeners are installed only in the full pass that invalidateAll requests from the
 * constructor.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentDialogAcceptTermsBindingImpl extends FragmentDialogAcceptTermsBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 9 hold views without binding expressions; slots 0 to 3 (root, inner layout, terms
     * row, checkbox) are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contractImageView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.termsCheckBoxLabel, 6);
        sViewsWithIds.put(R.id.negativeButton, 7);
        sViewsWithIds.put(R.id.positiveButton, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner layout from slot 1, whose alpha follows the request status.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click handler for the terms row, created with source id 1, which _internalCallbackOnClick
     * does not inspect.
     */
    private final android.view.View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into viewModel.hasAccepted when the box changes; nothing is
        // stored while the view model or hasAccepted is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.hasAccepted.getValue()
            //         is viewModel.hasAccepted.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = termsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.hasAccepted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAccepted = null;
            // viewModel.hasAccepted != null
            boolean viewModelHasAcceptedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.AcceptTCsDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelHasAccepted = viewModel.getHasAccepted();

                viewModelHasAcceptedJavaLangObjectNull = (viewModelHasAccepted) != (null);
                if (viewModelHasAcceptedJavaLangObjectNull) {



                    // If slot 1 is observing this LiveData, the write marks 0x2 and schedules
                    // setChecked with the same value.
                    viewModelHasAccepted.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * 10 is the slot count for views 0 to 9.
     */
    public FragmentDialogAcceptTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAcceptTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is the accept request and slot 1 is hasAccepted. The casts follow
        // the base constructor order, e.g. slot 2 becomes terms and slot 3 termsCheckBox.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.terms.setTag(null);
        this.termsCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 lies inside both the 0xd and 0xe masks, and it alone guards listener installation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only variable id 92 (viewModel); any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id of viewModel
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.AcceptTCsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 lies inside both 0xd and 0xe, so both LiveData values are re-read and re-registered
     * against the new model.
     */
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.AcceptTCsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptTermsConditionsRequest((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler: sets 0x1 for fieldId 0 and ignores any other field id.
     */
    private boolean onChangeViewModelAcceptTermsConditionsRequest(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.Boolean>> ViewModelAcceptTermsConditionsRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes that arrive during the pass queue
     * a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.Boolean>> viewModelAcceptTermsConditionsRequest = null;
        com.fenrotra.equiemandroid.module.utils.Status viewModelAcceptTermsConditionsRequestGetValueStatus = null;
        boolean viewModelHasAcceptedGet = false;
        float viewModelAcceptTermsConditionsRequestViewAndroidDrawableErrorViewFloat1f = 0;
        com.fenrotra.equiemandroid.module.utils.Resource<java.lang.Boolean> viewModelAcceptTermsConditionsRequestGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAccepted = null;
        boolean viewModelAcceptTermsConditionsRequestGetValueStatusEquals = false;
        com.fenrotra.equiemandroid.viewmodel.AcceptTCsDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: the request turns LOADING, which sets 0x1; 0x1 & 0xd is non-zero, the
            // status compares equal, and alpha becomes 0.4. Any other status, or a null Resource
            // or LiveData, gives 1.0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptTermsConditionsRequest
                        viewModelAcceptTermsConditionsRequest = viewModel.getAcceptTermsConditionsRequest();
                    }
                // Re-registering slot 0 on each pass follows the LiveData returned by the current
                // view model.
                updateLiveDataRegistration(0, viewModelAcceptTermsConditionsRequest);


                if (viewModelAcceptTermsConditionsRequest != null) {
                    // read viewModel.acceptTermsConditionsRequest.getValue()
                    viewModelAcceptTermsConditionsRequestGetValue = viewModelAcceptTermsConditionsRequest.getValue();
                }


                    if (viewModelAcceptTermsConditionsRequestGetValue != null) {
                        // read viewModel.acceptTermsConditionsRequest.getValue().getStatus()
                        viewModelAcceptTermsConditionsRequestGetValueStatus = viewModelAcceptTermsConditionsRequestGetValue.getStatus();
                    }


                    // read viewModel.acceptTermsConditionsRequest.getValue().getStatus() == Status.LOADING
                    viewModelAcceptTermsConditionsRequestGetValueStatusEquals = (viewModelAcceptTermsConditionsRequestGetValueStatus) == (com.fenrotra.equiemandroid.module.utils.Status.LOADING);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAcceptTermsConditionsRequestGetValueStatusEquals) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.acceptTermsConditionsRequest.getValue().getStatus() == Status.LOADING ? 0.4f : 1.0f
                    viewModelAcceptTermsConditionsRequestViewAndroidDrawableErrorViewFloat1f = ((viewModelAcceptTermsConditionsRequestGetValueStatusEquals) ? (0.4f) : (1.0f));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasAccepted
                        viewModelHasAccepted = viewModel.getHasAccepted();
                    }
                updateLiveDataRegistration(1, viewModelHasAccepted);


                if (viewModelHasAccepted != null) {
                    // read viewModel.hasAccepted.getValue()
                    viewModelHasAcceptedGet = ViewDataBinding.safeUnbox(viewModelHasAccepted.getValue());
                }
            }
        }
        // setAlpha needs API 11; on older builds the dimming is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(viewModelAcceptTermsConditionsRequestViewAndroidDrawableErrorViewFloat1f);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only in the full pass: the row click goes to mCallback21, and the checkbox gets no
            // change listener of its own, only the inverse listener that feeds hasAccepted.
            this.terms.setOnClickListener(mCallback21);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reflects hasAccepted on the box, including any change made by toggleTermsAccepted
            // after a row click.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelHasAcceptedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Handles the terms row click by calling toggleTermsAccepted; sourceId is not inspected,
        // and the click does nothing while no view model is set.
        com.fenrotra.equiemandroid.viewmodel.AcceptTCsDialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.toggleTermsAccepted();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.acceptTermsConditionsRequest
        0x2L: viewModel.hasAccepted
        0x4L: viewModel
        0x8L: all bindings
        0x10L / 0x20L: viewModel.acceptTermsConditionsRequest.getValue().getStatus() == Status.LOADING is false / true
    */
}
