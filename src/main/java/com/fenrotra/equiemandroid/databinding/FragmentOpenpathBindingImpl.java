/*
 * Binds a coordinator-layout screen to an access-control view model. Four LiveData values (avatar
 * URL, action in progress, provisioned, has access) drive the card image, the hint and status
 * texts and which layouts are visible. A click on the request button calls the view model's
 * requestAccess. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers observers and pushes the values to the views. The flag word is shared state guarded
 * by the instance lock, so every change source and the binding pass work on one consistent set of
 * bits.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.R;

/**
 * Implementing the listener interface lets the single OnClickListener built in the constructor
 * route clicks back to _internalCallbackOnClick.
 */
public class FragmentOpenpathBindingImpl extends FragmentOpenpathBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings has nothing to resolve through
        // sIncludes.
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 10 to 19 of the
        // bindings array. Slots 0 to 9 hold the root and the expression-bound views, which are
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.mainToolbar, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.coordinatorLayout, 14);
        sViewsWithIds.put(R.id.avatarImageView, 15);
        sViewsWithIds.put(R.id.guidelineStart, 16);
        sViewsWithIds.put(R.id.guidelineEnd, 17);
        sViewsWithIds.put(R.id.access_control_icon, 18);
        sViewsWithIds.put(R.id.actionProgressBar, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    /**
     * One listener serves every rebind; it carries source id 1 and forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // bits 0-3: viewModel LiveData fields, bit 4: viewModel, bit 5: initial bind
    private long mDirtyFlags = -1L;

    /**
     * The bindings array is sized at 20 so that slots 0 through 19 fit, and mapBindings fills it
     * from root before the private constructor runs.
     */
    public FragmentOpenpathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentOpenpathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching LiveData slots 0 to 3 in
        // onFieldChange. The casts must follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[9]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing these tags removes the markers mapBindings used to locate the expression-bound
        // views.
        this.accessControlHintSubtitle.setTag(null);
        this.activeStatusIcon.setTag(null);
        this.activeStatusText.setTag(null);
        this.bgImageView.setTag(null);
        this.cardLayout.setTag(null);
        // Slot 0 holds the layout root.
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.noCardLayout.setTag(null);
        this.processingHintText.setTag(null);
        this.requestAccessButton.setTag(null);
        this.statusLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is needed, because every mask in executeBindings
                // includes 0x20, so every branch runs and the listener is attached. This also
                // replaces the -1 the field starts with.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial-bind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id this binding uses for the view model. Any other id returns false,
        // so the caller can tell the value was not applied.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.openpath.viewmodel.OpenpathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.openpath.viewmodel.OpenpathViewModel ViewModel) {
        // Only the reference is stored here. The new model's LiveData is subscribed on the next
        // executeBindings, which re-reads every value because 0x10 is in every mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 92 changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so case N must set bit
        // 1<<N. An unknown id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsActionInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsProvisioned((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasAccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed. Only then is bit 0x1 set and true
        // returned, which tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsActionInProgress, int fieldId) {
        // This follows the same rule as onChangeViewModelAvatarUrl and sets bit 0x2 for the
        // in-progress flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProvisioned(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProvisioned, int fieldId) {
        // This follows the same rule and sets bit 0x4 for the provisioned flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAccess, int fieldId) {
        // This follows the same rule and sets bit 0x8 for the access flag.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String activeStatusTextAndroidStringAccessControlKeyActivatedActiveStatusTextAndroidStringAccessControlKeyProcessingActiveStatusTextViewgetResourcesGetString = null;
        java.lang.String viewModelIsActionInProgressGetValueAccessControlHintSubtitleAndroidResourcesGetStringAccessControlHintSubtitleAndroidResourcesGetString = null;
        boolean notViewModelIsProvisionedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        boolean notViewModelHasAccessGetValue = false;
        // The view model is read once, so the whole pass works from a single reference.
        com.fenrotra.equiemandroid.openpath.viewmodel.OpenpathViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActionInProgress = null;
        boolean viewModelIsActionInProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAccess = null;
        boolean viewModelHasAccessGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProvisioned = null;
        boolean viewModelIsProvisionedGetValue = false;

        // 0x3f covers all six defined bits. Each inner mask combines one LiveData bit with the
        // view-model bit 0x10 and the initial-bind bit 0x20. For example, if only avatarUrl
        // changed, dirtyFlags is 0x1, so only the 0x31 branch reads data and later only
        // bgImageView is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.avatarUrl : null
                    viewModelAvatarUrl = (viewModel != null) ? viewModel.getAvatarUrl() : null;

                    // Points the slot 0 observer at the current LiveData. With a null view model
                    // this passes null, no value is read and viewModelAvatarUrlGetValue stays
                    // null.
                    updateLiveDataRegistration(0, viewModelAvatarUrl);

                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.isActionInProgress : null
                    viewModelIsActionInProgress = (viewModel != null) ? viewModel.isActionInProgress() : null;

                    // safeUnbox then turns a missing view model or a null value into false, so the
                    // hint falls back to the not-provisioned string.
                    updateLiveDataRegistration(1, viewModelIsActionInProgress);

                    // read viewModel.isActionInProgress.getValue()
                    viewModelIsActionInProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionInProgress != null ? viewModelIsActionInProgress.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsActionInProgressGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModelIsActionInProgressGetValue ? @string/access_control_openpath_provisioning_hint : @string/access_control_openpath_not_provisioned_hint
                    viewModelIsActionInProgressGetValueAccessControlHintSubtitleAndroidResourcesGetStringAccessControlHintSubtitleAndroidResourcesGetString = ((viewModelIsActionInProgressGetValue) ? (accessControlHintSubtitle.getResources().getString(R.string.access_control_openpath_provisioning_hint)) : (accessControlHintSubtitle.getResources().getString(R.string.access_control_openpath_not_provisioned_hint)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.isProvisioned : null
                    viewModelIsProvisioned = (viewModel != null) ? viewModel.isProvisioned() : null;

                    // A null or false provisioned value gives false, which hides cardLayout and
                    // shows noCardLayout. The negation is computed here so both views come from
                    // one read.
                    updateLiveDataRegistration(2, viewModelIsProvisioned);

                    // read viewModel.isProvisioned.getValue()
                    viewModelIsProvisionedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProvisioned != null ? viewModelIsProvisioned.getValue() : null);

                    // read !viewModel.isProvisioned.getValue()
                    notViewModelIsProvisionedGetValue = !viewModelIsProvisionedGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.hasAccess : null
                    viewModelHasAccess = (viewModel != null) ? viewModel.getHasAccess() : null;

                    // When hasAccess is false or null, statusLabel gets the processing string,
                    // activeStatusIcon and activeStatusText are hidden and processingHintText is
                    // shown. True reverses all four.
                    updateLiveDataRegistration(3, viewModelHasAccess);

                    // read viewModel.hasAccess.getValue()
                    viewModelHasAccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAccess != null ? viewModelHasAccess.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelHasAccessGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.hasAccess.getValue() ? @string/access_control_key_activated : @string/access_control_key_processing
                    activeStatusTextAndroidStringAccessControlKeyActivatedActiveStatusTextAndroidStringAccessControlKeyProcessingActiveStatusTextViewgetResourcesGetString = ((viewModelHasAccessGetValue) ? (statusLabel.getResources().getString(R.string.access_control_key_activated)) : (statusLabel.getResources().getString(R.string.access_control_key_processing)));

                    // read !viewModel.hasAccess.getValue()
                    notViewModelHasAccessGetValue = !viewModelHasAccessGetValue;
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when a
        // value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessControlHintSubtitle, viewModelIsActionInProgressGetValueAccessControlHintSubtitleAndroidResourcesGetStringAccessControlHintSubtitleAndroidResourcesGetString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.activeStatusIcon, viewModelHasAccessGetValue);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.activeStatusText, viewModelHasAccessGetValue);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.processingHintText, notViewModelHasAccessGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, activeStatusTextAndroidStringAccessControlKeyActivatedActiveStatusTextAndroidStringAccessControlKeyProcessingActiveStatusTextViewgetResourcesGetString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the current avatar URL together with two drawables from the presentation
            // module's resources. The URL is null when the view model or its value is absent.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.roundedImage(this.bgImageView, viewModelAvatarUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_access_control_card_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.openpath_card), 10);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.cardLayout, viewModelIsProvisionedGetValue);
            // The two layouts always get opposite visibility, because one flag is the negation of
            // the other.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.noCardLayout, notViewModelIsProvisionedGetValue);
        }
        // Only the initial-bind bit attaches the listener. The listener reads mViewModel at click
        // time, so replacing the view model later needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.requestAccessButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenrotra.equiemandroid.openpath.viewmodel.OpenpathViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because only one callback exists. A click before any view model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.requestAccess();
        }
    }
}
