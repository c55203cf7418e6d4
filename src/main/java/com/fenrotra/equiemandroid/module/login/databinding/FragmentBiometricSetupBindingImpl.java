/*
 * Implements the biometric setup binding by mapping the inflated views into an array, clearing
 * their binding tags and wiring the enable and decline buttons to two click listeners. Clicks come
 * back to _internalCallbackOnClick with the listener's source id; it reads the current view model
 * at click time and calls shouldEnableBiometric with true or false. A dirty-flag bit mask, guarded
 * by synchronizing on this, records what changed; executeBindings clears it and attaches the
 * listeners only when the invalidate-all flag is set.
 */
package com.fenrotra.equiemandroid.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.login.BR;
import com.fenrotra.equiemandroid.module.login.R;
import com.fenrotra.equiemandroid.module.login.generated.callback.OnClickListener;

public class FragmentBiometricSetupBindingImpl extends FragmentBiometricSetupBinding implements com.fenrotra.equiemandroid.module.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the seven-entry bindings array; slots 0 to 2, the
        // scroll view root, the enable button and the decline button, are filled from the views'
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logInBiometricIcon, 3);
        sViewsWithIds.put(R.id.logInBiometricTextView, 4);
        sViewsWithIds.put(R.id.logInBiometricDescriptionTextView, 5);
        sViewsWithIds.put(R.id.logInDeclineBiometricHint, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentBiometricSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBiometricSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these three views once they are held in
        // fields.
        this.logInDeclineBiometricButton.setTag(null);
        this.logInEnableBiometricButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the one executeBindings checks before attaching the click listeners,
                // so this is what makes the first binding pass wire the buttons.
                mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than BR.viewModel, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenrotra.equiemandroid.module.login.viewmodel.BiometricSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.module.login.viewmodel.BiometricSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0x1 is raised, which executeBindings never tests, so setting the model
            // does not touch the listeners; clicks still see it because the callbacks read
            // mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so there is never a change here
        // that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so that flags raised while this pass runs
            // are left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.login.viewmodel.BiometricSetupViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.logInDeclineBiometricButton.setOnClickListener(mCallback6);
            this.logInEnableBiometricButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Enable button click; when no view model has been set the click does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenrotra.equiemandroid.module.login.viewmodel.BiometricSetupViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shouldEnableBiometric(true);
                }
                break;
            }
            // Decline button click, with the same null check, asking the view model not to enable
            // biometrics.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenrotra.equiemandroid.module.login.viewmodel.BiometricSetupViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shouldEnableBiometric(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
