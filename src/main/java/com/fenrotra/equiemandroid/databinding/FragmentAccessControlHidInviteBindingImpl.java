/*
 * Keeps the HID invite views in step with HiDInviteViewModel: the code field shows and edits the
 * invitation code, the input layout shows an error string derived from an error resource id, and
 * the save button fades while the form is invalid. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose inputs changed. Text typed into the code field travels the
 * other way, through invitationCodeTextandroidTextAttrChanged, into the view model's invitation
 * code LiveData.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrotra.equiemandroid.R;

public class FragmentAccessControlHidInviteBindingImpl extends FragmentAccessControlHidInviteBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 4 to 13 of the bindings array; slots 0 to 3 have no entry here and
     * are cast from the mapped array in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.mainToolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.accessPassIcon, 10);
        sViewsWithIds.put(R.id.add_access_pass_hint, 11);
        sViewsWithIds.put(R.id.saveProgressBar, 12);
        sViewsWithIds.put(R.id.imageView, 13);
    }
    // variables
    private InverseBindingListener invitationCodeTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invitationCode.getValue()
            //         is viewModel.invitationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(invitationCodeText);
            // viewModel.invitationCode != null
            boolean viewModelInvitationCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invitationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvitationCode = null;
            // viewModel
            com.fenrotra.equiemandroid.hid.viewmodel.HiDInviteViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvitationCode = viewModel.getInvitationCode();

                viewModelInvitationCodeJavaLangObjectNull = (viewModelInvitationCode) != (null);
                if (viewModelInvitationCodeJavaLangObjectNull) {




                    // The text-change callback runs on the main thread, which
                    // MutableLiveData.setValue requires.
                    viewModelInvitationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 form validity, 0x2 error id, 0x4 invitation code, 0x8 view model,
     * 0x10 full refresh. The start value -1 marks everything pending until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccessControlHidInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, indices 0 to 13, covering every index used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAccessControlHidInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the LiveData slot count, matching registrations 0 to 2 in executeBindings and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[1]
            , (com.fenrotra.equiemandroid.views.components.HiDInviteCodeEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // These four views fill slots 0 to 3, which sViewsWithIds does not list; their tags are
        // reset to null once the fields hold them.
        this.coordinatorLayout.setTag(null);
        this.invitationCodeInputLayout.setTag(null);
        this.invitationCodeText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial state and the text watcher
        // is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x10 is part of every mask
                // executeBindings tests against the incoming bits, so all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including one set by a LiveData callback, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 is the only variable this binding accepts; any other id returns false so the
        // caller knows it was ignored.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.hid.viewmodel.HiDInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrotra.equiemandroid.hid.viewmodel.HiDInviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of each of the three section masks, so a new model re-reads all
            // three LiveData and re-registers their observers in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 form validity, 1 error
        // id, 2 invitation code. A true result tells the caller a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInvitationCodeErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelInvitationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitationCodeErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInvitationCodeErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvitationCode, int fieldId) {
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
        // Copying and zeroing mDirtyFlags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInvitationCodeErrorResIdLiveDataGetValueViewModelInvitationCodeErrorResId = 0;
        java.lang.Boolean viewModelFormValidLiveDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValidLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInvitationCodeErrorResIdLiveData = null;
        java.lang.String viewModelInvitationCodeString = null;
        com.fenrotra.equiemandroid.hid.viewmodel.HiDInviteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvitationCode = null;
        java.lang.Integer viewModelInvitationCodeErrorResIdLiveDataGetValue = null;
        float viewModelFormValidLiveDataGetValueViewModelFormValid = 0.0f;
        boolean viewModelInvitationCodeErrorResIdLiveDataGetValueBoolean0 = false;
        java.lang.String viewModelInvitationCodeErrorResIdLiveDataGetValueViewModelInvitationCodeErrorResIdViewModelInvitationCodeErrorResId = null;
        boolean viewModelFormValidLiveDataGetValueBoolean0 = false;

        // 0x1f covers the five input bits; each nested block then re-reads only the LiveData whose
        // own bit, the model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Form validity drives the save button's alpha: true gives 1.0f, while false or a null
            // value, which safeUnbox turns into false, gives 0.4f.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.formValid
                            viewModelFormValidLiveData = viewModel.isFormValid();
                        }
                        // Re-registering on every pass keeps slot 0 observing the current model's
                        // LiveData, or nothing when the model is null.
                        updateLiveDataRegistration(0, viewModelFormValidLiveData);


                        if (viewModelFormValidLiveData != null) {
                            // read viewModel.formValid.getValue()
                            viewModelFormValidLiveDataGetValue = viewModelFormValidLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                        viewModelFormValidLiveDataGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidLiveDataGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelFormValidLiveDataGetValueBoolean0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.formValid.getValue() ? 1.0f : 0.4f
                    viewModelFormValidLiveDataGetValueViewModelFormValid = (viewModelFormValidLiveDataGetValueBoolean0) ? (1.0f) : (0.4f);
            }
            // The error id is unboxed with null read as 0, and only values above 0 count as an
            // error, so 0 or a negative id clears it.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.invitationCodeErrorResId
                            viewModelInvitationCodeErrorResIdLiveData = viewModel.getInvitationCodeErrorResId();
                        }
                        updateLiveDataRegistration(1, viewModelInvitationCodeErrorResIdLiveData);


                        if (viewModelInvitationCodeErrorResIdLiveData != null) {
                            // read viewModel.invitationCodeErrorResId.getValue()
                            viewModelInvitationCodeErrorResIdLiveDataGetValue = viewModelInvitationCodeErrorResIdLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.invitationCodeErrorResId.getValue())
                        viewModelInvitationCodeErrorResIdLiveDataGetValueViewModelInvitationCodeErrorResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInvitationCodeErrorResIdLiveDataGetValue);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.invitationCodeErrorResId.getValue())) > (0)
                        viewModelInvitationCodeErrorResIdLiveDataGetValueBoolean0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelInvitationCodeErrorResIdLiveDataGetValue)) > (0);
                    // 0x40 marks an error id above zero and gates the getString lookup below; 0x20
                    // marks the other case.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelInvitationCodeErrorResIdLiveDataGetValueBoolean0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
            // The code string is read without conversion; a null model or LiveData leaves it null
            // for setText.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.invitationCode
                            viewModelInvitationCode = viewModel.getInvitationCode();
                        }
                        updateLiveDataRegistration(2, viewModelInvitationCode);


                        if (viewModelInvitationCode != null) {
                            // read viewModel.invitationCode.getValue()
                            viewModelInvitationCodeString = viewModelInvitationCode.getValue();
                        }
            }
        }
        // getString runs only for ids above zero, so 0 or null never reaches resource lookup. For
        // example, an id of 0 skips this and the next block picks the empty string.
        if ((dirtyFlags & 0x40L) != 0) {
                // read getString(viewModel.invitationCodeErrorResId.getValue())
                viewModelInvitationCodeErrorResIdLiveDataGetValueViewModelInvitationCodeErrorResIdViewModelInvitationCodeErrorResId = getRoot().getContext().getString(viewModelInvitationCodeErrorResIdLiveDataGetValueViewModelInvitationCodeErrorResId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // an error id above 0 shows its text, otherwise the error is cleared
                viewModelInvitationCodeErrorResIdLiveDataGetValueViewModelInvitationCodeErrorResIdViewModelInvitationCodeErrorResId = (viewModelInvitationCodeErrorResIdLiveDataGetValueBoolean0) ? (viewModelInvitationCodeErrorResIdLiveDataGetValueViewModelInvitationCodeErrorResIdViewModelInvitationCodeErrorResId) : ("");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both setters use the same condition, so the message and the enabled state change
            // together within one pass.
            this.invitationCodeInputLayout.setError(viewModelInvitationCodeErrorResIdLiveDataGetValueViewModelInvitationCodeErrorResIdViewModelInvitationCodeErrorResId);
            this.invitationCodeInputLayout.setErrorEnabled(viewModelInvitationCodeErrorResIdLiveDataGetValueBoolean0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when the model, the invitation code value or a full refresh is dirty.
            TextViewBindingAdapter.setText(this.invitationCodeText, viewModelInvitationCodeString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only on a full refresh, bit 0x10, which the constructor
            // triggers; a new view model does not reinstall it, since the listener reads
            // mViewModel at each change.
            TextViewBindingAdapter.setTextWatcher(this.invitationCodeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, invitationCodeTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Alpha is applied only when the build SDK level is 11 or higher; below that the
            // button keeps its current alpha.
            if(getBuildSdkInt() >= 11) {
                    this.saveButton.setAlpha(viewModelFormValidLiveDataGetValueViewModelFormValid);
            }
        }
    }
}
